package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;

import java.util.List;

import app.listeners.CustomAppCompatActivity;
import app.ui.list.NavigationLiveClassAdapter;
import app.views.DanceClassesView;

/** The live classes of the navigation menu, fetched by NavigationLiveClassViewModel. */
public class NavigationLiveClassActivity extends CustomAppCompatActivity implements DanceClassesView {

    public ListScreenBinding binding;
    public NavigationLiveClassViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_screen);
        binding = new ListScreenBinding(this);
        String title = getIntent().getStringExtra("title");
        binding.titleText.setText(title != null ? title : getString(R.string.a2_live_classes));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
        viewModel.fetchNavigationLiveClasses(this, 0);
    }

    @Override
    public void showClasses(List<NavigationLiveClassDataModel> classesList) {
        binding.emptyView.setVisibility(classesList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setAdapter(new NavigationLiveClassAdapter(classesList, this));
    }

    @Override
    public void showNoNetwork() {
        Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setLoading(boolean z) {
        binding.progressBar.setVisibility(z ? View.VISIBLE : View.GONE);
    }
}

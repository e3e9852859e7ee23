package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.viewmodel.StockViewModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityStockTrackerBinding;
import app.listeners.CustomAppCompatActivity;
import app.listeners.StockSearchListener;
import app.ui.list.StockTrackerAdapter;

/** Searches listed companies by name; a chosen company opens its tracker page. */
public class StockTrackerActivity extends CustomAppCompatActivity implements StockTrackerAdapter.StockTrackerListener {

    public ActivityStockTrackerBinding binding;
    public StockViewModel stockViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStockTrackerBinding.bind(getLayoutInflater().inflate(R.layout.stock_tracker_screen, null));
        setContentView(binding.getRoot());
        stockViewModel = new ViewModelProvider(this).get(StockViewModel.class);
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(this));
        ((EditText) binding.searchText).setOnEditorActionListener(new StockSearchListener(this));
    }

    /** The companies found for the search text. */
    public void showStockCompanies(List<StockTrackerDataModel> companies) {
        binding.progressBar.setVisibility(View.GONE);
        ((RecyclerView) binding.recyclerView).setAdapter(new StockTrackerAdapter(companies, this));
    }

    /** Searches again with the text in the field. */
    public void refresh() {
        String query = ((EditText) binding.searchText).getText().toString();
        if (query.length() > 0) {
            binding.progressBar.setVisibility(View.VISIBLE);
            stockViewModel.getStockCompanies(query, this);
        }
    }

    @Override
    public void onStockSelected(StockTrackerDataModel stock) {
        Intent intent = new Intent(this, StockTrackerWebViewActivity.class);
        intent.putExtra("url", stock.getUrl());
        startActivity(intent);
    }

    /** Keeps the adapter's bookmarks in step with the tap; with the filter on, the list shows the bookmarks left. */
    @Override
    public void onBookmarkChanged(boolean bookmarked, StockTrackerDataModel stock, boolean filtered) {
        StockTrackerAdapter adapter = (StockTrackerAdapter) ((RecyclerView) binding.recyclerView).getAdapter();
        if (adapter.bookmarks == null) {
            adapter.bookmarks = new ArrayList<>();
        }
        if (bookmarked) {
            adapter.bookmarks.add(stock);
        } else {
            adapter.bookmarks.remove(stock);
        }
        if (filtered) {
            adapter.stocks = new ArrayList<>(adapter.bookmarks);
        }
        adapter.notifyDataSetChanged();
    }
}

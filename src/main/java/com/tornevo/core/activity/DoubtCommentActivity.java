package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.app.sankalpclasses.R;
import com.google.gson.Gson;
import com.tornevo.core.model.DoubtListDataModel;

import app.listeners.CustomAppCompatActivity;
import app.navigation.FragmentNavigator;
import app.utils.AppUtils;
import app.ui.CustomDoubtFragment;

/** One doubt (saved under DOUBT) with its comments, shown by CustomDoubtFragment. */
public class DoubtCommentActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_fragment_host);
        ((TextView) findViewById(R.id.title)).setText(R.string.a1_doubt);
        if (savedInstanceState == null) {
            CustomDoubtFragment fragment = new CustomDoubtFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable("doubt", new Gson().fromJson(AppUtils.getSharedPreferences(this).getString("DOUBT", null), DoubtListDataModel.class));
            fragment.setArguments(arguments);
            FragmentNavigator.addFragment(this, R.id.fragmentContainer, fragment, "CustomDoubtFragment");
        }
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.viewmodel.StoreViewModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.CustomAppCompatActivity;
import app.listeners.EditorActionListener;

/** Searches the store's products by the text typed. */
public class StoreSearchActivity extends CustomAppCompatActivity {

    public StoreViewModel storeViewModel;
    public EditText searchInput;
    public final List<String> resultNames = new ArrayList<>();
    public ArrayAdapter<String> resultsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_search);
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        searchInput = findViewById(R.id.search_input);
        searchInput.setOnEditorActionListener(new EditorActionListener(this, 1));
        resultsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, resultNames);
        ((ListView) findViewById(R.id.results)).setAdapter(resultsAdapter);
    }

    /** Searches for the typed text from the given offset (0: a new search). */
    public void performSearch(int start) {
        if (start == 0) {
            resultNames.clear();
        }
        storeViewModel.searchProducts(this, searchInput.getText().toString().trim(), start);
    }

    /** The products found, appended to the list. */
    public void showSearchResults(List<ProductDataItem> products) {
        for (ProductDataItem product : products) {
            resultNames.add(product.getTitle());
        }
        resultsAdapter.notifyDataSetChanged();
    }
}

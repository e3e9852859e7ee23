package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiHost;
import app.api.SessionApiClient;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StockTrackerActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        SessionApiClient.instance = null;
        backend = BackendServer.start("{\"stockCompanies\": ["
                + "{\"url\": \"https://stocks.example/TATAMOTORS\"},"
                + "{\"url\": \"https://stocks.example/TATASTEEL\"}, {\"url\": \"https://stocks.example/INFY\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void searchingListsTheMatchingCompaniesOnly() throws Exception {
        StockTrackerActivity activity = Robolectric.buildActivity(StockTrackerActivity.class).setup().get();
        EditText search = (EditText) activity.binding.searchText;
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Enter a text to search", ShadowToast.getTextOfLatestToast());
        search.setText("Tata");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = (RecyclerView) activity.binding.recyclerView;
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
    }
}

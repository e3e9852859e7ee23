package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sankalpclasses.R;

import java.util.List;

/**
 * A screen that lists titles (pull to load again, a line when there is nothing to show). The
 * screens built on it load their list in loadList and show it with showTitles.
 */
public class TitleListFragment extends BaseFragment {
    public TextView titleView;
    public TextView emptyView;
    public SwipeRefreshLayout refreshLayout;
    public ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.parts_list_screen, container, false);
        titleView = root.findViewById(R.id.parts_title);
        emptyView = root.findViewById(R.id.parts_empty);
        refreshLayout = root.findViewById(R.id.parts_refresh);
        listView = root.findViewById(R.id.parts_list);
        refreshLayout.setOnRefreshListener(this::loadList);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadList();
    }

    /** Loads the screen's list; the screens built on this one say what they load. */
    public void loadList() {
        refreshLayout.setRefreshing(false);
    }

    /** Shows the titles; a tap on a row goes to the listener with the row's position. */
    public void showTitles(List<String> titles, AdapterView.OnItemClickListener onItemClick) {
        if (listView == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
        emptyView.setVisibility(titles.isEmpty() ? View.VISIBLE : View.GONE);
        listView.setAdapter(new ArrayAdapter<>(listView.getContext(), android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener(onItemClick);
    }
}

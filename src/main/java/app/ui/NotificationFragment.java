/*
 * Lists stored notifications, clears the unread count when shown inside MainActivity, and shows a
 * placeholder when there are none. onCreateView inflates the layout, gets the fragment-scoped view
 * model and hides the placeholder. onViewCreated then reads the list and fills the recycler.
 */
package app.ui;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.viewmodel.NotificationViewModel;

import app.ui.list.NotificationAdapter;

import java.util.Collections;
import java.util.List;

public class NotificationFragment extends BaseFragment {
    public RecyclerView notificationRecycler;
    public LinearLayout noItemLayout;
    public NotificationViewModel notificationViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View View = inflater.inflate(R.layout.fragment_notification, container, false);
        notificationViewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        noItemLayout = View.findViewById(R.id.no_item_layout);
        noItemLayout.setVisibility(View.GONE);

        return View;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only MainActivity carries the badge; hiding it and writing 0 to unreadNotification in
        // the default shared preferences marks everything as read.
        if(getActivity() instanceof MainActivity){
            ((MainActivity) getActivity()).notificationBadge.setVisibility(View.GONE);
            PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putInt("unreadNotification", 0).apply();
        }
        List list = notificationViewModel.getNotificationEntityList();
        // Collections.reverse works in place, so the list returned by the view model is itself
        // reordered before the adapter gets it.
        Collections.reverse(list);
        // An empty list only reveals the placeholder; the recycler still gets an adapter, which
        // then shows no rows.
        if (list.isEmpty()) {
            noItemLayout.setVisibility(View.VISIBLE);
        }

        notificationRecycler = view.findViewById(R.id.notification_recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        notificationRecycler.setLayoutManager(linearLayoutManager);

        notificationRecycler.setAdapter(new NotificationAdapter(getActivity(), list));
    }
}

package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.viewmodel.NotificationViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;

import app.api.ApiHost;
import app.api.SessionApiClient;
import backend.BackendServer;
import notification.NotificationItem;

@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        SessionApiClient.instance = null;
        // The view model factory is a static singleton holding the first test's application.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        backend = BackendServer.start(Path.of("stubs/data/start.json"));
        System.setProperty(ApiHost.PROPERTY, backend.url());
        // Stored the way the app keeps each received notification, in arrival order.
        NotificationViewModel store = new NotificationViewModel(RuntimeEnvironment.getApplication());
        for (String title : new String[] {"Batch starts Monday", "New mock test", "Results are out"}) {
            NotificationItem item = new NotificationItem();
            item.title = title;
            item.itemType = "4";
            store.addNotifications(item);
        }
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("unreadNotification", 3).commit();
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void opensFromMainActivityWithTheLastStoredFirstAndClearsTheBadge() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity's home replaces the container's screens when the configuration answers: let it come first.
        for (int i = 0; i < 300 && activity.getSupportFragmentManager().findFragmentByTag("HomeFragment") == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        activity.findViewById(R.id.notifications).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.notification_recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);

        assertEquals(3, list.getAdapter().getItemCount());
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.row_title);
        assertEquals("Results are out", first.getText().toString());
        assertEquals(View.GONE, activity.notificationBadge.getVisibility());
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(activity).getInt("unreadNotification", -1));
    }
}

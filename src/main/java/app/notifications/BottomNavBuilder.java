/*
 * Rebuilds a BottomNavigationView menu from server-supplied BottomNavModel entries. The list is
 * sorted by position, every position is bumped by one and a Home entry is inserted at index 0;
 * then each entry's type string is mapped to a fixed menu item id and to an icon drawable named
 * after the type. The caller's list is changed in place, so it must be non-null and mutable, and
 * afterwards it holds the Home entry and the shifted positions.
 */
package app.notifications;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.BottomNavModel;
import com.tornevo.core.model.BottomNavType;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.utils.AppUtils;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class BottomNavBuilder {
    public final Context context;

    public BottomNavBuilder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void populateMenu(BottomNavigationView bottomNavigationView, List<BottomNavModel> list) {
        Intrinsics.checkNotNullParameter(bottomNavigationView, "navigation");
        // Sorted ascending by position; a list of zero or one entries needs no sorting.
        if (list.size() > 1) {
            CollectionsKt.sortWith(list, new BottomNavPositionComparator());
        }
        bottomNavigationView.getMenu().clear();
        Iterator<BottomNavModel> it = list.iterator();
        while (it.hasNext()) {
            BottomNavModel next = it.next();
            // Shifting every entry up by one frees position 0 for the Home entry added next, e.g.
            // positions 0, 1, 2 become 1, 2, 3.
            next.setPosition(next.getPosition() + 1);
        }
        // Home is always the first entry.
        list.add(0, new BottomNavModel(0, "Home", BottomNavType.HOME.getValue()));
        Iterator<BottomNavModel> it2 = list.iterator();
        while (it2.hasNext()) {
            BottomNavModel next2 = it2.next();
            String title = next2.getTitle();
            String type = next2.getType();
            // The home id is the default, so a type matched by none of the branches below also
            // gets the home item id.
            int itemId = R.id.navigation_home;
            if (!Intrinsics.areEqual(type, BottomNavType.HOME.getValue())) {
                if (Intrinsics.areEqual(type, BottomNavType.SHORTS.getValue())) {
                    itemId = R.id.navigation_shorts;
                } else if (Intrinsics.areEqual(type, BottomNavType.FEED.getValue())) {
                    itemId = R.id.navigation_feed;
                } else if (Intrinsics.areEqual(type, BottomNavType.SPECIAL_CLASS.getValue())) {
                    itemId = R.id.navigation_special_classes;
                } else if (Intrinsics.areEqual(type, BottomNavType.MY_COURSES.getValue())) {
                    itemId = R.id.navigation_my_courses;
                } else if (Intrinsics.areEqual(type, BottomNavType.MY_PURCHASES.getValue())) {
                    itemId = R.id.navigation_purchases;
                } else if (Intrinsics.areEqual(type, BottomNavType.DOWNLOADS.getValue())) {
                    itemId = R.id.navigation_downloads;
                } else if (Intrinsics.areEqual(type, BottomNavType.FREE_COURSE.getValue())) {
                    itemId = R.id.navigation_free_course;
                } else if (Intrinsics.areEqual(type, BottomNavType.HELP.getValue())) {
                    itemId = R.id.navigation_help;
                } else if (Intrinsics.areEqual(type, BottomNavType.WHATSAPP_HELP.getValue())) {
                    itemId = R.id.navigation_whatsapp_help;
                } else if (Intrinsics.areEqual(type, BottomNavType.PROFILE.getValue())) {
                    itemId = R.id.navigation_profile;
                } else if (Intrinsics.areEqual(type, BottomNavType.MY_ZONE.getValue())) {
                    itemId = R.id.navigation_zone;
                } else if (Intrinsics.areEqual(type, BottomNavType.NOTIFICATIONS.getValue())) {
                    itemId = R.id.navigation_notifications;
                } else if (Intrinsics.areEqual(type, BottomNavType.SUBSCRIPTIONS.getValue())) {
                    itemId = R.id.navigation_subscriptions;
                } else if (Intrinsics.areEqual(type, BottomNavType.FOLDER_SUBSCRIPTIONS.getValue())) {
                    itemId = R.id.navigation_folder_subscriptions;
                } else if (Intrinsics.areEqual(type, BottomNavType.HELP_CHAT.getValue())) {
                    itemId = R.id.navigation_chat;
                } else if (Intrinsics.areEqual(type, BottomNavType.TIMETABLE.getValue())) {
                    itemId = R.id.navigation_timetable;
                } else if (Intrinsics.areEqual(type, BottomNavType.MY_DOUBTS.getValue())) {
                    itemId = R.id.navigation_discuss;
                } else if (Intrinsics.areEqual(type, BottomNavType.CODE_LAB_LINK.getValue())) {
                    itemId = R.id.navigation_code_lab;
                } else if (Intrinsics.areEqual(type, BottomNavType.CODE_LAB_HELP.getValue())) {
                    itemId = R.id.navigation_code_help;
                }
            }
            String type2 = next2.getType();
            Drawable drawable = null;
            try {
                // The icon name is the type lowercased with spaces turned into underscores, so a
                // type "My Courses" looks up ic_bottom_nav_my_courses.
                String replace = StringsKt.replace(type2.toLowerCase(Locale.ROOT), " ", "_", false);
                timber.log.Timber.d("ic_bottom_nav_" + replace);
                drawable = ContextCompat.getDrawable(this.context, AppUtils.getDrawableId(this.context, "ic_bottom_nav_" + replace));
                // A type with no matching drawable falls back to the home icon.
                if (drawable == null) {
                    drawable = ContextCompat.getDrawable(this.context, AppUtils.getDrawableId(this.context, "ic_bottom_nav_home"));
                    Intrinsics.checkNotNull(drawable);
                }
            } catch (Exception e) {
                // Any failure in the lookup, such as a null type throwing on toLowerCase, also
                // falls back to the home icon.
                drawable = ContextCompat.getDrawable(this.context, AppUtils.getDrawableId(this.context, "ic_bottom_nav_home"));
                Intrinsics.checkNotNull(drawable);
            }
            // The bottom bar holds at most five items.
            if (bottomNavigationView.getMenu().size() != 5) {
                // Home counts toward the five, so at most four server entries appear, the ones
                // with the lowest positions; later entries still get an icon resolved but are not
                // added.
                bottomNavigationView.getMenu().add(0, itemId, 0, title).setIcon(drawable);
            }
        }
    }

}

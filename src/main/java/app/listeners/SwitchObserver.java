/*
 * LiveData observer that casts the emitted value according to kind, so the observed LiveData must
 * carry a Long for kind 0 and a CourseSubCategoryResponse for any other kind. A mismatch between
 * target, kind and data type throws ClassCastException in onChanged.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.model.CourseSubCategoryResponse;

import java.util.Objects;

import app.ui.GoogleDriveCategoryFragment;
import app.ui.list.SubCategoryPagerAdapter;

/**
 * Observer selected by {@code kind}:
 *
 * <ul>
 *   <li>{@code kind=0} — {@code AdminUserChatActivity}: initializes the chat
 *       user, passing whether the Long value is 0</li>
 *   <li>any other kind — {@code GoogleDriveCategoryFragment}: sets a
 *       {@link SubCategoryPagerAdapter} for the received sub-categories</li>
 * </ul>
 */
public final class SwitchObserver implements Observer {

    public final int kind;
    public final Object target;

    public SwitchObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                AdminUserChatActivity activity = (AdminUserChatActivity) target;
                Long l = (Long) obj;
                // Only a non-null value equal to 0 passes true, so 0 gives true while null or 5
                // give false.
                activity.chatViewModel.initializeUser(l != null && l.longValue() == 0);
                break;
            }
            default: {
                GoogleDriveCategoryFragment fragment = (GoogleDriveCategoryFragment) target;
                CourseSubCategoryResponse navigation = (CourseSubCategoryResponse) obj;
                Objects.requireNonNull(fragment);
                // A null response leaves the current pager adapter in place.
                if (navigation != null) {
                    // The child fragment manager makes the pages belong to this fragment; the
                    // fragment's category and true are passed along with the types list.
                    SubCategoryPagerAdapter subCategoryPagerAdapter = new SubCategoryPagerAdapter(fragment.getChildFragmentManager(),
                            navigation.getTypes(),
                            fragment.category,
                            true
                    );
                    // Each non-null emission builds a new adapter that replaces the pager's
                    // previous one.
                    fragment.viewPager.setAdapter(subCategoryPagerAdapter);
                    break;
                }
                break;
            }
        }
    }
}

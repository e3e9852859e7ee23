/*
 * Routes a click from many screens to one of thirty branches, chosen by the case number fixed at
 * construction, and casts target to whatever type that branch expects. Most branches hand the
 * click on to another view held in a binding or view holder, so the real work runs in that view's
 * own listener. Other branches dismiss a dialog, toggle visibility, share text, navigate or
 * restart the activity. The case number and the target's type must agree, because each branch
 * casts target without a check and a mismatch throws ClassCastException when the view is clicked.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.DeveloperAccessActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.ExamSpecialModel;
import com.google.android.material.snackbar.Snackbar;

import app.ui.list.DialogOwner;
import app.ui.list.ExamSpecialAdapter;
import app.ui.list.ExamSpecialListener;
import app.ui.list.ExpandableScreen;
import app.ui.list.PdfVideoAdapter;
import app.ui.list.RecordListAdapter;
import app.ui.list.RecommendedVideosAdapter;
import app.ui.list.SheetOwner;
import app.ui.list.TestSectionAdapter;
import app.ui.list.TestSeriesAdapter2;
import app.ui.CourseDetailFragment;
import app.ui.DeveloperFragment;
import app.ui.DoubtsFragment;
import app.ui.FolderCoursesFragment;
import app.ui.HomeFragment2;
import app.ui.InstantDoubtFragment;
import app.ui.PurchasedCourseFragment;
import app.ui.RequestFormFragment;
import app.databinding.ActionBinding;
import app.databinding.ButtonBinding;
import app.databinding.CardBinding;
import app.databinding.FragmentNewBlogBinding;
import app.databinding.HeaderBinding;
import app.databinding.ItemRecordBinding;
import app.databinding.PinnedBinding;
import views.EmptyStateBinding;
import app.navigation.FragmentNavigator;
import app.utils.AppUtils;

/**
 * Shared click listener for many screens; caseId selects the handler and target is the object it acts on.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    /**
     * Arguments come in the order target then caseId; both are kept unchanged for every later
     * click.
     */
    public ClickDispatcher2(final Object target, final int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        // Every branch returns right after its action, so no case falls through into the next one.
        switch (caseId) {
            case 0: {
                WebViewActivity activity = (WebViewActivity) target;
                activity.onBackPressed();
                return;
            }
            case 1: {
                YoutubePlayerActivity activity = (YoutubePlayerActivity) target;
                // For a YouTube video the link is the fixed watch prefix followed by videoId;
                // otherwise videoUrl is used as it is.
                String link = activity.isYoutubeVideo ? "https://www.youtube.com/watch?v=" + activity.videoId : activity.videoUrl;
                // The shared text has three lines: the left string resource with a fixed display
                // name as its format argument, the quoted title and the right string resource;
                // then the watch label and the link; then the download text. Every resource is
                // read through the Application's resources.
                AppUtils.shareText(activity,
                        activity.getApplication().getResources()
                        .getString(R.string.share_video_l, "Acme Tutors") + " \"" + activity.videoTitle + "\" "
                        + activity.getApplication().getResources().getString(R.string.share_video_r) + "\n"
                        + activity.getApplication().getResources().getString(R.string.share_video_watch) + " " + link + "\n"
                        + activity.getApplication().getResources().getString(R.string.download_the));
                return;
            }
            case 2: {
                ExamSpecialAdapter.ViewHolder holder = (ExamSpecialAdapter.ViewHolder) target;
                ExamSpecialAdapter adapter = holder.this$0;
                ExamSpecialListener listener = adapter.listener;
                // With no listener the click is ignored; otherwise the item at the holder's
                // current adapter position is passed on.
                if (listener != null) {
                    listener.onItemClicked(adapter.items.get(holder.getAdapterPosition()));
                }
                return;
            }
            case 3: {
                // callOnClick runs only the pinned text's listener, without the click sound and
                // accessibility event that performClick adds.
                PinnedBinding binding = (PinnedBinding) target;
                ((TextView) binding.pinnedText).callOnClick();
                return;
            }
            // Cases 4 through 16, except 15, only pass the click on to another view, so what
            // happens depends on the listener already set on that view.
            case 4:
                ((LinearLayout) ((ExpandableScreen.ViewHolder) target).binding.itemLayout).performClick();
                return;
            case 5:
                ((PdfVideoAdapter.VideoRowViewHolder) target).layout.performClick();
                return;
            case 6: {
                ButtonBinding binding = (ButtonBinding) target;
                ((Button) binding.button).callOnClick();
                return;
            }
            case 7: {
                CardBinding binding = (CardBinding) target;
                ((CardView) binding.card).performClick();
                return;
            }
            case 8: {
                FragmentNewBlogBinding binding = (FragmentNewBlogBinding) target;
                binding.getRoot().performClick();
                return;
            }
            case 9: {
                HeaderBinding binding = (HeaderBinding) target;
                binding.rootView.performClick();
                return;
            }
            case 10: {
                ButtonBinding binding = (ButtonBinding) target;
                binding.getActionView().performClick();
                return;
            }
            case 11: {
                FragmentNewBlogBinding binding = (FragmentNewBlogBinding) target;
                binding.getActionView().performClick();
                return;
            }
            case 12: {
                ActionBinding binding = (ActionBinding) target;
                binding.getRoot().performClick();
                return;
            }
            case 13: {
                ActionBinding binding = (ActionBinding) target;
                binding.getRoot().performClick();
                return;
            }
            case 14: {
                EmptyStateBinding binding = (EmptyStateBinding) target;
                ((CardView) binding.card).performClick();
                return;
            }
            case 15: {
                // Cases 15, 18 and 22 only dismiss the dialog held by target.
                RecordListAdapter adapter = (RecordListAdapter) target;
                adapter.dialog.dismiss();
                return;
            }
            case 16: {
                ItemRecordBinding binding = (ItemRecordBinding) target;
                ((LinearLayout) binding.rowLayout).callOnClick();
                return;
            }
            case 17: {
                RecommendedVideosAdapter.RecommendedVideoViewHolder holder = (RecommendedVideosAdapter.RecommendedVideoViewHolder) target;
                // Unlike case 2, the adapter comes from getBindingAdapter and the item is read
                // from its videos list, but it goes to the same ExamSpecialListener type.
                RecommendedVideosAdapter adapter = (RecommendedVideosAdapter) holder.getBindingAdapter();
                ExamSpecialListener listener = adapter.listener;
                if (listener != null) {
                    listener.onItemClicked(adapter.videos.get(holder.getAdapterPosition()));
                }
                return;
            }
            case 18:
                ((DialogOwner) target).dialog.dismiss();
                return;
            case 19: {
                // Toggles the section details and flips the arrow icon
                TestSectionAdapter.TestSectionViewHolder holder = (TestSectionAdapter.TestSectionViewHolder) target;
                // Only GONE counts as collapsed; any other visibility, INVISIBLE included, is
                // treated as expanded and collapses on this click.
                if (holder.gridRecycler.getVisibility() == View.GONE) {
                    holder.gridRecycler.setVisibility(View.VISIBLE);
                    // The arrow is the right-hand compound drawable; the zeros leave the other
                    // three sides empty.
                    holder.sectionName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_up, 0);
                } else {
                    holder.gridRecycler.setVisibility(View.GONE);
                    holder.sectionName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
                }
                return;
            }
            case 20: {
                EmptyStateBinding binding = (EmptyStateBinding) target;
                binding.getActionView().callOnClick();
                return;
            }
            case 21:
                ((TestSeriesAdapter2.TestSeriesViewHolder) target).binding.actionLayout.callOnClick();
                return;
            case 22:
                ((SheetOwner) target).dialog.dismiss();
                return;
            case 23: {
                CourseDetailFragment fragment = (CourseDetailFragment) target;
                // Only the trimmed length is checked. For example, " 110001 " trims to six
                // characters and is sent for verification, while "11001" shows the snackbar
                // instead.
                if (fragment.binding.pincodeInput.getText().toString().trim().length() == 6) {
                    fragment.viewModel.verifyPincode(fragment.binding.pincodeInput.getText().toString().trim(), fragment);
                } else {
                    Snackbar.make(fragment.binding.rootView, "Enter Valid Pincode", Snackbar.LENGTH_LONG).show();
                }
                return;
            }
            case 24: {
                PurchasedCourseFragment fragment = (PurchasedCourseFragment) target;
                // The course id goes into the new form's arguments under the key "courseid".
                Fragment requestForm = new RequestFormFragment();
                Bundle bundle = new Bundle();
                bundle.putString("courseid", fragment.courseId);
                requestForm.setArguments(bundle);
                // The form replaces the content of R.id.content through the navigator and is
                // tagged "RequestFormFragment".
                FragmentNavigator.showFragment(fragment.activity, R.id.content, requestForm, "RequestFormFragment");
                return;
            }
            case 25: {
                InstantDoubtFragment fragment = (InstantDoubtFragment) target;
                fragment.binding.inputLayout.setVisibility(View.GONE);
                fragment.binding.previewLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 26: {
                DoubtsFragment fragment = (DoubtsFragment) target;
                // Hides the audio panel and clears the selected audio by setting it to null.
                fragment.binding.audioLayout.setVisibility(View.GONE);
                fragment.setSelectedAudioUri(null);
                return;
            }
            case 27: {
                // Switches between English and Hindi, then restarts the activity
                HomeFragment2 fragment = (HomeFragment2) target;
                // Only "en" and "hi" are swapped; any other stored value is left as it is, but the
                // activity is still restarted below.
                if ("en".equals(fragment.languagePreference.getLanguage())) {
                    fragment.languagePreference.setLanguage("hi");
                } else if ("hi".equals(fragment.languagePreference.getLanguage())) {
                    fragment.languagePreference.setLanguage("en");
                }
                // hostContext must be an Activity or this cast throws. Its launch intent is
                // reused, so the restart opens the same screen with the same extras.
                Intent intent = ((Activity) fragment.hostContext).getIntent();
                // The current activity is finished before it starts the new copy from the same
                // intent.
                fragment.getActivity().finish();
                fragment.getActivity().startActivity(intent);
                return;
            }
            case 28: {
                FolderCoursesFragment fragment = (FolderCoursesFragment) target;
                // Only shows the payment options; this branch never hides them.
                fragment.paymentsBinding.paymentOptionsLayout.setVisibility(View.VISIBLE);
                return;
            }
            // Any caseId not matched above, negative values included, ends here and treats target
            // as a DeveloperFragment.
            default: {
                DeveloperFragment fragment = (DeveloperFragment) target;
                // The developer access activity is started from the fragment's host context.
                fragment.startActivity(new Intent(fragment.hostContext, DeveloperAccessActivity.class));
                return;
            }
        }
    }
}

/*
 * One click listener that routes a tap, by the integer type given to the constructor, to one of
 * thirty actions (cases 0 to 28 plus the default) on an untyped target. Each case casts target to
 * the class it needs: an adapter, a view holder, a binding, a fragment or a plain view. The caller
 * must pair type and target to match, or the cast throws ClassCastException at click time. Most
 * cases forward the click to another view, dismiss a dialog or show a message. Others launch
 * pickers, start activities, write preferences or call view models. Any throwable from a case,
 * checked ones included, is rethrown unchanged through sneakyThrow.
 */
package app.ui.list;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import app.ui.BaseFragment;
import app.ui.CustomDoubtFragment;
import app.ui.DoubtImageFragment;
import app.ui.DoubtsFragment;
import app.ui.FolderCourseDetailFragment;
import app.ui.InstantDoubtFragment;
import app.ui.LanguageFragment;
import app.ui.MyTestSeriesFragment;
import app.ui.OfflineTestFormFragment;
import app.ui.PurchaseSheet;
import app.ui.StoreCheckoutFragment;
import app.ui.TestTitleFragment;
import app.listeners.DialogDismissListener;
import app.databinding.CourseItemBinding;
import app.databinding.FolderItemBinding;
import app.databinding.FragmentThirdHomeBinding;
import app.utils.AppUtils;
import views.EmptyStateBinding;

import java.io.InputStream;
import java.util.Calendar;
import java.util.Objects;
import java.util.TimeZone;
import helpers.ViewUtils;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick and never changes after construction.
     */
    public final int type;
    /**
     * Cast inside each branch; its real class depends entirely on type.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        try {
            switch (this.type) {
                case 0: {
                    ArticleAdapter.ArticleViewHolder holder = (ArticleAdapter.ArticleViewHolder) this.target;
                    // On Android 10 and later sharing runs at once. On older versions it runs only
                    // once the permission is granted. Otherwise it is requested with request code 9
                    // and this click does nothing more, so the user has to tap again.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                            || ContextCompat.checkSelfPermission(holder.this$0.context, "android.permission.WRITE_EXTERNAL_STORAGE")
                            == PackageManager.PERMISSION_GRANTED) {
                        // The text is built from a heading chosen by whether the adapter type is
                        // "Daily" (ignoring case), then the article title in quotes, its PDF link,
                        // and the closing string from resources.
                        String text = new StringBuilder()
                                .append(holder.this$0.type.equalsIgnoreCase("Daily")
                                        ? holder.this$0.context.getResources()
                                                .getString(R.string.daily_article_l, "Example Academy")
                                        : holder.this$0.context.getResources().getString(R.string.monthly_article_l))
                                .append(" \"")
                                .append(holder.this$0.articles.get(holder.getAdapterPosition()).getTitle()).append("\" \n")
                                .append(holder.this$0.articles.get(holder.getAdapterPosition()).getPdfLink()).append("\n")
                                .append(holder.this$0.context.getResources().getString(R.string.download_the))
                                .toString();
                        timber.log.Timber.d("Link - %s", holder.this$0.articles.get(holder.getAdapterPosition()).getPdfLink());
                        timber.log.Timber.d("text - %s", text);
                        // Hands the finished text to the shared-text helper in AppUtils.
                        AppUtils.shareText(holder.this$0.context, text);
                    } else {
                        // Request code 9 comes back through the activity's permission result
                        // callback.
                        ActivityCompat.requestPermissions(holder.this$0.activity,
                                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                    }
                    return;
                }
                case 1: {
                    // Reads the item at the holder's current adapter position, so the item passed
                    // matches what the row shows now.
                    ExamSpecialAdapter.ExamSpecialViewHolder holder = (ExamSpecialAdapter.ExamSpecialViewHolder) this.target;
                    ExamSpecialAdapter adapter = holder.this$0;
                    ExamSpecialListener listener = adapter.listener;
                    // With no listener set, the tap does nothing.
                    if (listener != null) {
                        listener.onItemClicked(adapter.items.get(holder.getAdapterPosition()));
                    }
                    return;
                }
                case 2: {
                    ((StackedCourseAdapter.StackedCourseViewHolder) this.target).binding.container.callOnClick();
                    return;
                }
                case 3: {
                    FragmentThirdHomeBinding binding = (FragmentThirdHomeBinding) this.target;
                    // Forwards to the view-all button, so its listener stays the only place that
                    // action is defined.
                    binding.viewAll.callOnClick();
                    return;
                }
                case 4: {
                    FolderItemBinding binding = (FolderItemBinding) this.target;
                    ((TextView) binding.title).callOnClick();
                    return;
                }
                case 5: {
                    EmptyStateBinding binding = (EmptyStateBinding) this.target;
                    Context context = binding.getRoot().getContext();
                    // Uses the root view's context, so it must be able to start activities.
                    context.startActivity(new Intent(binding.getRoot().getContext(), PreferenceCategoryActivity.class));
                    return;
                }
                case 6: {
                    ((ActionAdapter.ActionViewHolder) this.target).button.performClick();
                    return;
                }
                case 7: {
                    ((RecordListAdapter2) this.target).dialog.dismiss();
                    return;
                }
                case 8: {
                    ((LinearLayout) ((RecordListAdapter2.RecordViewHolder) this.target).binding.container).callOnClick();
                    return;
                }
                case 9: {
                    ((RecordListAdapter) this.target).dialog.dismiss();
                    return;
                }
                case 10: {
                    ResultsSectionAdapter.SectionViewHolder holder = (ResultsSectionAdapter.SectionViewHolder) this.target;
                    // Only GONE counts as hidden, so a list that is INVISIBLE is made GONE rather
                    // than shown.
                    if (holder.questionsRecycler.getVisibility() == View.GONE) {
                        holder.questionsRecycler.setVisibility(View.VISIBLE);
                    } else {
                        holder.questionsRecycler.setVisibility(View.GONE);
                    }
                    return;
                }
                case 11: {
                    ((DialogOwner) this.target).dialog.dismiss();
                    return;
                }
                case 12: {
                    ((DialogOwner.ViewHolder) this.target).button.performClick();
                    return;
                }
                case 13: {
                    CourseItemBinding binding = (CourseItemBinding) this.target;
                    // Forwards the tap to the container view.
                    binding.container.callOnClick();
                    return;
                }
                case 14: {
                    ((SheetOwner) this.target).dialog.dismiss();
                    return;
                }
                case 15: {
                    ((LinearLayout) ((SheetOwner.ViewHolder) this.target).binding.layout).performClick();
                    return;
                }
                case 16: {
                    // Only the context is needed, taken from the enclosing owner of the click
                    // handler.
                    Context context = ((SheetOwner.ClickHandler) this.target).this$0.context;
                    Toast.makeText(context, context.getResources().getString(R.string.video_not_live_now),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                case 17: {
                    InstantDoubtFragment fragment = (InstantDoubtFragment) this.target;
                    // A locked course stops here with a toast; the permission check comes only
                    // after it.
                    if (fragment.isLocked()) {
                        Toast.makeText(fragment.context, "You have to purchase the course to post doubts",
                                Toast.LENGTH_SHORT).show();
                    } else if (AppUtils.hasStoragePermission(fragment.getActivity())) {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction("android.intent.action.PICK");
                        // The chooser wraps a pick intent for any image type, and the result
                        // arrives through the fragment's crop launcher.
                        fragment.cropImageLauncher.launch(
                                Intent.createChooser(intent, AppUtils.getString(R.string.select_image)));
                    } else {
                        // The permission launcher is the fragment's; the tap must be repeated
                        // after the user grants access.
                        AppUtils.requestStoragePermission(fragment.readStoragePermission);
                    }
                    return;
                }
                case 18: {
                    BaseFragment fragment = (BaseFragment) this.target;
                    // A missing key makes getString return null, and Gson turns a null string into
                    // a null model, so nothing happens.
                    DiscountRequestModel model = new Gson()
                            .fromJson(fragment.sharedPreferences.getString("DISCOUNT_REQUEST_MODEL", null),
                                    DiscountRequestModel.class);
                    if (model != null) {
                        // The second argument is true only when the saved item type equals the
                        // string "10".
                        fragment.applyDiscount(model.getItemId(), model.getItemType().equals("10"));
                    }
                    return;
                }
                case 19: {
                    View root = (View) this.target;
                    // findNavController walks up from this view to its NavHost, so the view must
                    // be inside one.
                    androidx.navigation.Navigation.findNavController(root).navigate(R.id.action_list_fragment_to_content_fragment);
                    return;
                }
                case 20: {
                    CustomDoubtFragment fragment = (CustomDoubtFragment) this.target;
                    if (fragment.imageUri == null) {
                        // Without a picked image, an empty comment is posted.
                        fragment.postComment("");
                    } else {
                        CustomDoubtsViewModel viewModel = fragment.viewModel;
                        CustomDoubtFragment callback = fragment;
                        ContentResolver contentResolver = fragment.requireActivity().getContentResolver();
                        Uri uri = fragment.imageUri;
                        // openInputStream can throw the checked FileNotFoundException, which
                        // sneakyThrow passes on; requireNonNull turns a null stream into a
                        // NullPointerException.
                        InputStream stream = Objects.requireNonNull(contentResolver.openInputStream(uri));
                        // The fragment is the callback, and the comment text passed with the image
                        // stream is empty.
                        viewModel.uploadAudio(callback, "", stream);
                    }
                    return;
                }
                case 21: {
                    DoubtsFragment fragment = (DoubtsFragment) this.target;
                    Context context = fragment.requireContext();
                    Dialog dialog = new Dialog(context);
                    dialog.setCancelable(true);
                    Window window = Objects.requireNonNull(dialog.getWindow());
                    // A transparent window background lets the dialog layout's own shape show
                    // instead of the default frame.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setContentView(R.layout.image_dialog);
                    ((Button) dialog.findViewById(R.id.camera))
                            .setOnClickListener(new ActionClickListener2(dialog, fragment, 19));
                    ((Button) dialog.findViewById(R.id.gallery))
                            .setOnClickListener(new ClickDispatcher(dialog, fragment, 24));
                    ((Button) dialog.findViewById(R.id.choose_audio))
                            .setOnClickListener(new ItemClickListener(dialog, fragment, 28));
                    ((ImageView) dialog.findViewById(R.id.close))
                            .setOnClickListener(new DialogDismissListener(dialog, 2));
                    dialog.show();
                    return;
                }
                case 22: {
                    FolderCourseDetailFragment fragment = (FolderCourseDetailFragment) this.target;
                    SharedPreferences.Editor editor = fragment.sharedPreferences.edit();
                    Gson gson = new Gson();
                    CourseModel courseModel = fragment.courseModel;
                    // apply() writes in the background but updates the in-memory preferences at
                    // once, so the activity started next can read the course JSON under this key.
                    editor.putString("COURSE_INSTALLMENT_MODEL", gson.toJson(courseModel)).apply();
                    fragment.startActivity(new Intent(fragment.context, CourseInstallmentActivity.class));
                    return;
                }
                case 23: {
                    ((PurchaseSheet) this.target).dialog.dismiss();
                    return;
                }
                case 24: {
                    LanguageFragment fragment = (LanguageFragment) this.target;
                    // Only "en" and "hi" are swapped; any other stored language stays as it is,
                    // but the activity is still restarted.
                    if ("en".equals(fragment.preferences.getLanguage())) {
                        fragment.preferences.setLanguage("hi");
                    } else if ("hi".equals(fragment.preferences.getLanguage())) {
                        fragment.preferences.setLanguage("en");
                    }
                    // Restart the activity so the new language is applied
                    Intent intent = ((Activity) fragment.activity).getIntent();
                    fragment.requireActivity().finish();
                    fragment.getActivity().startActivity(intent);
                    return;
                }
                case 25: {
                    DoubtImageFragment fragment = (DoubtImageFragment) this.target;
                    if (fragment.isLocked()) {
                        Toast.makeText(fragment.context, "You have to purchase the course to post doubts",
                                Toast.LENGTH_SHORT).show();
                    } else if (AppUtils.hasStoragePermission(fragment.getActivity())) {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction("android.intent.action.PICK");
                        // Same flow as case 17, except the result goes to the photo launcher.
                        fragment.takePhotoLauncher.launch(
                                Intent.createChooser(intent, AppUtils.getString(R.string.select_image)));
                    } else {
                        AppUtils.requestStoragePermission(fragment.readStoragePermission);
                    }
                    return;
                }
                case 26: {
                    ((MyTestSeriesFragment) this.target).binding.viewPager.setCurrentItem(0);
                    return;
                }
                case 27: {
                    TestTitleFragment fragment = (TestTitleFragment) this.target;
                    // An empty coupon field only shows the alert, and no request is sent.
                    if (ViewUtils.textLength(fragment.paymentsBinding.coupon) == 0) {
                        Toast.makeText(fragment.context, fragment.getResources().getString(R.string.coupon_alert),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        PaymentViewModel paymentViewModel = fragment.paymentViewModel;
                        TestTitleFragment listener = fragment.testTitleFragment;
                        String coupon = fragment.paymentsBinding.coupon.getText().toString();
                        String itemType = String.valueOf(PurchaseType.TestSeries.getKey());
                        TestSeriesModel testSeriesModel = fragment.testSeriesModel;
                        String id = testSeriesModel.getId();
                        // The request carries the coupon, an empty second field, the test-series
                        // purchase key as a string and the series id; the result goes to the
                        // fragment's testTitleFragment.
                        paymentViewModel.discount(listener, new DiscountRequestModel(coupon, "", itemType, id));
                    }
                    return;
                }
                case 28: {
                    OfflineTestFormFragment fragment = (OfflineTestFormFragment) this.target;
                    // The picker opens on today's date in the device time zone; Calendar.MONTH is
                    // zero-based, which is what DatePickerDialog expects.
                    Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                    FragmentActivity activity = fragment.requireActivity();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    // The fragment is the date-set listener and receives the chosen date.
                    Dialog dialog = new DatePickerDialog(activity, fragment, year, month, day);
                    // Back press or a tap outside will not close the picker; only its buttons do.
                    dialog.setCancelable(false);
                    dialog.show();
                    return;
                }
                default: {
                    // Every type not listed above, negative numbers included, ends up here.
                    StoreCheckoutFragment fragment = (StoreCheckoutFragment) this.target;
                    // The check is on length after trimming: " 560001 " passes with 6 characters,
                    // while "56001" shows the snackbar.
                    if (fragment.binding.pincode.getText().toString().trim().length() == 6) {
                        fragment.viewModel.verifyPincode(fragment.binding.pincode.getText().toString().trim(), fragment);
                    } else {
                        Snackbar.make(fragment.binding.rootLayout, "Enter Valid Pincode", Snackbar.LENGTH_LONG).show();
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Argument order is target, then type.
     */
    public ClickDispatcher2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Rethrows checked exceptions (such as from openInputStream) unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T does no runtime check, so the original throwable is
        // thrown with its own type.
        throw (T) thrown;
    }
}

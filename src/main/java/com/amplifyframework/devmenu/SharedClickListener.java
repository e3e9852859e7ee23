/*
 * Turns one View click into one of many screen-specific actions, chosen by an integer kind that is
 * fixed when the listener is built. The constructor stores a target object and a data object, and
 * onClick casts both to the types its branch expects. The caller must therefore pair each kind
 * with matching objects, or a ClassCastException is thrown when the view is clicked rather than
 * when the listener is built. The branches save up-sell selections before a course payment,
 * validate coupon and phone fields, start screens through Intents, build a payment bottom sheet,
 * or pass the item to an adapter's own listener. Nothing is kept between clicks except the three
 * final fields, and all other state lives in the activities and adapters the branches reach into.
 */
package com.amplifyframework.devmenu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.CardSliderTabsBinding;
import androidx.viewpager.widget.ViewPager;

import app.listeners.MainActivityClickListener;
import app.listeners.MainActivityClickListener2;
import app.listeners.PaymentClickListener2;
import app.databinding.CourseItemBinding2;
import app.databinding.PaymentsBinding;
import app.ui.CourseHomeFragment;
import app.ui.CourseTabsFragment;
import app.ui.HomeFragment;
import app.ui.list.AudioListAdapter;
import app.ui.list.ChatRoomAdapter;
import adapters.ComboAdapter;
import app.ui.list.CourseContentAdapter;
import app.ui.list.CourseListAdapter4;
import app.ui.list.CourseCategoryAdapter;
import app.ui.list.DoubtCommentAdapter;
import app.ui.list.DoubtListAdapter;
import adapters.LiveClassAdapter;
import adapters.LiveClassListAdapter;
import app.ui.list.PdfVideoAdapter;
import app.ui.list.StudyAdapter;
import app.ui.list.SubjectAdapter;
import adapters.TestSeriesAdapter;
import app.ui.list.TestSeriesAdapter2;


import com.app.sankalpclasses.R;
import com.tornevo.core.activity.CounsellingWebViewActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FacultyActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.AudioModel;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TileType;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.paytm.pgsdk.AppSettings;

import dialogbinding.ConfirmDialogBinding;

import preview.ImagePreviewHolder;

import app.utils.AppUtils;

import helpers.ViewUtils;


import java.util.Objects;
import com.google.gson.Gson;
import logging.Logger;

/**
 * Click listener shared by several screens: {@link #a_4} selects the action,
 * {@link #b} and {@link #c} hold the two values it works on.
 */
public final class SharedClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The values 1 to 28 each have their own case, and any other
     * value runs the test series default branch.
     */
    public final int a_4;
    /**
     * Target side of the pair. It is usually the activity, adapter, holder or binding the action
     * runs against, but in cases 12 and 23 it holds the model instead.
     */
    public final Object b;
    /**
     * Data side of the pair. In cases 8 and 9 it is the phone EditText, in case 12 the confirm
     * dialog binding and in case 23 the item binding. In every other case it is a model.
     */
    public final Object c;

    /**
     * The argument order differs from the field order: target goes to b, data goes to c and kind
     * goes to a_4. No type check happens here, so a mismatched pair fails only on the first click.
     */
    public SharedClickListener(Object target, Object data, int kind) {
        this.a_4 = kind;
        this.b = target;
        this.c = data;
    }

    /**
     * Every case casts b and c, acts and then breaks, so no case runs into the next. All work
     * happens on the calling thread; any asynchronous work is left to the view models and helpers
     * it calls.
     */
    @Override
    public final void onClick(View view) {
        switch (a_4) {
            case 1:
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) b;
                CourseModel courseModel = (CourseModel) c;
                // The up-sell dialog is dismissed only when it is showing, so dismiss is not
                // called on a dialog that is already hidden.
                if (exampurStyleCourseActivity.upSellDialog.isShowing()) {
                    exampurStyleCourseActivity.upSellDialog.dismiss();
                }
                // The selected up-sell items are written as JSON under COURSE_UPSELL_ITEMS before
                // the payment dialog opens. apply() updates the in-memory preferences at once and
                // writes to disk later, so code that reads the key right after this sees the new
                // value.
                exampurStyleCourseActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(exampurStyleCourseActivity.upSellSelectedItems)).apply();
                // The course id must be a numeric string, or Integer.parseInt throws
                // NumberFormatException before any dialog appears. The amount comes from
                // AppUtils.getPriceWithUpsell over the same selection that was just saved. The
                // call is completed by two zero arguments and a PaymentDetailsModel built from the
                // kicker price, the price without GST and the thumbnail.
                exampurStyleCourseActivity.showPaymentDialog(Integer.parseInt(courseModel.getId()), PurchaseType.Course.getKey(), courseModel.getCourseName(), AppUtils.getPriceWithUpsell(courseModel, exampurStyleCourseActivity.upSellSelectedItems), exampurStyleCourseActivity, 0, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                break;
            case 2:
                FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) b;
                CourseModel courseModel2 = (CourseModel) c;
                if (folderLevelCoursesActivity.upSellDialog.isShowing()) {
                    folderLevelCoursesActivity.upSellDialog.dismiss();
                }
                folderLevelCoursesActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(folderLevelCoursesActivity.upSellSelectedItems)).apply();
                // Uses the same order as case 1, saving first and then paying, but it hands the
                // course to this activity's purchaseCourse instead of opening a payment dialog
                // here.
                folderLevelCoursesActivity.purchaseCourse(courseModel2);
                break;
            case 3:
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) b;
                CustomOrderModel customOrderModel = (CustomOrderModel) c;
                // Unlike the up-sell dialogs, the payment dialog is dismissed without an isShowing
                // check. The order model then goes unchanged to paymentHelper.initiatePayment.
                folderNewCourseDetailActivity.paymentDialog.dismiss();
                folderNewCourseDetailActivity.paymentHelper.initiatePayment(folderNewCourseDetailActivity, customOrderModel);
                break;
            case 4:
                FolderNewCourseDetailActivity folderNewCourseDetailActivity2 = (FolderNewCourseDetailActivity) b;
                CourseModel courseModel3 = (CourseModel) c;
                if (folderNewCourseDetailActivity2.upSellDialog.isShowing()) {
                    folderNewCourseDetailActivity2.upSellDialog.dismiss();
                }
                // Follows the same steps as case 2, split into local variables. The up-sell map is
                // serialized with Gson and stored under the shared key, and only then does
                // purchaseCourse run.
                SharedPreferences.Editor edit = folderNewCourseDetailActivity2.sharedPreferences.edit();
                Gson gsonHelper = new Gson();
                ArrayMap arrayMap = folderNewCourseDetailActivity2.upSellSelectedItems;
                edit.putString("COURSE_UPSELL_ITEMS", gsonHelper.toJson(arrayMap)).apply();
                folderNewCourseDetailActivity2.purchaseCourse(courseModel3);
                break;
            case 5:
                LinkedCourseActivity linkedCourseActivity = (LinkedCourseActivity) b;
                CustomOrderModel customOrderModel2 = (CustomOrderModel) c;
                PaymentsBinding paymentsBinding = linkedCourseActivity.paymentsBinding;
                // An empty coupon field shows the coupon_alert toast and sends no request. Any
                // non-empty text is sent exactly as typed.
                if (ViewUtils.textLength(paymentsBinding.couponEditText) == 0) {
                    Toast.makeText(linkedCourseActivity, linkedCourseActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    PaymentViewModel paymentViewModel = linkedCourseActivity.paymentViewModel;
                    PaymentsBinding paymentsBinding2 = linkedCourseActivity.paymentsBinding;
                    // The discount request carries the typed coupon, an empty second field, and
                    // the order's item type and item id as strings. For example, item type 1 and
                    // item id 42 are sent as "1" and "42".
                    paymentViewModel.discount(linkedCourseActivity, new DiscountRequestModel(paymentsBinding2.couponEditText.getText().toString(), "", String.valueOf(customOrderModel2.getItemType()), String.valueOf(customOrderModel2.getItemId())));
                }
                break;
            case 6:
                MainActivity mainActivity = (MainActivity) b;
                CourseModel courseModel4 = (CourseModel) c;
                // Identical to case 1, but it uses MainActivity's dialog, up-sell map and
                // preferences.
                if (mainActivity.upSellDialog.isShowing()) {
                    mainActivity.upSellDialog.dismiss();
                }
                mainActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(mainActivity.upSellSelectedItems)).apply();
                mainActivity.showPaymentDialog(Integer.parseInt(courseModel4.getId()), PurchaseType.Course.getKey(), courseModel4.getCourseName(), AppUtils.getPriceWithUpsell(courseModel4, mainActivity.upSellSelectedItems), mainActivity, 0, 0, new PaymentDetailsModel(courseModel4.getPriceKicker(), courseModel4.getPriceWithoutGst(), courseModel4.getCourseThumbnail()));
                break;
            case 7:
                NewCartActivity newCartActivity = (NewCartActivity) b;
                CustomOrderModel customOrderModel3 = (CustomOrderModel) c;
                PaymentsBinding paymentsBinding3 = newCartActivity.paymentsBinding;
                // Applies the same coupon check and discount request as case 5, using the cart
                // screen's binding and payment view model.
                if (ViewUtils.textLength(paymentsBinding3.couponEditText) == 0) {
                    Toast.makeText(newCartActivity, newCartActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    PaymentViewModel paymentViewModel2 = newCartActivity.paymentViewModel;
                    PaymentsBinding paymentsBinding4 = newCartActivity.paymentsBinding;
                    paymentViewModel2.discount(newCartActivity, new DiscountRequestModel(paymentsBinding4.couponEditText.getText().toString(), "", String.valueOf(customOrderModel3.getItemType()), String.valueOf(customOrderModel3.getItemId())));
                }
                break;
            case 8:
                TeacherDetailsActivity teacherDetailsActivity = (TeacherDetailsActivity) b;
                EditText editText = (EditText) c;
                // Has three outcomes: empty text asks for a number, exactly 10 characters counts
                // as success and closes requestDialog, and any other length asks for 10 digits.
                // The check is by length alone, so a 9-character entry gets the 10-digit toast and
                // a 10-character entry succeeds.
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                    break;
                } else if (ViewUtils.textLength(editText) == 10) {
                    Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    teacherDetailsActivity.requestDialog.dismiss();
                    break;
                } else {
                    Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                    break;
                }
            case 9:
                UpTeacherDetailsActivity upTeacherDetailsActivity = (UpTeacherDetailsActivity) b;
                EditText editText2 = (EditText) c;
                // Runs the same three-way phone check as case 8, on the other teacher details
                // screen.
                if (editText2.getText().toString().isEmpty()) {
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                    break;
                } else if (ViewUtils.textLength(editText2) == 10) {
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    upTeacherDetailsActivity.requestDialog.dismiss();
                    break;
                } else {
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                    break;
                }
            case 10:
                AudioListAdapter audioListAdapter = (AudioListAdapter) b;
                AudioModel audioModel = (AudioModel) c;
                // The record is built from the audio's id, title and decrypted download link. The
                // adapter's activity must be a FragmentActivity, or the cast on the next line
                // throws.
                AllRecordModel allRecordModel = new AllRecordModel(audioModel.getId(), audioModel.getTitle(), audioModel.getDecryptedDownloadLink());
                // Stores the record in the VideoRecordViewModel scoped to the adapter's activity,
                // so the value stays available to that activity's other users of the same
                // provider.
                new androidx.lifecycle.ViewModelProvider((androidx.fragment.app.FragmentActivity) audioListAdapter.activity).get(com.tornevo.core.viewmodel.VideoRecordViewModel.class).setSelectedRecordVideo(allRecordModel);
                Logger.debug("Hi : " + allRecordModel.toString());
                // The view model is filled before startActivity, and the intent itself carries no
                // extras.
                audioListAdapter.activity.startActivity(new Intent(audioListAdapter.activity, StreamingActivity.class));
                break;
            case 11:
                StudyAdapter studyAdapter = (StudyAdapter) b;
                StudyModel studyModel = (StudyModel) c;
                // Only paid material goes through the study material screen
                if (Integer.parseInt(studyModel.getFreeStatus()) != 1) {
                    // A paid item opens the purchase dialog only when the adapter's context is a
                    // StudyMaterialActivity. A free item (status 1), or any other host, leaves the
                    // click with no effect. Both getFreeStatus and getId must parse as integers.
                    Activity activity = studyAdapter.context;
                    if (activity instanceof StudyMaterialActivity) {
                        ((StudyMaterialActivity) activity).showPurchaseDialog(Integer.parseInt(studyModel.getId()), studyModel.getTitle(), studyModel);
                        break;
                    }
                }
                break;
            case 12:
                SliderModel sliderModel = (SliderModel) b;
                ConfirmDialogBinding confirmDialogBinding = (ConfirmDialogBinding) c;
                // The slider's type flag decides which screen opens
                if (!AppUtils.isEmpty(sliderModel.getTypeflag())) {
                    // Each branch reads and parses the flag again, and a non-numeric flag throws
                    // NumberFormatException at the first parse. The recognised flags are 1 to 8,
                    // 10, 11 and 20; any other value, such as 9, opens nothing.
                    String typeflag = sliderModel.getTypeflag();
                    if (Integer.parseInt(typeflag) == 1) {
                        // Flag 1 opens the slider course screen with the type, item id and url,
                        // and is_notification set to false.
                        Intent intent = new Intent(confirmDialogBinding.getRoot().getContext(), SliderCourseActivity.class);
                        intent.putExtra("type", sliderModel.getTypeflag());
                        intent.putExtra("id", sliderModel.getItemid());
                        intent.putExtra("url", sliderModel.getUrl());
                        intent.putExtra("is_notification", false);
                        confirmDialogBinding.getRoot().getContext().startActivity(intent);
                    } else {
                        String typeflag2 = sliderModel.getTypeflag();
                        if (Integer.parseInt(typeflag2) == 2) {
                            // Flag 2 opens the slider test series screen with the type and item
                            // id, but no url.
                            Intent intent2 = new Intent(confirmDialogBinding.getRoot().getContext(), SliderTestSeriesActivity.class);
                            intent2.putExtra("type", sliderModel.getTypeflag());
                            intent2.putExtra("id", sliderModel.getItemid());
                            intent2.putExtra("is_notification", false);
                            confirmDialogBinding.getRoot().getContext().startActivity(intent2);
                        } else {
                            String typeflag3 = sliderModel.getTypeflag();
                            if (Integer.parseInt(typeflag3) == 3) {
                                // Flag 3 passes the title and url to the video player with
                                // is_slider set to true.
                                Intent intent3 = new Intent(confirmDialogBinding.getRoot().getContext(), YoutubePlayer2Activity.class);
                                intent3.putExtra("title", sliderModel.getTitle());
                                intent3.putExtra("url", sliderModel.getUrl());
                                intent3.putExtra("is_notification", false);
                                intent3.putExtra("is_slider", true);
                                confirmDialogBinding.getRoot().getContext().startActivity(intent3);
                            } else {
                                String typeflag4 = sliderModel.getTypeflag();
                                if (Integer.parseInt(typeflag4) == 4) {
                                    // Flag 4 opens CourseActivity with no extras.
                                    confirmDialogBinding.getRoot().getContext().startActivity(new Intent(confirmDialogBinding.getRoot().getContext(), CourseActivity.class));
                                } else {
                                    String typeflag5 = sliderModel.getTypeflag();
                                    if (Integer.parseInt(typeflag5) == 5) {
                                        // Flag 5 loads the slider url in the web view screen.
                                        Intent intent4 = new Intent(confirmDialogBinding.getRoot().getContext(), WebViewActivity.class);
                                        intent4.putExtra("url", sliderModel.getUrl());
                                        intent4.putExtra("is_notification", false);
                                        confirmDialogBinding.getRoot().getContext().startActivity(intent4);
                                    } else {
                                        String typeflag6 = sliderModel.getTypeflag();
                                        if (Integer.parseInt(typeflag6) == 6) {
                                            // Flag 6 needs getSpecialClass() to return an object,
                                            // because every extra is read from it and a null
                                            // throws NullPointerException. It also sets
                                            // specialClass to true and turns quality selection
                                            // off.
                                            Intent intent5 = new Intent(confirmDialogBinding.getRoot().getContext(), ExoLiveActivity.class);
                                            intent5.putExtra("url", sliderModel.getSpecialClass().getFileLink());
                                            intent5.putExtra("isPremiere", sliderModel.getSpecialClass().getIsPremiere());
                                            intent5.putExtra("chatID", sliderModel.getSpecialClass().getRecordingSchedule());
                                            intent5.putExtra("title", sliderModel.getSpecialClass().getTitle());
                                            intent5.putExtra("image", sliderModel.getSpecialClass().getThumbnail());
                                            intent5.putExtra("courseID", sliderModel.getSpecialClass().getCourseId());
                                            intent5.putExtra("liveCourseID", sliderModel.getSpecialClass().getVideoId());
                                            intent5.putExtra("isVideoSeekable", sliderModel.getSpecialClass().getLiveRewindEnable());
                                            intent5.putExtra("ytFlag", sliderModel.getSpecialClass().getYtFlag());
                                            intent5.putExtra("specialClass", true);
                                            intent5.putExtra("qualitySelectionEnabled", false);
                                            intent5.putExtra("live_quiz_id", sliderModel.getSpecialClass().getLiveQuizId());
                                            intent5.putExtra("specialCourseModel", sliderModel.getSpecialClass().getSpecialCourse());
                                            intent5.putExtra("mainModel", sliderModel.getSpecialClass());
                                            confirmDialogBinding.getRoot().getContext().startActivity(intent5);
                                        } else {
                                            String typeflag7 = sliderModel.getTypeflag();
                                            if (Integer.parseInt(typeflag7) == 7) {
                                                // The target screen depends only on what AppSettings.j2()
                                                // returns. Both screens receive the same id extra.
                                                Intent intent6 = AppSettings.j2() ? new Intent(confirmDialogBinding.getRoot().getContext(), FolderCourseExploreActivity.class) : new Intent(confirmDialogBinding.getRoot().getContext(), FolderNewCourseDetailActivity.class);
                                                intent6.putExtra("id", sliderModel.getItemid());
                                                confirmDialogBinding.getRoot().getContext().startActivity(intent6);
                                            } else {
                                                String typeflag8 = sliderModel.getTypeflag();
                                                if (Integer.parseInt(typeflag8) == 10) {
                                                    // Flag 10 opens the study material screen with no
                                                    // extras. It is tested before flag 8, but since the
                                                    // values differ, the order does not change the
                                                    // result.
                                                    confirmDialogBinding.getRoot().getContext().startActivity(new Intent(confirmDialogBinding.getRoot().getContext(), StudyMaterialActivity.class));
                                                } else {
                                                    String typeflag9 = sliderModel.getTypeflag();
                                                    if (Integer.parseInt(typeflag9) == 8) {
                                                        // For flag 8, TileType.getTileActivity builds the
                                                        // intent from the slider's tile type, and that
                                                        // intent is started as returned.
                                                        TileType tileType = TileType.INSTANCE;
                                                        Context context = confirmDialogBinding.getRoot().getContext();
                                                        String tileType2 = sliderModel.getTileType();
                                                        confirmDialogBinding.getRoot().getContext().startActivity(tileType.getTileActivity(context, tileType2));
                                                    } else {
                                                        String typeflag10 = sliderModel.getTypeflag();
                                                        if (Integer.parseInt(typeflag10) == 11) {
                                                            // Flag 11 only writes a debug log and starts no
                                                            // screen.
                                                            Logger.debug("moveToSpecialClass");
                                                        } else {
                                                            String typeflag11 = sliderModel.getTypeflag();
                                                            if (Integer.parseInt(typeflag11) == 20) {
                                                                // For flag 20, an item id of exactly the string "0"
                                                                // opens study material in books-only mode. Any other
                                                                // id, including null, opens the store for that id.
                                                                if (Objects.equals("0", sliderModel.getItemid())) {
                                                                    Intent intent7 = new Intent(confirmDialogBinding.getRoot().getContext(), StudyMaterialActivity.class);
                                                                    intent7.putExtra("isBook", false);
                                                                    intent7.putExtra("categorizedBook", false);
                                                                    intent7.putExtra("onlyBook", true);
                                                                    confirmDialogBinding.getRoot().getContext().startActivity(intent7);
                                                                } else {
                                                                    Intent intent8 = new Intent(confirmDialogBinding.getRoot().getContext(), StoreActivity.class);
                                                                    intent8.putExtra("id", sliderModel.getItemid());
                                                                    intent8.putExtra("is_notification", false);
                                                                    confirmDialogBinding.getRoot().getContext().startActivity(intent8);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case 13:
                ComboAdapter comboAdapter = (ComboAdapter) b;
                ComboModel comboModel = (ComboModel) c;
                Activity comboActivity = comboAdapter.activity;
                // Combo purchases depend on the adapter's host activity. A host that is neither
                // CourseActivity nor MainActivity leaves the click with no effect.
                if (comboActivity instanceof CourseActivity) {
                    CourseActivity courseActivity = (CourseActivity) comboActivity;
                    // The combo id must parse as an integer. On CourseActivity the price first
                    // passes through discountViewModel.getTransactionPrice, and the payment API is
                    // then called at once with zeros for the last three arguments.
                    int comboId = Integer.parseInt(comboModel.getId());
                    String price = comboModel.getPrice();
                    Activity paymentActivity = comboAdapter.activity;
                    courseActivity.purchaseViewModel.callPaymentApi(courseActivity.paymentListener, comboId, courseActivity.discountViewModel.getTransactionPrice(price), paymentActivity, 0, 0, 0);
                } else if (comboActivity instanceof MainActivity) {
                    MainActivity comboMainActivity = (MainActivity) comboActivity;
                    int comboId2 = Integer.parseInt(comboModel.getId());
                    String price2 = comboModel.getPrice();
                    Activity paymentActivity2 = comboAdapter.activity;
                    // On MainActivity, any earlier discount is reset first and purchaseItemType is
                    // set to 4 before the sheet is built. Both values stay on the activity after
                    // this click.
                    comboMainActivity.discountViewModel.resetDiscountModel();
                    comboMainActivity.purchaseItemType = 4;
                    // Payment options sheet for the combo
                    comboMainActivity.paymentBottomSheet = new BottomSheetDialog(comboMainActivity);
                    // A new sheet and binding replace the activity's paymentBottomSheet and
                    // paymentsBinding on every combo click. Code that later reads paymentsBinding
                    // from the activity therefore sees this sheet's views.
                    PaymentsBinding comboPaymentsBinding = comboMainActivity.paymentsBinding = PaymentsBinding.inflate(comboMainActivity.getLayoutInflater());
                    comboMainActivity.paymentBottomSheet.setContentView(comboPaymentsBinding.root);
                    comboMainActivity.paymentBottomSheet.setCanceledOnTouchOutside(true);
                    ((LinearLayout) comboMainActivity.paymentBottomSheet.findViewById(R.id.razorpay_layout))
                            .setOnClickListener(new PaymentClickListener2(comboMainActivity, comboId2, price2, paymentActivity2));
                    // The have-coupon entry is visible only when discounts are enabled, but its
                    // listener is attached either way.
                    if (comboMainActivity.discountViewModel.isDiscountEnabled()) {
                        comboMainActivity.paymentsBinding.haveCoupon.setVisibility(View.VISIBLE);
                    } else {
                        comboMainActivity.paymentsBinding.haveCoupon.setVisibility(View.GONE);
                    }
                    // Both coupon controls get listeners built with kind 6 and this MainActivity,
                    // in their own listener classes.
                    comboMainActivity.paymentsBinding.haveCoupon.setOnClickListener(new MainActivityClickListener(comboMainActivity, 6));
                    comboMainActivity.paymentsBinding.applyCoupon.setOnClickListener(new MainActivityClickListener2(comboMainActivity, 6));
                    // The sheet is shown only if it is not already showing.
                    if (!comboMainActivity.paymentBottomSheet.isShowing()) {
                        comboMainActivity.paymentBottomSheet.show();
                    }
                }
                break;
            case 14:
                CardSliderTabsBinding cardBinding = (CardSliderTabsBinding) b;
                CounsellingDataModel counsellingDataModel = (CounsellingDataModel) c;
                Intent intent9 = new Intent(((CardView) cardBinding.b).getContext(), CounsellingWebViewActivity.class);
                // Opens the counselling web view with the model's link as the url extra.
                intent9.putExtra("url", counsellingDataModel.getCLink());
                ((CardView) cardBinding.b).getContext().startActivity(intent9);
                break;
            case 15:
                CourseCategoryAdapter courseCategoryAdapter = (CourseCategoryAdapter) b;
                CourseCategoryItem courseCategoryItem = (CourseCategoryItem) c;
                CourseCategoryAdapter.CourseCategoryListener categoryListener = courseCategoryAdapter.listener;
                String examCategory = courseCategoryItem.getExamCategory();
                // Switch the pager to the tab of the chosen category
                CourseTabsFragment courseTabsFragment = ((CourseHomeFragment) categoryListener).listener;
                ((ViewPager) courseTabsFragment.binding.viewPager).setCurrentItem(courseTabsFragment.tabTitles.indexOf(examCategory));
                break;
            case 16:
                TestSeriesAdapter2 testSeriesAdapter2 = (TestSeriesAdapter2) b;
                CourseTestSeriesDataModel courseTestSeriesDataModel = (CourseTestSeriesDataModel) c;
                // Passes the whole test series model to the adapter's item listener and does
                // nothing else here.
                testSeriesAdapter2.itemListener.onTestSeriesClick(courseTestSeriesDataModel);
                break;
            case 17:
                DoubtListAdapter doubtListAdapter = (DoubtListAdapter) b;
                DoubtListDataModel doubtListDataModel = (DoubtListDataModel) c;
                // Passes the selected doubt to the adapter's listener.
                doubtListAdapter.listener.onDoubtSelected(doubtListDataModel);
                break;
            case 18:
                DoubtCommentAdapter doubtCommentAdapter = (DoubtCommentAdapter) b;
                DoubtCommentDataModel doubtCommentDataModel = (DoubtCommentDataModel) c;
                // Only the comment's id reaches the listener, not the whole comment model.
                doubtCommentAdapter.listener.onCommentClick(doubtCommentDataModel.getId());
                break;
            case 19:
                ImagePreviewHolder imagePreviewHolder = (ImagePreviewHolder) b;
                FacultyDataModel facultyDataModel = (FacultyDataModel) c;
                Intent intent10 = new Intent(imagePreviewHolder.getRoot().getContext(), FacultyActivity.class);
                // The faculty model is placed whole in the faculty extra, so it must be a type
                // that an Intent can carry.
                intent10.putExtra("faculty", facultyDataModel);
                imagePreviewHolder.getRoot().getContext().startActivity(intent10);
                break;
            case 20:
                LiveClassAdapter liveClassAdapter2 = (LiveClassAdapter) b;
                NavigationLiveClassDataModel navigationLiveClassDataModel = (NavigationLiveClassDataModel) c;
                Logger.debug(navigationLiveClassDataModel.toString());
                // The adapter holds a single intent that is reused on every click. Each click
                // overwrites the values under these keys, so the extras reflect the latest class
                // clicked.
                liveClassAdapter2.intent.putExtra("model.getVideoId()", navigationLiveClassDataModel.getVideoId());
                liveClassAdapter2.intent.putExtra("title", navigationLiveClassDataModel.getTitle());
                liveClassAdapter2.activity.startActivity(liveClassAdapter2.intent);
                break;
            case 21:
                ChatRoomAdapter chatRoomAdapter = (ChatRoomAdapter) b;
                FolderCourseChatRoomModel folderCourseChatRoomModel = (FolderCourseChatRoomModel) c;
                // Passes the chosen chat room to the adapter's listener.
                chatRoomAdapter.listener.onRoomSelected(folderCourseChatRoomModel);
                break;
            case 22:
                CourseContentAdapter courseContentAdapter = (CourseContentAdapter) b;
                AllRecordModel allRecordModel2 = (AllRecordModel) c;
                // A locked test only shows a short toast. Otherwise the test opens by its quiz
                // title id.
                if (courseContentAdapter.isLocked(allRecordModel2)) {
                    Toast.makeText(courseContentAdapter.context, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    courseContentAdapter.listener.openQuiz(allRecordModel2.getQuizTitleId());
                    break;
                }
            case 23:
                CourseModel courseModel5 = (CourseModel) b;
                CourseItemBinding2 courseItemBinding2 = (CourseItemBinding2) c;
                // Routes a course card click to the card's own button. An isPaid of exactly "0"
                // triggers enroll, and anything else, such as "1" or null, triggers buy.
                // callOnClick only runs that button's attached listener.
                if (Objects.equals(courseModel5.getIsPaid(), "0")) {
                    ((Button) courseItemBinding2.enrollButton).callOnClick();
                    break;
                } else {
                    ((Button) courseItemBinding2.buyButton).callOnClick();
                    break;
                }
            case 24:
                PdfVideoAdapter pdfVideoAdapter = (PdfVideoAdapter) b;
                AllRecordYoutubeClassModel allRecordYoutubeClassModel = (AllRecordYoutubeClassModel) c;
                // Passes the row's file link as videoId, along with the title and chat status, and
                // sets is_notification to false.
                Intent intent11 = new Intent(pdfVideoAdapter.activity, YoutubePlayer2Activity.class);
                intent11.putExtra("videoId", allRecordYoutubeClassModel.getFile_link());
                intent11.putExtra("title", allRecordYoutubeClassModel.getTitle());
                intent11.putExtra("is_notification", false);
                intent11.putExtra("chat_status", allRecordYoutubeClassModel.getChatStatus());
                pdfVideoAdapter.activity.startActivity(intent11);
                // The adapter's dialog is dismissed after startActivity has asked for the player.
                pdfVideoAdapter.dialog.dismiss();
                break;
            case 25:
                PdfVideoAdapter.VideoRowViewHolder videoRowViewHolder = (PdfVideoAdapter.VideoRowViewHolder) b;
                // Works from the row holder: the static openPdfLink receives the holder's adapter
                // and the record.
                PdfVideoAdapter.openPdfLink(videoRowViewHolder.adapter, (AllRecordYoutubeClassModel) c);
                break;
            case 26:
                SubjectAdapter subjectAdapter = (SubjectAdapter) b;
                YoutubeClassStudyModel youtubeClassStudyModel = (YoutubeClassStudyModel) c;
                Intent intent12 = new Intent(subjectAdapter.context, FreeCourseTopicActivity.class);
                // examid comes from the adapter's sourceTitle, not from the clicked item. Only
                // subjectid comes from the model.
                intent12.putExtra("examid", subjectAdapter.sourceTitle);
                intent12.putExtra("subjectid", youtubeClassStudyModel.getSubjectid());
                subjectAdapter.context.startActivity(intent12);
                break;
            case 27:
                ((CourseListAdapter4) b).openCourse((CourseModel) c);
                break;
            case 28:
                ((LiveClassListAdapter) b).onLiveClassClick((NavigationLiveClassDataModel) c);
                break;
            // Every kind outside 1 to 28 lands here. In that case b must be a TestSeriesAdapter
            // whose clickListener is a HomeFragment, or the casts throw ClassCastException.
            default:
                TestSeriesAdapter testSeriesAdapter = (TestSeriesAdapter) b;
                TestSeriesModel testSeriesModel = (TestSeriesModel) c;
                ((HomeFragment) testSeriesAdapter.clickListener).openTestSeries(testSeriesModel);
                break;
        }
    }
}

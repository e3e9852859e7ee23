/*
 * Drives two buttons of the OMR answer-sheet screen, chosen by mode. Mode 0 opens the summary
 * panel: it fills the total question count, shows or hides the marking labels, counts attempted
 * and unattempted answers and fills a question list through an OmrOptionsAdapter sized by the
 * option count. Any other mode hides that panel and opens a submit bottom sheet with total
 * questions, remaining time and answered count. Both paths read the activity's binding and
 * omrTestViewModel, and that view model's selected test PDF and OMR model, so all must be set
 * before a click.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.OMRMainActivity;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrAttemptState;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.OMRTestViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.OmrBinding;
import app.databinding.OmrIncludeBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.list.OmrOptionsAdapter;
import app.utils.AppUtils;
import app.utils.DimensionUtils;
import androidx.viewbinding.ViewBindings;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import app.helpers.StringUtils;
import app.util.GridSpacingDecoration;

public final class OmrClickListener2 implements View.OnClickListener {
    /**
     * 0 opens the summary panel; every other value opens the submit sheet.
     */
    public final int mode;

    /**
     * Holds the binding, view model and remaining time that both paths read; being final, it stays
     * the same activity for the life of this listener.
     */
    public final OMRMainActivity activity;

    public OmrClickListener2(OMRMainActivity oMRMainActivity, int i) {
        this.mode = i;
        this.activity = oMRMainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        OMRMainActivity oMRMainActivity = this.activity;
        switch (i) {
            case 0:
                // A null activity fails here before any view is changed.
                Intrinsics.checkNotNullParameter(oMRMainActivity, "this$0");
                OmrBinding omrBinding = oMRMainActivity.binding;
                if (omrBinding == null) {
                    // This helper always throws UninitializedPropertyAccessException, so the throw
                    // null after it is never reached; every later read of binding or
                    // omrTestViewModel follows the same pattern and fails the same way when the
                    // property is unset.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Shows the summary panel, which the other mode hides again before it opens the
                // submit sheet.
                omrBinding.omrSummary.rootView().setVisibility(View.VISIBLE);
                OmrBinding omrBinding2 = oMRMainActivity.binding;
                if (omrBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = (TextView) ((OmrIncludeBinding) omrBinding2.omrSummary).totalQuestions;
                OMRTestViewModel oMRTestViewModel = oMRMainActivity.omrTestViewModel;
                if (oMRTestViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
                    throw null;
                }
                TestPdfModel selectedTestPdfModel = oMRTestViewModel.getSelectedTestPdfModel();
                // Throws when no test PDF is selected, so the summary can only open once a
                // selection exists.
                Intrinsics.checkNotNull(selectedTestPdfModel);
                textView.setText(selectedTestPdfModel.getQuestions());
                OMRTestViewModel oMRTestViewModel2 = oMRMainActivity.omrTestViewModel;
                if (oMRTestViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
                    throw null;
                }
                TestPdfModel selectedTestPdfModel2 = oMRTestViewModel2.getSelectedTestPdfModel();
                Intrinsics.checkNotNull(selectedTestPdfModel2);
                // the marking row is hidden only when both marks are empty
                boolean marksMissing = false;
                // The negative mark is only checked when the positive one is empty, so
                // marksMissing ends true only when both are empty; for example positive "4" with
                // negative "" keeps the marking row visible.
                if (AppUtils.isEmpty(selectedTestPdfModel2.getPositiveMark())) {
                    OMRTestViewModel oMRTestViewModel3 = oMRMainActivity.omrTestViewModel;
                    if (oMRTestViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
                        throw null;
                    }
                    TestPdfModel selectedTestPdfModel3 = oMRTestViewModel3.getSelectedTestPdfModel();
                    Intrinsics.checkNotNull(selectedTestPdfModel3);
                    marksMissing = AppUtils.isEmpty(selectedTestPdfModel3.getNegativeMark());
                }
                if (!marksMissing) {
                    OmrBinding omrBinding3 = oMRMainActivity.binding;
                    if (omrBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The row is shown here and each label is then shown or hidden on its own, so
                    // a test with only one mark shows only that label.
                    omrBinding3.omrSummary.marksLayout.setVisibility(View.VISIBLE);
                    OMRTestViewModel oMRTestViewModel4 = oMRMainActivity.omrTestViewModel;
                    if (oMRTestViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
                        throw null;
                    }
                    TestPdfModel selectedTestPdfModel4 = oMRTestViewModel4.getSelectedTestPdfModel();
                    Intrinsics.checkNotNull(selectedTestPdfModel4);
                    if (AppUtils.isEmpty(selectedTestPdfModel4.getPositiveMark())) {
                        OmrBinding omrBinding4 = oMRMainActivity.binding;
                        if (omrBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        omrBinding4.omrSummary.positiveMarks.setVisibility(View.GONE);
                    } else {
                        OmrBinding omrBinding5 = oMRMainActivity.binding;
                        if (omrBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        omrBinding5.omrSummary.positiveMarks.setVisibility(View.VISIBLE);
                        OmrBinding omrBinding6 = oMRMainActivity.binding;
                        if (omrBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView2 = ((OmrIncludeBinding) omrBinding6.omrSummary).positiveMarks;
                        // Builds text such as "+ 4" for a positive mark of "4".
                        StringBuilder plusBuilder = StringUtils.newBuilder("+ ");
                        OMRTestViewModel oMRTestViewModel5 = oMRMainActivity.omrTestViewModel;
                        if (oMRTestViewModel5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
                            throw null;
                        }
                        TestPdfModel selectedTestPdfModel5 = oMRTestViewModel5.getSelectedTestPdfModel();
                        Intrinsics.checkNotNull(selectedTestPdfModel5);
                        plusBuilder.append(selectedTestPdfModel5.getPositiveMark());
                        textView2.setText(plusBuilder.toString());
                    }
                    OMRTestViewModel oMRTestViewModel6 = oMRMainActivity.omrTestViewModel;
                    if (oMRTestViewModel6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
                        throw null;
                    }
                    TestPdfModel selectedTestPdfModel6 = oMRTestViewModel6.getSelectedTestPdfModel();
                    Intrinsics.checkNotNull(selectedTestPdfModel6);
                    if (AppUtils.isEmpty(selectedTestPdfModel6.getNegativeMark())) {
                        OmrBinding omrBinding7 = oMRMainActivity.binding;
                        if (omrBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        omrBinding7.omrSummary.negativeMarks.setVisibility(View.GONE);
                    } else {
                        OmrBinding omrBinding8 = oMRMainActivity.binding;
                        if (omrBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        omrBinding8.omrSummary.negativeMarks.setVisibility(View.VISIBLE);
                        OmrBinding omrBinding9 = oMRMainActivity.binding;
                        if (omrBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView3 = ((OmrIncludeBinding) omrBinding9.omrSummary).negativeMarks;
                        // Builds text such as "- 1" for a negative mark of "1"; the sign comes
                        // from this prefix, so a stored "-1" would read "- -1".
                        StringBuilder minusBuilder = StringUtils.newBuilder("- ");
                        OMRTestViewModel oMRTestViewModel7 = oMRMainActivity.omrTestViewModel;
                        if (oMRTestViewModel7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
                            throw null;
                        }
                        TestPdfModel selectedTestPdfModel7 = oMRTestViewModel7.getSelectedTestPdfModel();
                        Intrinsics.checkNotNull(selectedTestPdfModel7);
                        minusBuilder.append(selectedTestPdfModel7.getNegativeMark());
                        textView3.setText(minusBuilder.toString());
                    }
                } else {
                    // With both marks empty, the row and both labels are hidden, so no marking
                    // text from an earlier display stays on screen.
                    OmrBinding omrBinding10 = oMRMainActivity.binding;
                    if (omrBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    omrBinding10.omrSummary.marksLayout.setVisibility(View.GONE);
                    OmrBinding omrBinding11 = oMRMainActivity.binding;
                    if (omrBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    omrBinding11.omrSummary.positiveMarks.setVisibility(View.GONE);
                    OmrBinding omrBinding12 = oMRMainActivity.binding;
                    if (omrBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    omrBinding12.omrSummary.negativeMarks.setVisibility(View.GONE);
                }
                OMRTestViewModel oMRTestViewModel8 = oMRMainActivity.omrTestViewModel;
                if (oMRTestViewModel8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
                    throw null;
                }
                TestOmrModel testOMRModel = oMRTestViewModel8.getTestOMRModel();
                Intrinsics.checkNotNull(testOMRModel);
                // Counts answers in a single pass over the attempt list of the current OMR model.
                Iterator<TestOmrAttemptModel> it = testOMRModel.getTestAttempt().iterator();
                int attempted = 0;
                int unattempted = 0;
                while (it.hasNext()) {
                    TestOmrAttemptModel next = it.next();
                    // An answer is attempted only when its state is ATTEMPTED and an option is
                    // set; an ATTEMPTED entry with an empty option falls to the next test and
                    // counts as unattempted.
                    if (next.getState() == TestOmrAttemptState.ATTEMPTED && !AppUtils.isEmpty(next.getOptionSelected())) {
                        attempted++;
                    } else if (next.getState() == TestOmrAttemptState.UNATTEMPTED || AppUtils.isEmpty(next.getOptionSelected())) {
                        unattempted++;
                    }
                }
                OmrBinding omrBinding16 = oMRMainActivity.binding;
                if (omrBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) ((OmrIncludeBinding) omrBinding16.omrSummary).unattemptedCount).setText(String.valueOf(unattempted));
                OmrBinding omrBinding17 = oMRMainActivity.binding;
                if (omrBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((OmrIncludeBinding) omrBinding17.omrSummary).attemptedCount.setText(String.valueOf(attempted));
                OmrBinding omrBinding18 = oMRMainActivity.binding;
                if (omrBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) ((OmrIncludeBinding) omrBinding18.omrSummary).questionsList).setLayoutManager(new LinearLayoutManager(oMRMainActivity));
                OmrBinding omrBinding19 = oMRMainActivity.binding;
                if (omrBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = (RecyclerView) ((OmrIncludeBinding) omrBinding19.omrSummary).questionsList;
                OMRTestViewModel oMRTestViewModel9 = oMRMainActivity.omrTestViewModel;
                if (oMRTestViewModel9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
                    throw null;
                }
                TestPdfModel selectedTestPdfModel8 = oMRTestViewModel9.getSelectedTestPdfModel();
                Intrinsics.checkNotNull(selectedTestPdfModel8);
                // The option count is a string that is parsed twice, here for the decoration and
                // again for the adapter; a non-numeric value throws NumberFormatException and
                // leaves the list without an adapter.
                String optionCount = selectedTestPdfModel8.getOptionCount();
                Intrinsics.checkNotNullExpressionValue(optionCount, "getOptionCount(...)");
                // The decoration receives the option count and a spacing of 0 dp converted to
                // pixels for this activity.
                recyclerView.addItemDecoration(new GridSpacingDecoration(Integer.parseInt(optionCount), DimensionUtils.dpToPx(oMRMainActivity, 0)));
                OMRTestViewModel oMRTestViewModel10 = oMRMainActivity.omrTestViewModel;
                if (oMRTestViewModel10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
                    throw null;
                }
                TestOmrModel testOMRModel2 = oMRTestViewModel10.getTestOMRModel();
                Intrinsics.checkNotNull(testOMRModel2);
                OMRTestViewModel oMRTestViewModel11 = oMRMainActivity.omrTestViewModel;
                if (oMRTestViewModel11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
                    throw null;
                }
                TestPdfModel selectedTestPdfModel9 = oMRTestViewModel11.getSelectedTestPdfModel();
                Intrinsics.checkNotNull(selectedTestPdfModel9);
                String optionCount2 = selectedTestPdfModel9.getOptionCount();
                Intrinsics.checkNotNullExpressionValue(optionCount2, "getOptionCount(...)");
                // The adapter gets the whole OMR model, not only the attempts counted above,
                // together with the parsed option count and the activity.
                OmrOptionsAdapter omrOptionsAdapter = new OmrOptionsAdapter(testOMRModel2, Integer.parseInt(optionCount2), oMRMainActivity);
                OmrBinding omrBinding20 = oMRMainActivity.binding;
                // The last binding read is written the other way round: with a binding, the
                // adapter is set and the method returns; without one, it throws like every earlier
                // read.
                if (omrBinding20 != null) {
                    ((RecyclerView) ((OmrIncludeBinding) omrBinding20.omrSummary).questionsList).setAdapter(omrOptionsAdapter);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // This mode also requires the activity's binding and omrTestViewModel, and reads
                // timeLeftMillis as it stands at the moment of the tap.
                Intrinsics.checkNotNullParameter(oMRMainActivity, "this$0");
                OmrBinding omrBinding21 = oMRMainActivity.binding;
                if (omrBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Hides the summary panel so it does not stay open behind the submit sheet.
                omrBinding21.omrSummary.rootView().setVisibility(View.GONE);
                // Inflated without a parent, so the layout's root can become the sheet's own
                // content view.
                View dialogView = oMRMainActivity.getLayoutInflater().inflate(R.layout.test_omr_submit_test_dialog_layout, null, false);
                // missingId always holds the id being looked up, so when a view is absent the
                // exception names the first missing one, checked in the order close, questions
                // answered, submit, time remaining, total questions.
                int missingId = R.id.close;
                ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(dialogView, R.id.close);
                if (closeIcon != null) {
                    missingId = R.id.questions_answered;
                    TextView textView5 = (TextView) ViewBindings.findChildViewById(dialogView, R.id.questions_answered);
                    if (textView5 != null) {
                        missingId = R.id.submit;
                        Button button = (Button) ViewBindings.findChildViewById(dialogView, R.id.submit);
                        if (button != null) {
                            missingId = R.id.time_remaining;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(dialogView, R.id.time_remaining);
                            if (textView6 != null) {
                                missingId = R.id.total_questions;
                                TextView textView7 = (TextView) ViewBindings.findChildViewById(dialogView, R.id.total_questions);
                                if (textView7 != null) {
                                    // The cast requires the layout's top element to be a
                                    // LinearLayout, otherwise it throws ClassCastException.
                                    LinearLayout root = (LinearLayout) dialogView;
                                    // The sheet is shown before its texts are filled; all setters
                                    // run in this same call.
                                    BottomSheetDialog dialog = new BottomSheetDialog(oMRMainActivity, R.style.SheetDialog);
                                    dialog.setContentView(root);
                                    // A tap outside the sheet cancels it.
                                    dialog.setCanceledOnTouchOutside(true);
                                    dialog.show();
                                    OMRTestViewModel oMRTestViewModel12 = oMRMainActivity.omrTestViewModel;
                                    if (oMRTestViewModel12 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
                                        throw null;
                                    }
                                    TestPdfModel selectedTestPdfModel10 = oMRTestViewModel12.getSelectedTestPdfModel();
                                    Intrinsics.checkNotNull(selectedTestPdfModel10);
                                    textView7.setText(selectedTestPdfModel10.getQuestions());
                                    // Splits the remaining milliseconds into hours, minutes and
                                    // seconds; hours are not wrapped, so 100 hours or more print
                                    // three digits. Example: 3725000 ms gives 3725000 / 3600000 =
                                    // 1, 62 % 60 = 2 and 3725 % 60 = 5, shown as 01:02:05.
                                    long timeLeft = oMRMainActivity.timeLeftMillis;
                                    Long hours = Long.valueOf(timeLeft / 3600000);
                                    Long minutes = Long.valueOf((timeLeft / 60000) % 60);
                                    Long seconds = Long.valueOf((timeLeft / 1000) % 60);
                                    // The device's default locale is used, so the digits follow
                                    // that locale's number formatting.
                                    String format = String.format(Locale.getDefault(), "%02d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3));
                                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                                    textView6.setText(format);
                                    OMRTestViewModel oMRTestViewModel13 = oMRMainActivity.omrTestViewModel;
                                    if (oMRTestViewModel13 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
                                        throw null;
                                    }
                                    TestOmrModel testOMRModel3 = oMRTestViewModel13.getTestOMRModel();
                                    Intrinsics.checkNotNull(testOMRModel3);
                                    int answered = 0;
                                    // Applies the same attempted rule as the summary panel:
                                    // ATTEMPTED state with a non-empty option; every other entry
                                    // is left uncounted.
                                    for (TestOmrAttemptModel testOmrAttemptModel : testOMRModel3.getTestAttempt()) {
                                        if (testOmrAttemptModel.getState() == TestOmrAttemptState.ATTEMPTED && !AppUtils.isEmpty(testOmrAttemptModel.getOptionSelected())) {
                                            answered++;
                                        }
                                    }
                                    textView5.setText(String.valueOf(answered));
                                    // The submit button's listener receives both the sheet and the
                                    // activity.
                                    button.setOnClickListener(new SubmitTestClickListener(dialog, oMRMainActivity));
                                    closeIcon.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickListener(dialog, 16));
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returned null; the resource name of
                // missingId tells which view the layout lacks.
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
        }
    }
}

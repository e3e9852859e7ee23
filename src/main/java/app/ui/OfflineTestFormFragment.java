/*
 * Collects the registration details for an offline test series through seven spinners and a date
 * field, and stores each choice in an OfflineTestFormModel. On proceed, it either starts a payment
 * or reports the form as posted. onCreateView builds the view binding first. onViewCreated then
 * loads the spinner rows from string array resources, builds the district-to-tehsil map and
 * registers this fragment as the selection listener. listOfStrings and listOfSpinnerAdapters are
 * parallel lists indexed by FormSpinnerType ordinal, and row 0 of every spinner is a prompt that
 * maps to an empty model value. Choosing a district refills the tehsil spinner through
 * loadTehsils, so binding, viewModel and formModel must all be set before any callback runs.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.paytm.pgsdk.AppSettings;
import app.utils.AppUtils;
import app.common.FormSpinnerType;
import app.databinding.FragmentOfflineTestFormBinding;
import app.listeners.OfflineTestFormListener;
import app.listeners.OfflineTestFormView;
import app.notifications.PaymentHelper;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Acts as its own spinner item listener and date-set listener, so onItemSelected and onDateSet
 * tell their sources apart by view id rather than through separate listener objects.
 */
public final class OfflineTestFormFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, OfflineTestFormView, DatePickerDialog.OnDateSetListener {
    /**
     * Maps each district name from R.array.district to its tehsil names, read from arrays named
     * district_1, district_2 and so on by position. It is filled in onViewCreated and read when a
     * district is chosen. A name that appears twice in the district array keeps only the tehsils
     * of its later position, because put overwrites the earlier entry.
     */
    public HashMap<String, List<String>> districtToTehsil;
    /**
     * District names in resource order. The district spinner shows them after its prompt row, so
     * spinner position p corresponds to index p - 1 here.
     */
    public List<String> districtList;
    /**
     * View binding built in onCreateView. Every other method reads the widgets through it and
     * throws UninitializedPropertyAccessException if it is still null.
     */
    public FragmentOfflineTestFormBinding binding;
    /**
     * Holds the user's choices as they are made. A new instance is created in each onViewCreated,
     * so values stored before the view is rebuilt are not carried into the new model.
     */
    public OfflineTestFormModel formModel;
    /**
     * Receives onFormPosted when proceedToPayment takes the non-payment path. It is given by the
     * constructor or, failing that, taken from the host context in onAttach.
     */
    public OfflineTestFormListener listener;
    /**
     * TestSeriesViewModel obtained from the activity in onViewCreated. The id of its offline test
     * series goes into formModel, and its title, id and offer price go into the payment request.
     */
    public TestSeriesViewModel viewModel;
    /**
     * Seven row lists, one per spinner, indexed by FormSpinnerType ordinal, each starting with a
     * prompt string at position 0. The adapters wrap these list objects, so loadTehsils refreshes
     * the tehsil rows by editing its list and installing a new adapter.
     */
    public ArrayList<ArrayList<String>> listOfStrings;
    /**
     * Adapters parallel to listOfStrings and indexed by the same ordinals. The slots start as null
     * placeholders so that set can replace each one by index.
     */
    public ArrayList<ArrayAdapter<String>> listOfSpinnerAdapters;
    /**
     * Row index of the prompt in every spinner. Selecting it clears the matching model field to an
     * empty string.
     */
    public static final int DEFAULT_POSITION = 0;

    /**
     * Public no-argument constructor the framework uses when it recreates the fragment. In that
     * case onAttach fills in listener from the host.
     */
    public OfflineTestFormFragment() {
    }

    /**
     * Takes the listener to notify after a non-payment submission. A null argument makes
     * checkNotNullParameter throw NullPointerException before the field is set.
     */
    public OfflineTestFormFragment(OfflineTestFormListener offlineTestFormListener) {
        Intrinsics.checkNotNullParameter(offlineTestFormListener, "listener");
        this.listener = offlineTestFormListener;
    }

    /**
     * Runs before the view exists, so listener is settled before proceedToPayment or any form
     * callback can use it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When the system recreates this fragment it uses the empty constructor, and the host
        // activity, which gave the listener at first, gives it again.
        if (this.listener == null) {
            // The cast throws ClassCastException if the host context does not implement
            // OfflineTestFormListener.
            this.listener = (OfflineTestFormListener) context;
        }
    }

    /**
     * Handles the proceed action. When AppSettings.O0() is true, it builds a payment request from the
     * offline test series in the view model plus the address fields collected in formModel, then
     * starts the payment. Otherwise, it shows a short confirmation toast and notifies the listener
     * passed to the constructor. Both viewModel and formModel must already be set by
     * onViewCreated.
     */
    @Override
    public final void proceedToPayment() {
        // Only this branch returns early. When O0() is false, control falls through to the toast
        // and the listener call at the end.
        if (AppSettings.O0()) {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // A new PaymentHelper is built on each call from the fragment's context.
            // requireContext throws IllegalStateException when the fragment is not attached.
            PaymentHelper paymentHelper = new PaymentHelper(requireContext);
            // The request is filled field by field from two sources: the offline series held by
            // viewModel and the values the form stored in formModel.
            InterestedPaymentModel interestedPaymentModel = new InterestedPaymentModel();
            // Each read of a field is null-checked on its own.
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // never runs and only marks the branch as ending.
            TestSeriesViewModel testSeriesViewModel = this.viewModel;
            if (testSeriesViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // getOfflineTestSeries() must return a series here. A null title, id or offer price
            // makes the matching checkNotNullExpressionValue throw NullPointerException before any
            // payment starts.
            String title = testSeriesViewModel.getOfflineTestSeries().getTitle();
            Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
            interestedPaymentModel.setItemName(title);
            TestSeriesViewModel testSeriesViewModel2 = this.viewModel;
            if (testSeriesViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            String id2 = testSeriesViewModel2.getOfflineTestSeries().getId();
            Intrinsics.checkNotNullExpressionValue(id2, "getId(...)");
            interestedPaymentModel.setItemId(id2);
            // The item type is the TestSeries purchase key turned into its decimal text.
            interestedPaymentModel.setItemType(String.valueOf(PurchaseType.TestSeries.getKey()));
            TestSeriesViewModel testSeriesViewModel3 = this.viewModel;
            if (testSeriesViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            String offerPrice = testSeriesViewModel3.getOfflineTestSeries().getOfferPrice();
            Intrinsics.checkNotNullExpressionValue(offerPrice, "getOfferPrice(...)");
            // The amount is the offer price string exactly as the series holds it; it is passed on
            // without parsing.
            interestedPaymentModel.setAmount(offerPrice);
            interestedPaymentModel.setAddressPresent("1");
            OfflineTestFormModel offlineTestFormModel = this.formModel;
            if (offlineTestFormModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
            interestedPaymentModel.setAddress(offlineTestFormModel.getAddress());
            OfflineTestFormModel offlineTestFormModel2 = this.formModel;
            if (offlineTestFormModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
            // The city comes from the exam center spinner through onItemSelected. It is an empty
            // string when that spinner still shows its prompt row.
            interestedPaymentModel.setCity(offlineTestFormModel2.getExamCenterCity());
            OfflineTestFormModel offlineTestFormModel3 = this.formModel;
            if (offlineTestFormModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
            interestedPaymentModel.setCareOf(offlineTestFormModel3.getCareOf());
            OfflineTestFormModel offlineTestFormModel4 = this.formModel;
            if (offlineTestFormModel4 != null) {
                // The phone number is the mobile value held in formModel. Once startPayment
                // receives the finished request, this method returns without notifying the
                // listener.
                interestedPaymentModel.setPhoneNumber2(offlineTestFormModel4.getMobile());
                paymentHelper.startPayment(interestedPaymentModel);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
        }
        // Non-payment path: a short toast, then the listener is told the form was posted. listener
        // is dereferenced directly, so the constructor or onAttach must have set it.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        Toast.makeText(requireActivity, "Posted Successfully!", Toast.LENGTH_SHORT).show();
        this.listener.onFormPosted();
    }

    /**
     * Replaces the tehsil spinner's rows with the prompt followed by the given names, then
     * installs a new adapter over that list. onItemSelected calls it with a district's tehsils, or
     * with an empty list when the district prompt is chosen. Example: a list of three names yields
     * four rows, with the prompt at position 0 and the names at positions 1 to 3. It requires the
     * lists from onViewCreated and the binding from onCreateView.
     */
    public final void loadTehsils(List<String> list) {
        ArrayList<ArrayList<String>> arrayList = this.listOfStrings;
        FormSpinnerType formSpinnerType = FormSpinnerType.TEHSIL;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        ArrayList<String> arrayList2 = arrayList.get(formSpinnerType.ordinal());
        // Clearing first stops the rows of the previously chosen district from staying in the
        // list.
        arrayList2.clear();
        ArrayList<ArrayList<String>> arrayList3 = this.listOfStrings;
        if (arrayList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        // The prompt goes back at position 0, so DEFAULT_POSITION still means that no tehsil is
        // chosen.
        arrayList3.get(formSpinnerType.ordinal()).add("Select Tehsil");
        // When AppUtils.isEmpty reports the list empty, nothing beyond the prompt is added and the
        // spinner offers only the prompt.
        if (!AppUtils.isEmpty(list)) {
            ArrayList<ArrayList<String>> arrayList4 = this.listOfStrings;
            if (arrayList4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
                throw null;
            }
            arrayList4.get(formSpinnerType.ordinal()).addAll(list);
        }
        ArrayList<ArrayAdapter<String>> arrayList5 = this.listOfSpinnerAdapters;
        if (arrayList5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        int ordinal = formSpinnerType.ordinal();
        FragmentActivity requireActivity = requireActivity();
        ArrayList<ArrayList<String>> arrayList6 = this.listOfStrings;
        if (arrayList6 != null) {
            // A fresh adapter is built over the same row list and stored back in the TEHSIL slot,
            // replacing the adapter created in onViewCreated or by an earlier call.
            arrayList5.set(ordinal, new ArrayAdapter(requireActivity, R.layout.spinner_item, arrayList6.get(formSpinnerType.ordinal())));
            arrayList5.get(ordinal).setDropDownViewResource(R.layout.spinner_item);
            FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding = this.binding;
            if (fragmentOfflineTestFormBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Setting the adapter makes the spinner show the refreshed rows. The spinner's
            // selection returns to the first row, the prompt.
            fragmentOfflineTestFormBinding.tehsil.setAdapter(arrayList5.get(ordinal));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
    }

    /**
     * Inflates the form layout and looks up each child view by id, building the binding only when
     * all twenty views are found. i10 always holds the id of the latest lookup. When a lookup
     * returns null, the nested ifs are skipped and the exception at the end names exactly that
     * view. The root must be a RelativeLayout, or the cast throws ClassCastException.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // A null parent with attachToRoot false returns the inflated root itself, unattached. The
        // fragment framework adds it to the container after onCreateView returns.
        View inflate = layoutInflater.inflate(R.layout.fragment_offline_test_form_layout, null, false);
        int i10 = R.id.address;
        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, i10);
        if (editText != null) {
            i10 = R.id.care_of;
            EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, i10);
            if (editText2 != null) {
                i10 = R.id.confirm_mobile;
                EditText editText3 = (EditText) ViewBindings.findChildViewById(inflate, i10);
                if (editText3 != null) {
                    i10 = R.id.district;
                    Spinner spinner = (Spinner) ViewBindings.findChildViewById(inflate, i10);
                    if (spinner != null) {
                        i10 = R.id.dob;
                        EditText editText4 = (EditText) ViewBindings.findChildViewById(inflate, i10);
                        if (editText4 != null) {
                            i10 = R.id.email;
                            EditText editText5 = (EditText) ViewBindings.findChildViewById(inflate, i10);
                            if (editText5 != null) {
                                i10 = R.id.enrolled_layout;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                                if (linearLayout != null) {
                                    i10 = R.id.exam_city;
                                    Spinner spinner2 = (Spinner) ViewBindings.findChildViewById(inflate, i10);
                                    if (spinner2 != null) {
                                        i10 = R.id.full_name;
                                        EditText editText6 = (EditText) ViewBindings.findChildViewById(inflate, i10);
                                        if (editText6 != null) {
                                            i10 = R.id.language_1;
                                            Spinner spinner3 = (Spinner) ViewBindings.findChildViewById(inflate, i10);
                                            if (spinner3 != null) {
                                                i10 = R.id.language_2;
                                                Spinner spinner4 = (Spinner) ViewBindings.findChildViewById(inflate, i10);
                                                if (spinner4 != null) {
                                                    i10 = R.id.mobile;
                                                    EditText editText7 = (EditText) ViewBindings.findChildViewById(inflate, i10);
                                                    if (editText7 != null) {
                                                        i10 = R.id.proceed;
                                                        Button button = (Button) ViewBindings.findChildViewById(inflate, i10);
                                                        if (button != null) {
                                                            i10 = R.id.radio_group;
                                                            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, i10);
                                                            if (radioGroup != null) {
                                                                i10 = R.id.radio_no;
                                                                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, i10);
                                                                if (radioButton != null) {
                                                                    i10 = R.id.radio_yes;
                                                                    RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(inflate, i10);
                                                                    if (radioButton2 != null) {
                                                                        i10 = R.id.select_exam;
                                                                        Spinner spinner5 = (Spinner) ViewBindings.findChildViewById(inflate, i10);
                                                                        if (spinner5 != null) {
                                                                            i10 = R.id.select_option;
                                                                            Spinner spinner6 = (Spinner) ViewBindings.findChildViewById(inflate, i10);
                                                                            if (spinner6 != null) {
                                                                                i10 = R.id.tehsil;
                                                                                Spinner spinner7 = (Spinner) ViewBindings.findChildViewById(inflate, i10);
                                                                                if (spinner7 != null) {
                                                                                    i10 = R.id.tehsil_layout;
                                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                                                                                    if (linearLayout2 != null) {
                                                                                        RelativeLayout root = (RelativeLayout) inflate;
                                                                                        // The binding is stored only after every lookup has
                                                                                        // succeeded, so binding never holds a partial set of
                                                                                        // views.
                                                                                        this.binding = new FragmentOfflineTestFormBinding(root, editText, editText2, editText3, spinner, editText4, editText5, linearLayout, spinner2, editText6, spinner3, spinner4, editText7, button, radioGroup, radioButton, radioButton2, spinner5, spinner6, spinner7, linearLayout2);
                                                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                        return root;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns i10 into that view's
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    /**
     * Writes the picked date into the dob field and into the model as day, month and year joined
     * by hyphens. DatePickerDialog passes a zero-based month, hence the + 1: month index 0 is
     * written as 1 and index 11 as 12. No part is zero-padded, so a single-digit day or month
     * stays one character long.
     */
    @Override
    public final void onDateSet(DatePicker datePicker, int i10, int i11, int i12) {
        String valueOf = String.valueOf(i10);
        String valueOf2 = String.valueOf(i11 + 1);
        String valueOf3 = String.valueOf(i12);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(valueOf3);
        sb2.append("-");
        sb2.append(valueOf2);
        sb2.append('-');
        sb2.append(valueOf);
        String sb3 = sb2.toString();
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding = this.binding;
        if (fragmentOfflineTestFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The text field and formModel receive the same string, so the date shown is the date
        // stored.
        fragmentOfflineTestFormBinding.dob.setText(sb3);
        OfflineTestFormModel offlineTestFormModel = this.formModel;
        if (offlineTestFormModel != null) {
            offlineTestFormModel.setDob(sb3);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("formModel");
            throw null;
        }
    }

    /**
     * Empty: this fragment takes no action on this OfflineTestFormView callback. proceedToPayment
     * notifies the listener itself.
     */
    @Override
    public final void onFormPosted() {
    }

    /**
     * Routes a selection to the model field of the spinner whose id matches, checking exam,
     * language 1, language 2, exam center, district, then tehsil and option. Position
     * DEFAULT_POSITION stores an empty string; any other position stores the text of the selected
     * row. A district choice also resets the tehsil and refills the tehsil spinner. An id matching
     * none of the seven spinners changes nothing.
     */
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i10, long j6) {
        // The adapter view's id drives the whole dispatch, so a null adapter view makes
        // checkNotNull throw NullPointerException.
        Intrinsics.checkNotNull(adapterView);
        int id2 = adapterView.getId();
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding = this.binding;
        if (fragmentOfflineTestFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Example: choosing row 3 of the exam spinner stores that row's text as the selected exam.
        // Choosing row 0, the prompt, stores "".
        if (id2 == fragmentOfflineTestFormBinding.selectExam.getId()) {
            if (i10 == DEFAULT_POSITION) {
                OfflineTestFormModel offlineTestFormModel = this.formModel;
                if (offlineTestFormModel != null) {
                    offlineTestFormModel.setSelectedExam("");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
            }
            OfflineTestFormModel offlineTestFormModel2 = this.formModel;
            if (offlineTestFormModel2 != null) {
                offlineTestFormModel2.setSelectedExam(adapterView.getSelectedItem().toString());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
        }
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding2 = this.binding;
        if (fragmentOfflineTestFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (id2 == fragmentOfflineTestFormBinding2.language1.getId()) {
            if (i10 == DEFAULT_POSITION) {
                OfflineTestFormModel offlineTestFormModel3 = this.formModel;
                if (offlineTestFormModel3 != null) {
                    offlineTestFormModel3.setLanguage1("");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
            }
            OfflineTestFormModel offlineTestFormModel4 = this.formModel;
            if (offlineTestFormModel4 != null) {
                offlineTestFormModel4.setLanguage1(adapterView.getSelectedItem().toString());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
        }
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding3 = this.binding;
        if (fragmentOfflineTestFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (id2 == fragmentOfflineTestFormBinding3.language2.getId()) {
            if (i10 == DEFAULT_POSITION) {
                OfflineTestFormModel offlineTestFormModel5 = this.formModel;
                if (offlineTestFormModel5 != null) {
                    offlineTestFormModel5.setLanguage2("");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
            }
            OfflineTestFormModel offlineTestFormModel6 = this.formModel;
            if (offlineTestFormModel6 != null) {
                offlineTestFormModel6.setLanguage2(adapterView.getSelectedItem().toString());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
        }
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding4 = this.binding;
        if (fragmentOfflineTestFormBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The exam center spinner feeds examCenterCity, which proceedToPayment sends as the
        // payment city.
        if (id2 == fragmentOfflineTestFormBinding4.examCenter.getId()) {
            if (i10 == DEFAULT_POSITION) {
                OfflineTestFormModel offlineTestFormModel7 = this.formModel;
                if (offlineTestFormModel7 != null) {
                    offlineTestFormModel7.setExamCenterCity("");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
            }
            OfflineTestFormModel offlineTestFormModel8 = this.formModel;
            if (offlineTestFormModel8 != null) {
                offlineTestFormModel8.setExamCenterCity(adapterView.getSelectedItem().toString());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
        }
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding5 = this.binding;
        if (fragmentOfflineTestFormBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The district case is handled after this block. Every other spinner is matched inside the
        // block and returns from it.
        if (id2 != fragmentOfflineTestFormBinding5.district.getId()) {
            FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding6 = this.binding;
            if (fragmentOfflineTestFormBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Tehsil rows come from the chosen district through loadTehsils, so the text stored
            // here is one of that district's names or empty.
            if (id2 == fragmentOfflineTestFormBinding6.tehsil.getId()) {
                if (i10 == DEFAULT_POSITION) {
                    OfflineTestFormModel offlineTestFormModel9 = this.formModel;
                    if (offlineTestFormModel9 != null) {
                        offlineTestFormModel9.setTehsil("");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("formModel");
                        throw null;
                    }
                }
                OfflineTestFormModel offlineTestFormModel10 = this.formModel;
                if (offlineTestFormModel10 != null) {
                    offlineTestFormModel10.setTehsil(adapterView.getSelectedItem().toString());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
            }
            FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding7 = this.binding;
            if (fragmentOfflineTestFormBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (id2 == fragmentOfflineTestFormBinding7.selectOption.getId()) {
                if (i10 == DEFAULT_POSITION) {
                    OfflineTestFormModel offlineTestFormModel11 = this.formModel;
                    if (offlineTestFormModel11 != null) {
                        offlineTestFormModel11.setSelectedOption("");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("formModel");
                        throw null;
                    }
                }
                OfflineTestFormModel offlineTestFormModel12 = this.formModel;
                if (offlineTestFormModel12 != null) {
                    offlineTestFormModel12.setSelectedOption(adapterView.getSelectedItem().toString());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
            }
            // An id matching none of the spinners ends up here and leaves the model unchanged.
            return;
        }
        // Choosing the district prompt clears the district and refills the tehsil spinner with
        // only its prompt. The model's tehsil is not set in this branch.
        if (i10 == DEFAULT_POSITION) {
            OfflineTestFormModel offlineTestFormModel13 = this.formModel;
            if (offlineTestFormModel13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
            offlineTestFormModel13.setDistrict("");
            loadTehsils(EmptyList.INSTANCE);
            return;
        }
        OfflineTestFormModel offlineTestFormModel14 = this.formModel;
        if (offlineTestFormModel14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formModel");
            throw null;
        }
        offlineTestFormModel14.setDistrict(adapterView.getSelectedItem().toString());
        // The tehsil is cleared so that a tehsil of the previous district never stays paired with
        // the new district.
        offlineTestFormModel14.setTehsil("");
        HashMap<String, List<String>> hashMap = this.districtToTehsil;
        if (hashMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("districtToTehsil");
            throw null;
        }
        OfflineTestFormModel offlineTestFormModel15 = this.formModel;
        if (offlineTestFormModel15 != null) {
            // Example: row 2 of the district spinner is districtList index 1, whose tehsils were
            // read from the array named district_2. The district must have an entry in
            // districtToTehsil; otherwise get returns null and checkNotNull throws
            // NullPointerException.
            List<String> list = hashMap.get(offlineTestFormModel15.getDistrict());
            Intrinsics.checkNotNull(list);
            loadTehsils(list);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("formModel");
            throw null;
        }
    }

    /**
     * Empty: when the selection disappears, the model keeps the values stored last.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Wires the form: gets the view model from the activity, reads the district and tehsil arrays,
     * and fills each spinner's rows and adapter. It then registers the listeners and creates the
     * model seeded with the test series id. It relies on the binding from onCreateView and on
     * requireActivity, so it runs only while the fragment is attached.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // ViewModelProvider on the activity returns the instance scoped to that activity. The
        // offline test series read from it here and in proceedToPayment is therefore the one held
        // at activity level.
        this.viewModel = (TestSeriesViewModel) new ViewModelProvider(requireActivity).get(TestSeriesViewModel.class);
        String[] stringArray = getResources().getStringArray(R.array.district);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        // copyOf gives the list its own array, separate from the array returned by getStringArray.
        this.districtList = CollectionsKt.listOf(Arrays.copyOf(stringArray, stringArray.length));
        // A new map is built each time the view is created, so entries from an earlier view are
        // dropped.
        this.districtToTehsil = new HashMap<>();
        // Any exception from a lookup ends the loop and is ignored. Districts processed before
        // that point keep their entries and the later ones have none.
        try {
            List<String> list = this.districtList;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("districtList");
                throw null;
            }
            int size = list.size();
            int i10 = 0;
            // The loop bound is the district count, so one tehsil lookup is tried per district, in
            // order.
            while (i10 < size) {
                int i11 = i10 + 1;
                // Tehsils of the n-th district live in the array resource "district_n"
                String str = "district_" + i11;
                HashMap<String, List<String>> hashMap = this.districtToTehsil;
                if (hashMap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("districtToTehsil");
                    throw null;
                }
                List<String> list2 = this.districtList;
                if (list2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("districtList");
                    throw null;
                }
                // getIdentifier resolves the array by name at run time and returns 0 when no such
                // array exists. getStringArray then throws Resources.NotFoundException, which the
                // catch below absorbs.
                String[] tehsilArray = getResources().getStringArray(getResources().getIdentifier(str, "array", requireActivity().getPackageName()));
                Intrinsics.checkNotNullExpressionValue(tehsilArray, "getStringArray(...)");
                // The entry is keyed by the district at zero-based index i10, paired with the
                // one-based resource number i11. For example, district index 0 pairs with
                // district_1.
                hashMap.put(list2.get(i10), CollectionsKt.listOf(Arrays.copyOf(tehsilArray, tehsilArray.length)));
                i10 = i11;
            }
        } catch (Exception unused) {
        }
        // Seven empty row lists, one per spinner. Each FormSpinnerType used below must have an
        // ordinal from 0 to 6, or get throws IndexOutOfBoundsException.
        ArrayList<ArrayList<String>> predefinedArrayList = CollectionsKt.arrayListOf(new ArrayList[]{new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList()});
        this.listOfStrings = predefinedArrayList;
        // Null placeholders give the adapter list seven slots, because ArrayList.set only replaces
        // an existing index and would throw on an empty list.
        ArrayList<ArrayAdapter<String>> predefinedArrayList2 = CollectionsKt.arrayListOf(new ArrayAdapter[]{null, null, null, null, null, null, null});
        this.listOfSpinnerAdapters = predefinedArrayList2;
        FormSpinnerType formSpinnerType = FormSpinnerType.EXAM;
        // The prompts are added before any resource rows, so each prompt lands at
        // DEFAULT_POSITION.
        predefinedArrayList.get(formSpinnerType.ordinal()).add("Select Exam");
        ArrayList<ArrayList<String>> arrayList = this.listOfStrings;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        FormSpinnerType formSpinnerType2 = FormSpinnerType.LANGUAGE_1;
        arrayList.get(formSpinnerType2.ordinal()).add("Select Language 1");
        ArrayList<ArrayList<String>> arrayList2 = this.listOfStrings;
        if (arrayList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        FormSpinnerType formSpinnerType3 = FormSpinnerType.LANGUAGE_2;
        arrayList2.get(formSpinnerType3.ordinal()).add("Select Language 2");
        ArrayList<ArrayList<String>> arrayList3 = this.listOfStrings;
        if (arrayList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        FormSpinnerType formSpinnerType4 = FormSpinnerType.EXAM_CENTER;
        arrayList3.get(formSpinnerType4.ordinal()).add("Select Exam Center City");
        ArrayList<ArrayList<String>> arrayList4 = this.listOfStrings;
        if (arrayList4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        FormSpinnerType formSpinnerType5 = FormSpinnerType.DISTRICT;
        arrayList4.get(formSpinnerType5.ordinal()).add("Select District");
        ArrayList<ArrayList<String>> arrayList5 = this.listOfStrings;
        if (arrayList5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        FormSpinnerType formSpinnerType6 = FormSpinnerType.TEHSIL;
        // The tehsil list gets only its prompt here. Its names arrive through loadTehsils once a
        // district is chosen.
        arrayList5.get(formSpinnerType6.ordinal()).add("Select Tehsil");
        ArrayList<ArrayList<String>> arrayList6 = this.listOfStrings;
        if (arrayList6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        FormSpinnerType formSpinnerType7 = FormSpinnerType.OPTION;
        arrayList6.get(formSpinnerType7.ordinal()).add("Select Option");
        ArrayList<ArrayList<String>> arrayList7 = this.listOfStrings;
        if (arrayList7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        ArrayList<String> arrayList8 = arrayList7.get(formSpinnerType.ordinal());
        String[] stringArray2 = getResources().getStringArray(R.array.select_exam);
        Intrinsics.checkNotNullExpressionValue(stringArray2, "getStringArray(...)");
        // Resource rows follow the prompt, so resource item k appears at spinner position k + 1.
        arrayList8.addAll(CollectionsKt.listOf(Arrays.copyOf(stringArray2, stringArray2.length)));
        ArrayList<ArrayList<String>> arrayList9 = this.listOfStrings;
        if (arrayList9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        ArrayList<String> arrayList10 = arrayList9.get(formSpinnerType2.ordinal());
        String[] stringArray3 = getResources().getStringArray(R.array.language_1);
        Intrinsics.checkNotNullExpressionValue(stringArray3, "getStringArray(...)");
        arrayList10.addAll(CollectionsKt.listOf(Arrays.copyOf(stringArray3, stringArray3.length)));
        ArrayList<ArrayList<String>> arrayList11 = this.listOfStrings;
        if (arrayList11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        ArrayList<String> arrayList12 = arrayList11.get(formSpinnerType3.ordinal());
        String[] stringArray4 = getResources().getStringArray(R.array.language_2);
        Intrinsics.checkNotNullExpressionValue(stringArray4, "getStringArray(...)");
        arrayList12.addAll(CollectionsKt.listOf(Arrays.copyOf(stringArray4, stringArray4.length)));
        ArrayList<ArrayList<String>> arrayList13 = this.listOfStrings;
        if (arrayList13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        ArrayList<String> arrayList14 = arrayList13.get(formSpinnerType4.ordinal());
        String[] stringArray5 = getResources().getStringArray(R.array.exam_centers);
        Intrinsics.checkNotNullExpressionValue(stringArray5, "getStringArray(...)");
        arrayList14.addAll(CollectionsKt.listOf(Arrays.copyOf(stringArray5, stringArray5.length)));
        ArrayList<ArrayList<String>> arrayList15 = this.listOfStrings;
        if (arrayList15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        ArrayList<String> arrayList16 = arrayList15.get(formSpinnerType5.ordinal());
        List<String> list3 = this.districtList;
        if (list3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("districtList");
            throw null;
        }
        // The district rows come from districtList rather than a second resource read, which keeps
        // spinner positions aligned with the keys of districtToTehsil.
        arrayList16.addAll(list3);
        ArrayList<ArrayList<String>> arrayList17 = this.listOfStrings;
        if (arrayList17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        ArrayList<String> arrayList18 = arrayList17.get(formSpinnerType7.ordinal());
        String[] stringArray6 = getResources().getStringArray(R.array.select_option);
        Intrinsics.checkNotNullExpressionValue(stringArray6, "getStringArray(...)");
        arrayList18.addAll(CollectionsKt.listOf(Arrays.copyOf(stringArray6, stringArray6.length)));
        int ordinal = formSpinnerType.ordinal();
        FragmentActivity requireActivity2 = requireActivity();
        ArrayList<ArrayList<String>> arrayList19 = this.listOfStrings;
        if (arrayList19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        // Each adapter wraps its row list from listOfStrings and uses the spinner_item layout for
        // the closed spinner.
        predefinedArrayList2.set(ordinal, new ArrayAdapter(requireActivity2, R.layout.spinner_item, arrayList19.get(formSpinnerType.ordinal())));
        ArrayList<ArrayAdapter<String>> arrayList20 = this.listOfSpinnerAdapters;
        if (arrayList20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        int ordinal2 = formSpinnerType2.ordinal();
        FragmentActivity requireActivity3 = requireActivity();
        ArrayList<ArrayList<String>> arrayList21 = this.listOfStrings;
        if (arrayList21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList20.set(ordinal2, new ArrayAdapter(requireActivity3, R.layout.spinner_item, arrayList21.get(formSpinnerType2.ordinal())));
        ArrayList<ArrayAdapter<String>> arrayList22 = this.listOfSpinnerAdapters;
        if (arrayList22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        int ordinal3 = formSpinnerType3.ordinal();
        FragmentActivity requireActivity4 = requireActivity();
        ArrayList<ArrayList<String>> arrayList23 = this.listOfStrings;
        if (arrayList23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList22.set(ordinal3, new ArrayAdapter(requireActivity4, R.layout.spinner_item, arrayList23.get(formSpinnerType3.ordinal())));
        ArrayList<ArrayAdapter<String>> arrayList24 = this.listOfSpinnerAdapters;
        if (arrayList24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        int ordinal4 = formSpinnerType4.ordinal();
        FragmentActivity requireActivity5 = requireActivity();
        ArrayList<ArrayList<String>> arrayList25 = this.listOfStrings;
        if (arrayList25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList24.set(ordinal4, new ArrayAdapter(requireActivity5, R.layout.spinner_item, arrayList25.get(formSpinnerType4.ordinal())));
        ArrayList<ArrayAdapter<String>> arrayList26 = this.listOfSpinnerAdapters;
        if (arrayList26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        int ordinal5 = formSpinnerType5.ordinal();
        FragmentActivity requireActivity6 = requireActivity();
        ArrayList<ArrayList<String>> arrayList27 = this.listOfStrings;
        if (arrayList27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList26.set(ordinal5, new ArrayAdapter(requireActivity6, R.layout.spinner_item, arrayList27.get(formSpinnerType5.ordinal())));
        ArrayList<ArrayAdapter<String>> arrayList28 = this.listOfSpinnerAdapters;
        if (arrayList28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        int ordinal6 = formSpinnerType6.ordinal();
        FragmentActivity requireActivity7 = requireActivity();
        ArrayList<ArrayList<String>> arrayList29 = this.listOfStrings;
        if (arrayList29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList28.set(ordinal6, new ArrayAdapter(requireActivity7, R.layout.spinner_item, arrayList29.get(formSpinnerType6.ordinal())));
        ArrayList<ArrayAdapter<String>> arrayList30 = this.listOfSpinnerAdapters;
        if (arrayList30 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        int ordinal7 = formSpinnerType7.ordinal();
        FragmentActivity requireActivity8 = requireActivity();
        ArrayList<ArrayList<String>> arrayList31 = this.listOfStrings;
        if (arrayList31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList30.set(ordinal7, new ArrayAdapter(requireActivity8, R.layout.spinner_item, arrayList31.get(formSpinnerType7.ordinal())));
        ArrayList<ArrayAdapter<String>> arrayList32 = this.listOfSpinnerAdapters;
        if (arrayList32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        // Every slot must hold an adapter by now: checkNotNull throws NullPointerException on a
        // placeholder still null. The drop-down rows use the same layout as the closed item.
        for (ArrayAdapter<String> arrayAdapter : arrayList32) {
            Intrinsics.checkNotNull(arrayAdapter);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        }
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding = this.binding;
        if (fragmentOfflineTestFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Spinner spinner = fragmentOfflineTestFormBinding.selectExam;
        ArrayList<ArrayAdapter<String>> arrayList33 = this.listOfSpinnerAdapters;
        if (arrayList33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        // Each spinner gets the adapter stored at its FormSpinnerType ordinal, tying the binding's
        // spinners to the row lists built above.
        spinner.setAdapter(arrayList33.get(formSpinnerType.ordinal()));
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding2 = this.binding;
        if (fragmentOfflineTestFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Spinner spinner2 = fragmentOfflineTestFormBinding2.language1;
        ArrayList<ArrayAdapter<String>> arrayList34 = this.listOfSpinnerAdapters;
        if (arrayList34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        spinner2.setAdapter(arrayList34.get(formSpinnerType2.ordinal()));
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding3 = this.binding;
        if (fragmentOfflineTestFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Spinner spinner3 = fragmentOfflineTestFormBinding3.language2;
        ArrayList<ArrayAdapter<String>> arrayList35 = this.listOfSpinnerAdapters;
        if (arrayList35 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        spinner3.setAdapter(arrayList35.get(formSpinnerType3.ordinal()));
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding4 = this.binding;
        if (fragmentOfflineTestFormBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Spinner spinner4 = fragmentOfflineTestFormBinding4.examCenter;
        ArrayList<ArrayAdapter<String>> arrayList36 = this.listOfSpinnerAdapters;
        if (arrayList36 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        spinner4.setAdapter(arrayList36.get(formSpinnerType4.ordinal()));
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding5 = this.binding;
        if (fragmentOfflineTestFormBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Spinner spinner5 = fragmentOfflineTestFormBinding5.district;
        ArrayList<ArrayAdapter<String>> arrayList37 = this.listOfSpinnerAdapters;
        if (arrayList37 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        spinner5.setAdapter(arrayList37.get(formSpinnerType5.ordinal()));
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding6 = this.binding;
        if (fragmentOfflineTestFormBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Spinner spinner6 = fragmentOfflineTestFormBinding6.tehsil;
        ArrayList<ArrayAdapter<String>> arrayList38 = this.listOfSpinnerAdapters;
        if (arrayList38 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        spinner6.setAdapter(arrayList38.get(formSpinnerType6.ordinal()));
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding7 = this.binding;
        if (fragmentOfflineTestFormBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Spinner spinner7 = fragmentOfflineTestFormBinding7.selectOption;
        ArrayList<ArrayAdapter<String>> arrayList39 = this.listOfSpinnerAdapters;
        if (arrayList39 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        spinner7.setAdapter(arrayList39.get(formSpinnerType7.ordinal()));
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding8 = this.binding;
        if (fragmentOfflineTestFormBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This fragment receives the selections of all seven spinners and tells them apart in
        // onItemSelected by view id.
        fragmentOfflineTestFormBinding8.selectExam.setOnItemSelectedListener(this);
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding9 = this.binding;
        if (fragmentOfflineTestFormBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentOfflineTestFormBinding9.language1.setOnItemSelectedListener(this);
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding10 = this.binding;
        if (fragmentOfflineTestFormBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentOfflineTestFormBinding10.language2.setOnItemSelectedListener(this);
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding11 = this.binding;
        if (fragmentOfflineTestFormBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentOfflineTestFormBinding11.examCenter.setOnItemSelectedListener(this);
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding12 = this.binding;
        if (fragmentOfflineTestFormBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentOfflineTestFormBinding12.district.setOnItemSelectedListener(this);
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding13 = this.binding;
        if (fragmentOfflineTestFormBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentOfflineTestFormBinding13.tehsil.setOnItemSelectedListener(this);
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding14 = this.binding;
        if (fragmentOfflineTestFormBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentOfflineTestFormBinding14.selectOption.setOnItemSelectedListener(this);
        // formModel is assigned after the listeners are registered. onItemSelected and onDateSet
        // dereference it, so it must be in place before any of their callbacks runs.
        OfflineTestFormModel offlineTestFormModel = new OfflineTestFormModel();
        this.formModel = offlineTestFormModel;
        TestSeriesViewModel testSeriesViewModel = this.viewModel;
        if (testSeriesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        String id2 = testSeriesViewModel.getOfflineTestSeries().getId();
        Intrinsics.checkNotNullExpressionValue(id2, "getId(...)");
        // The model carries the id of the activity-level test series. A null id makes
        // checkNotNullExpressionValue throw NullPointerException.
        offlineTestFormModel.setTestSeriesID(id2);
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding15 = this.binding;
        if (fragmentOfflineTestFormBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentOfflineTestFormBinding15.proceed.setOnClickListener(new ClickDispatcher2(this, 2));
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding16 = this.binding;
        if (fragmentOfflineTestFormBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentOfflineTestFormBinding16.dob.setOnClickListener(new app.ui.list.ClickDispatcher2(this, 28));
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding17 = this.binding;
        if (fragmentOfflineTestFormBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentOfflineTestFormBinding17.radioGroup.setOnCheckedChangeListener(new EnrollmentChangeListener(this));
    }

}

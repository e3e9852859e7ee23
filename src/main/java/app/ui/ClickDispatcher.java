/*
 * Routes one View.OnClickListener to many screen actions: the constructor stores a target and a
 * caseId, and onClick switches on caseId, casts target to the type that case expects and runs that
 * screen's logic. Each caseId must be paired with a target of the matching type, or the cast
 * throws ClassCastException at click time. Ids 0 to 11 and 13 have their own cases, and any other
 * value falls to the default, which treats target as a SearchPanel. Most cases check input fields
 * first and then call a view model or show a Toast or Snackbar.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import app.utils.AppUtils;
import app.databinding.PaymentsBinding;
import app.helpers.StringUtils;
import app.network.NetworkUtils;
import search.SearchPanel;
import sheets.BottomSheetFragment;
import helpers.ViewUtils;

/** Click listener whose behaviour is chosen by {@code caseId}. */
public final class ClickDispatcher implements View.OnClickListener {

	/**
	 * Object the chosen case acts on; its runtime type must be the one cast to in the case for
	 * caseId.
	 */
	public final Object target;
	/**
	 * Selects the branch taken in onClick; fixed at construction.
	 */
	public final int caseId;

	public ClickDispatcher(Object target, int caseId) {
		this.caseId = caseId;
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		switch (caseId) {
		case 0: {
			DemoRequestFragment f = (DemoRequestFragment) target;
			{
				// An empty phone shows a prompt; otherwise the length must be exactly 10, so 9 or
				// 11 characters both get the 10-digit message.
				if (ViewUtils.isEmpty(f.phoneInput)) {
					Toast.makeText(f.activity, f.activity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
				} else {
					if (ViewUtils.textLength(f.phoneInput) == 10) {
						// The dialog is dismissed before the demo request is sent, so it closes
						// whatever the request's outcome.
						f.dialog.dismiss();
						f.viewModel.requestDemo(f.courseId, f.course.getId(), f.phoneInput.getText().toString());
					} else {
						Toast.makeText(f.activity, f.activity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
					}
				}
			}
			break;
		}
		case 1: {
			InstructorCoursesFragment f = (InstructorCoursesFragment) target;
			{
				((EditText) f.binding.searchInput).setText("");
				// Clears the search text, reloads the instructor's courses, shows the list with
				// the loading view and hides the no-data layout.
				f.viewModel.getInstructorCourses(f, f.instructorId);
				((FrameLayout) f.binding.courseListLayout).setVisibility(View.VISIBLE);
				((FrameLayout) f.binding.noDataLayout).setVisibility(View.GONE);
				f.loadingView.setVisibility(View.VISIBLE);
			}
			break;
		}
		case 2: {
			DoubtImageFragment f = (DoubtImageFragment) target;
			{
				// Goes back from the image preview to the upload view.
				f.binding.previewLayout.setVisibility(View.GONE);
				f.binding.uploadLayout.setVisibility(View.VISIBLE);
			}
			break;
		}
		case 3: {
			TestPdfFragment f = (TestPdfFragment) target;
			{
				f.bottomSheetDialog.dismiss();
				// Dismisses the sheet, then starts a test-series purchase; the id string must
				// parse as an int or Integer.parseInt throws NumberFormatException, and the price
				// passed is what getTransactionPrice derives from the offer price.
				f.host.startPurchase(Integer.parseInt(f.testSeriesModel.getId()), PurchaseType.TestSeries.getKey(), f.testSeriesModel.getTitle(), f.paymentViewModel.getTransactionPrice(f.testSeriesModel.getOfferPrice()));
			}
			break;
		}
		case 4: {
			StoreCheckoutFragment f = (StoreCheckoutFragment) target;
			{
				// Checkout only goes ahead once checkoutEnabled is set; otherwise a Toast asks for
				// the pincode to be verified.
				if (f.checkoutEnabled) {
					// Every input is copied onto the fragment before validation, so the fragment
					// holds the latest text even when a check fails.
					f.phone = StringUtils.textOf(f.binding.phoneInput);
					f.phone2 = StringUtils.textOf(f.binding.alternatePhoneInput);
					f.careOf = StringUtils.textOf(f.binding.careOfInput);
					f.post = StringUtils.textOf(f.binding.postInput);
					f.pinCode = StringUtils.textOf(f.binding.pinCodeInput);
					f.address = StringUtils.textOf(f.binding.addressInput);
					f.city = StringUtils.textOf(f.binding.cityInput);
					f.landmark = StringUtils.textOf(f.binding.landmarkInput);
					f.name = StringUtils.textOf(f.binding.nameInput);

					// Network is checked first, then one of two rule sets applies depending on
					// whether AppSettings.Z() returns true; checks run in order and only the first
					// one that fails shows a Snackbar.
					if (NetworkUtils.isNetworkAvailable(f.context)) {
						if (com.paytm.pgsdk.AppSettings.Z()) {
							// This branch requires name, care-of, a phone of at least 10
							// characters, address, city and a state other than the literal
							// "State"; post and landmark are not checked here.
							if (!f.name.equalsIgnoreCase("")) {
								if (!f.careOf.equalsIgnoreCase("")) {
									if (f.phone.length() >= 10 ) {
										if (!f.address.equalsIgnoreCase("")) {
											if (!f.city.equalsIgnoreCase("")) {
												// state is not read from an input in this handler;
												// the fragment's current value is compared with the
												// literal.
												if (!f.state.equals("State")) {
													f.proceedToPayment();
												} else {
													// A duration of 0 is Snackbar.LENGTH_LONG.
													Snackbar.make(f.binding.root, f.getResources().getString(R.string.please_select_state), 0).show();
												}
											} else {
												Snackbar.make(f.binding.root, f.getResources().getString(R.string.invalid_city), 0).show();
											}
										} else {
											Snackbar.make(f.binding.root, f.getResources().getString(R.string.please_enter_your_address), 0).show();
										}
									} else {
										Snackbar.make(f.binding.root, f.getResources().getString(R.string.please_enter_your_phone_number_validation), 0).show();
									}
								} else {
									Snackbar.make(f.binding.root, f.getResources().getString(R.string.please_enter_your_co), 0).show();
								}
							} else {
								Snackbar.make(f.binding.root, f.getResources().getString(R.string.enter_your_name), 0).show();
							}
						} else {
							// This branch skips care-of but requires post and landmark, checking
							// name, phone, address, post, landmark, city, then state.
							if (!f.name.equalsIgnoreCase("")) {
								if (f.phone.length() >= 10) {
									if (!f.address.equalsIgnoreCase("")) {
										if (!f.post.equalsIgnoreCase("")) {
											if (!f.landmark.equalsIgnoreCase("")) {
												if (!f.city.equalsIgnoreCase("")) {
													if (!f.state.equals("State")) {
														f.proceedToPayment();
													} else {
														Snackbar.make(f.binding.root, f.getResources().getString(R.string.please_select_state), 0).show();
													}
												} else {
													Snackbar.make(f.binding.root, f.getResources().getString(R.string.invalid_city), 0).show();
												}
											} else {
												Snackbar.make(f.binding.root, f.getResources().getString(R.string.enter_landmark), 0).show();
											}
										} else {
											Snackbar.make(f.binding.root, f.getResources().getString(R.string.please_enter_your_post), 0).show();
										}
									} else {
										Snackbar.make(f.binding.root, f.getResources().getString(R.string.please_enter_your_address), 0).show();
									}
								} else {
									Snackbar.make(f.binding.root, f.getResources().getString(R.string.please_enter_your_phone_number_validation), 0).show();
								}
							} else {
								Snackbar.make(f.binding.root, f.getResources().getString(R.string.enter_your_name), 0).show();
							}
						}
					} else {
						Snackbar.make(f.binding.root, f.getResources().getString(R.string.no_internet_connection), 0).show();
					}

				} else {
					Toast.makeText(f.context, "Verify Pincode Before Proceeding", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		}
		case 5: {
			QuizTestTitleFragment f = (QuizTestTitleFragment) target;
			{
				// An empty coupon shows an alert; otherwise a discount request is built from the
				// coupon text, an empty string, the constant "3" and the test series id, with the
				// fragment passed as the first argument.
				if (ViewUtils.textLength(f.paymentBinding.couponInput) == 0) {
					Toast.makeText(f.context, f.requireActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
				} else {
					f.paymentViewModel.discount(f,
							new DiscountRequestModel(f.paymentBinding.couponInput.getText().toString(), "", "3",
									f.testSeriesModel.getId()));
				}
			}
			break;
		}
		case 6: {
			TestConstants f = (TestConstants) target;
			{
				Toast.makeText(f.activityContext, f.activityContext.getResources().getString(R.string.solution_language_switch), Toast.LENGTH_SHORT).show();
				// Reads the flag (false if never stored) and writes its negation, so each click
				// toggles it.
				boolean changeSolutionLanguage = f.preferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
				f.editor.putBoolean("CHANGE_SOLUTION_LANGUAGE", !changeSolutionLanguage);
				// commit writes synchronously, so the result pages refreshed below read the new
				// value.
				f.editor.commit();

				// Each result page is refreshed only if it exists; the optional page also needs
				// AppSettings.z() to return true.
				if (f.firstResultPage != null) {
					((TestResultFragment) f.firstResultPage).refreshAdapter();
				}
				if (f.secondResultPage != null) {
					((TestResultFragment) f.secondResultPage).refreshAdapter();
				}
				if (f.thirdResultPage != null) {
					((TestResultFragment) f.thirdResultPage).refreshAdapter();
				}
				if (f.optionalResultPage != null && com.paytm.pgsdk.AppSettings.z()) {
					f.optionalResultPage.refreshLanguage();
				}
			}
			break;
		}
		case 7: {
			SecurityPasswordFragment f = (SecurityPasswordFragment) target;
			{
				// All three fields are read onto the fragment before either validation path runs.
				f.currentPassword = ((TextInputEditText) f.binding.currentPasswordInput).getText().toString();
				f.newPassword = ((TextInputEditText) f.binding.newPasswordInput).getText().toString();
				f.confirmPassword = ((TextInputEditText) f.binding.confirmPasswordInput).getText().toString();

				// While isLoading is true only the new and confirm fields are checked and the
				// current password may be empty; otherwise all three must be non-empty and the two
				// new ones equal, with a mismatch and an empty field giving different messages.
				if (f.isLoading) {
					if (!AppUtils.isEmpty(f.newPassword) && !AppUtils.isEmpty(f.confirmPassword) && f.newPassword.equals(f.confirmPassword)) {
						f.changePassword();
					} else {
						ViewUtils.showToast(f.activity, R.string.new_passwords_not_matched, f.activity, Toast.LENGTH_LONG);
					}
				} else {
					if (!f.currentPassword.isEmpty() && !f.newPassword.isEmpty() && !f.confirmPassword.isEmpty() && f.confirmPassword.equals(f.newPassword)) {
						f.changePassword();
					} else if (!f.currentPassword.isEmpty() && !f.newPassword.isEmpty() && !f.confirmPassword.isEmpty()) {
						ViewUtils.showToast(f.activity, R.string.new_passwords_not_matched, f.activity, Toast.LENGTH_LONG);
					} else {
						ViewUtils.showToast(f.activity, R.string.field_is_empty, f.activity, Toast.LENGTH_LONG);
					}
				}
			}
			break;
		}
		case 8: {
			// Swaps the answer sheet view for the upload layout and relabels it for re-upload.
			TestSeriesAdapter f = (TestSeriesAdapter) target;
			{
				((TextView) f.binding.uploadLabel).setText("Re-upload answer sheet");
				((LinearLayout)f.binding.answerSheetLayout).setVisibility(View.GONE);
				((LinearLayout)f.binding.uploadLayout).setVisibility(View.VISIBLE);
			}
			break;
		}
		case 9: {
			Dialog dialog = (Dialog) target;
			{
				dialog.dismiss();
			}
			break;
		}
		case 10: {
			PaymentsBinding paymentsBinding = (PaymentsBinding) target;
			{
				paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
			}
			break;
		}
		case 11: {
			AdminChatIncomingMessageViewHolder f = (AdminChatIncomingMessageViewHolder) target;
			{
				// callOnClick runs the item view's own click listener, so a click here acts like a
				// click on the whole item view.
				f.itemView.callOnClick();
			}
			break;
		}
		case 13: {
			BottomSheetFragment f = (BottomSheetFragment) target;
			{
				f.handleClick();
			}
			break;
		}
		// Reached for every caseId without its own case; target must be a SearchPanel.
		default: {
			SearchPanel f = (SearchPanel) target;
			{
				// Without a search input nothing happens; with one, its text is cleared if present
				// and refresh runs even when the text was null.
				if (f.searchInput != null) {
					Editable text = f.searchInput.getText();
					if (text != null) {
						text.clear();
					}
					f.refresh();
				}
			}
			break;
		}
		}
	}
}

package app.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;

/**
 * Holds the views that its callers look up in their layout; the caller supplies every view.
 */
public final class FragmentOfflineTestFormBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText dob;

  @NonNull
  public final Spinner selectExam;

  @NonNull
  public final Spinner language1;

  @NonNull
  public final Spinner language2;

  @NonNull
  public final Spinner examCenter;

  @NonNull
  public final Spinner district;

  @NonNull
  public final Spinner tehsil;

  @NonNull
  public final Spinner selectOption;

  @NonNull
  public final Button proceed;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final EditText address;

  @NonNull
  public final EditText careOf;

  @NonNull
  public final EditText confirmMobile;

  @NonNull
  public final EditText dateOfBirth;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout enrolledLayout;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final RadioButton enrolledNo;

  @NonNull
  public final RadioButton enrolledYes;

  @NonNull
  public final LinearLayout tehsilLayout;

  public FragmentOfflineTestFormBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText address, @NonNull EditText careOf, @NonNull EditText confirmMobile,
      @NonNull Spinner district, @NonNull EditText dateOfBirth, @NonNull EditText email,
      @NonNull LinearLayout enrolledLayout, @NonNull Spinner examCenter, @NonNull EditText name,
      @NonNull Spinner language1, @NonNull Spinner language2, @NonNull EditText mobile,
      @NonNull Button proceed, @NonNull RadioGroup radioGroup, @NonNull RadioButton radioNo,
      @NonNull RadioButton radioYes, @NonNull Spinner selectExam, @NonNull Spinner selectOption,
      @NonNull Spinner tehsil, @NonNull LinearLayout tehsilLayout) {
    this.rootView = rootView;
    this.address = address;
    this.careOf = careOf;
    this.confirmMobile = confirmMobile;
    this.district = district;
    this.dateOfBirth = dateOfBirth;
    this.dob = dateOfBirth;
    this.email = email;
    this.enrolledLayout = enrolledLayout;
    this.examCenter = examCenter;
    this.name = name;
    this.language1 = language1;
    this.language2 = language2;
    this.mobile = mobile;
    this.proceed = proceed;
    this.radioGroup = radioGroup;
    this.enrolledNo = radioNo;
    this.enrolledYes = radioYes;
    this.selectExam = selectExam;
    this.selectOption = selectOption;
    this.tehsil = tehsil;
    this.tehsilLayout = tehsilLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views of one layout, or of several layouts that share this class (see variant).
 */
public final class FragmentOfflineTestFormBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText dob;

  @Nullable
  public final Spinner selectExam;

  @Nullable
  public final Spinner language1;

  @Nullable
  public final Spinner language2;

  @Nullable
  public final Spinner examCenter;

  @Nullable
  public final Spinner district;

  @Nullable
  public final Spinner tehsil;

  @Nullable
  public final Spinner selectOption;

  @Nullable
  public final View proceed;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final EditText editText6;

  @NonNull
  public final Spinner spinner3;

  @NonNull
  public final Spinner spinner4;

  @NonNull
  public final EditText editText7;

  @NonNull
  public final Button button;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final Spinner spinner5;

  @NonNull
  public final Spinner spinner6;

  @NonNull
  public final Spinner spinner7;

  @NonNull
  public final LinearLayout linearLayout2;

  public FragmentOfflineTestFormBinding(@NonNull RelativeLayout rootView, @NonNull EditText dob,
      @NonNull EditText editText2, @NonNull EditText editText3, @NonNull Spinner spinner,
      @NonNull EditText editText4, @NonNull EditText editText5, @NonNull LinearLayout linearLayout,
      @NonNull Spinner spinner2, @NonNull EditText editText6, @NonNull Spinner spinner3,
      @NonNull Spinner spinner4, @NonNull EditText editText7, @NonNull Button button,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioButton,
      @NonNull RadioButton radioButton2, @NonNull Spinner spinner5, @NonNull Spinner spinner6,
      @NonNull Spinner spinner7, @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.dob = dob;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.spinner = spinner;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.linearLayout = linearLayout;
    this.spinner2 = spinner2;
    this.editText6 = editText6;
    this.spinner3 = spinner3;
    this.spinner4 = spinner4;
    this.editText7 = editText7;
    this.button = button;
    this.radioGroup = radioGroup;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.spinner5 = spinner5;
    this.spinner6 = spinner6;
    this.spinner7 = spinner7;
    this.linearLayout2 = linearLayout2;
    // Fields of the other layouts sharing this class stay null.
    this.selectExam = null;
    this.language1 = null;
    this.language2 = null;
    this.examCenter = null;
    this.district = null;
    this.tehsil = null;
    this.selectOption = null;
    this.proceed = null;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

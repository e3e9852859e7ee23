package app.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the views that its callers look up in their layout; the caller supplies every view.
 */
public final class FragmentStoreCheckoutBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText alternatePhoneInput;

  @NonNull
  public final EditText careOfInput;

  @NonNull
  public final EditText postInput;

  @NonNull
  public final EditText pinCodeInput;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText cityInput;

  @NonNull
  public final EditText landmarkInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Spinner userState;

  @NonNull
  public final Button checkOutBtn;

  @NonNull
  public final TextView verifyPincode;

  @NonNull
  public final RelativeLayout careOfLayout;

  @NonNull
  public final EditText userPinCode;

  @NonNull
  public final TextView pincodeStatus;

  @NonNull
  public final EditText pincode;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final EditText landMarkEt;

  @NonNull
  public final EditText userAddress;

  @NonNull
  public final EditText userCareOf;

  @NonNull
  public final EditText userCity;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText userPhone;

  @NonNull
  public final EditText userPhone2;

  @NonNull
  public final EditText userPost;

  public FragmentStoreCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout careOfLayout, @NonNull Button checkOutBtn,
      @NonNull EditText landMarkEt, @NonNull TextView pincodeStatus,
      @NonNull EditText addressInput, @NonNull EditText careOfInput, @NonNull EditText cityInput,
      @NonNull EditText nameInput, @NonNull EditText phoneInput,
      @NonNull EditText alternatePhoneInput, @NonNull EditText pinCodeInput,
      @NonNull EditText postInput, @NonNull Spinner userState, @NonNull TextView verifyPincode) {
    this.rootView = rootView;
    this.root = rootView;
    this.rootLayout = rootView;
    this.careOfLayout = careOfLayout;
    this.checkOutBtn = checkOutBtn;
    this.landMarkEt = landMarkEt;
    this.landmarkInput = landMarkEt;
    this.pincodeStatus = pincodeStatus;
    this.addressInput = addressInput;
    this.userAddress = addressInput;
    this.careOfInput = careOfInput;
    this.userCareOf = careOfInput;
    this.cityInput = cityInput;
    this.userCity = cityInput;
    this.nameInput = nameInput;
    this.userName = nameInput;
    this.phoneInput = phoneInput;
    this.userPhone = phoneInput;
    this.alternatePhoneInput = alternatePhoneInput;
    this.userPhone2 = alternatePhoneInput;
    this.pinCodeInput = pinCodeInput;
    this.pincode = pinCodeInput;
    this.userPinCode = pinCodeInput;
    this.postInput = postInput;
    this.userPost = postInput;
    this.userState = userState;
    this.verifyPincode = verifyPincode;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

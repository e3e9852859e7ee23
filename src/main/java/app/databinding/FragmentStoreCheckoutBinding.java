package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views of one layout, or of several layouts that share this class (see variant).
 */
public final class FragmentStoreCheckoutBinding {
  @NonNull
  public final RelativeLayout rootView;

  @Nullable
  public final View phoneInput;

  @Nullable
  public final View alternatePhoneInput;

  @Nullable
  public final View careOfInput;

  @Nullable
  public final View postInput;

  @Nullable
  public final View pinCodeInput;

  @Nullable
  public final View addressInput;

  @Nullable
  public final View cityInput;

  @Nullable
  public final View landmarkInput;

  @Nullable
  public final View nameInput;

  @Nullable
  public final View root;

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

  @Nullable
  public final TextView pincode;

  @Nullable
  public final View rootLayout;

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
      @NonNull EditText landMarkEt, @NonNull TextView pincodeStatus, @NonNull EditText userAddress,
      @NonNull EditText userCareOf, @NonNull EditText userCity, @NonNull EditText userName,
      @NonNull EditText userPhone, @NonNull EditText userPhone2, @NonNull EditText userPinCode,
      @NonNull EditText userPost, @NonNull Spinner userState, @NonNull TextView verifyPincode) {
    this.rootView = rootView;
    this.careOfLayout = careOfLayout;
    this.checkOutBtn = checkOutBtn;
    this.landMarkEt = landMarkEt;
    this.pincodeStatus = pincodeStatus;
    this.userAddress = userAddress;
    this.userCareOf = userCareOf;
    this.userCity = userCity;
    this.userName = userName;
    this.userPhone = userPhone;
    this.userPhone2 = userPhone2;
    this.userPinCode = userPinCode;
    this.userPost = userPost;
    this.userState = userState;
    this.verifyPincode = verifyPincode;
    // Fields of the other layouts sharing this class stay null.
    this.phoneInput = null;
    this.alternatePhoneInput = null;
    this.careOfInput = null;
    this.postInput = null;
    this.pinCodeInput = null;
    this.addressInput = null;
    this.cityInput = null;
    this.landmarkInput = null;
    this.nameInput = null;
    this.root = null;
    this.pincode = null;
    this.rootLayout = null;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

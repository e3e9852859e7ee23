/*
 * Binds the quiz options screen. The static bind method finds each required child of an inflated
 * root by id, in a fixed order, and hands the results to the constructor, which only stores them.
 * The root itself must be the ScrollView and is cast rather than looked up. If any child is
 * missing, bind throws a NullPointerException naming that child's resource id, so an object from
 * bind holds no null views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.sankalpclasses.R;

import androidx.viewbinding.ViewBindings;

public final class QuizOptionsBinding {

  @NonNull
  public final TextView chooseOption;

  /**
   * This is the root view passed to bind, cast to ScrollView rather than found among its children.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView message;

  /**
   * option1 to option5 are all required; a layout with fewer than five option views fails to bind
   * at the first missing one.
   */
  @NonNull
  public final TextView option1;

  @NonNull
  public final TextView option2;

  @NonNull
  public final TextView option3;

  @NonNull
  public final TextView option4;

  @NonNull
  public final TextView option5;

  @NonNull
  public final LinearLayout optionButton1;

  @NonNull
  public final LinearLayout optionButton2;

  @NonNull
  public final LinearLayout optionButton3;

  @NonNull
  public final LinearLayout optionButton4;

  @NonNull
  public final LinearLayout optionButton5;

  @NonNull
  public final ImageView optionImage1;

  @NonNull
  public final ImageView optionImage2;

  @NonNull
  public final ImageView optionImage3;

  @NonNull
  public final ImageView optionImage4;

  @NonNull
  public final ImageView optionImage5;

  @NonNull
  public final LinearLayout optionsHolder;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final TextView questionText;

  /**
   * Stores 21 references with no checks. The order of the arguments in bind's return statement
   * must match this parameter order, because most neighbouring parameters share a type and a swap
   * would still compile.
   */
  public QuizOptionsBinding(@NonNull TextView chooseOption, @NonNull ScrollView scroll,
      @NonNull TextView message, @NonNull TextView option1, @NonNull TextView option2,
      @NonNull TextView option3, @NonNull TextView option4, @NonNull TextView option5,
      @NonNull LinearLayout optionButton1, @NonNull LinearLayout optionButton2,
      @NonNull LinearLayout optionButton3, @NonNull LinearLayout optionButton4,
      @NonNull LinearLayout optionButton5, @NonNull ImageView optionImage1,
      @NonNull ImageView optionImage2, @NonNull ImageView optionImage3,
      @NonNull ImageView optionImage4, @NonNull ImageView optionImage5,
      @NonNull LinearLayout optionsHolder, @NonNull ImageView questionImage,
      @NonNull TextView questionText) {
    this.chooseOption = chooseOption;
    this.scroll = scroll;
    this.message = message;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.optionButton1 = optionButton1;
    this.optionButton2 = optionButton2;
    this.optionButton3 = optionButton3;
    this.optionButton4 = optionButton4;
    this.optionButton5 = optionButton5;
    this.optionImage1 = optionImage1;
    this.optionImage2 = optionImage2;
    this.optionImage3 = optionImage3;
    this.optionImage4 = optionImage4;
    this.optionImage5 = optionImage5;
    this.optionsHolder = optionsHolder;
    this.questionImage = questionImage;
    this.questionText = questionText;
  }

  /**
   * id is set just before each lookup, so a failed lookup can break straight to the error code
   * with the failing id already recorded.
   */
  @NonNull
  public static QuizOptionsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the return and falls through to the error lines after
    // the block; this replaces a deep chain of nested ifs.
    missingId: {
      id = R.id.choose_option;
      // Looked up before the root cast, so a missing choose_option is reported even if the root is
      // also the wrong type.
      TextView chooseOption = ViewBindings.findChildViewById(rootView, R.id.choose_option);
      if (chooseOption == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here instead of the missing-id
      // error.
      ScrollView scroll = (ScrollView) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.option_1;
      TextView option1 = ViewBindings.findChildViewById(rootView, R.id.option_1);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option_2;
      TextView option2 = ViewBindings.findChildViewById(rootView, R.id.option_2);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option_3;
      TextView option3 = ViewBindings.findChildViewById(rootView, R.id.option_3);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option_4;
      TextView option4 = ViewBindings.findChildViewById(rootView, R.id.option_4);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.option_5;
      TextView option5 = ViewBindings.findChildViewById(rootView, R.id.option_5);
      if (option5 == null) {
        break missingId;
      }

      // The option button rows are checked only after all five option texts are found, so the
      // error names the first missing view in this fixed order.
      id = R.id.option_button_1;
      LinearLayout optionButton1 = ViewBindings.findChildViewById(rootView, R.id.option_button_1);
      if (optionButton1 == null) {
        break missingId;
      }

      id = R.id.option_button_2;
      LinearLayout optionButton2 = ViewBindings.findChildViewById(rootView, R.id.option_button_2);
      if (optionButton2 == null) {
        break missingId;
      }

      id = R.id.option_button_3;
      LinearLayout optionButton3 = ViewBindings.findChildViewById(rootView, R.id.option_button_3);
      if (optionButton3 == null) {
        break missingId;
      }

      id = R.id.option_button_4;
      LinearLayout optionButton4 = ViewBindings.findChildViewById(rootView, R.id.option_button_4);
      if (optionButton4 == null) {
        break missingId;
      }

      id = R.id.option_button_5;
      LinearLayout optionButton5 = ViewBindings.findChildViewById(rootView, R.id.option_button_5);
      if (optionButton5 == null) {
        break missingId;
      }

      id = R.id.option_image_1;
      ImageView optionImage1 = ViewBindings.findChildViewById(rootView, R.id.option_image_1);
      if (optionImage1 == null) {
        break missingId;
      }

      id = R.id.option_image_2;
      ImageView optionImage2 = ViewBindings.findChildViewById(rootView, R.id.option_image_2);
      if (optionImage2 == null) {
        break missingId;
      }

      id = R.id.option_image_3;
      ImageView optionImage3 = ViewBindings.findChildViewById(rootView, R.id.option_image_3);
      if (optionImage3 == null) {
        break missingId;
      }

      id = R.id.option_image_4;
      ImageView optionImage4 = ViewBindings.findChildViewById(rootView, R.id.option_image_4);
      if (optionImage4 == null) {
        break missingId;
      }

      id = R.id.option_image_5;
      ImageView optionImage5 = ViewBindings.findChildViewById(rootView, R.id.option_image_5);
      if (optionImage5 == null) {
        break missingId;
      }

      id = R.id.options_holder;
      LinearLayout optionsHolder = ViewBindings.findChildViewById(rootView, R.id.options_holder);
      if (optionsHolder == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, R.id.question_image);
      if (questionImage == null) {
        break missingId;
      }

      // This is the last lookup; bind returns only after every earlier one has also succeeded.
      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, R.id.question_text);
      if (questionText == null) {
        break missingId;
      }

      // The argument order here matches the constructor's parameter order one for one.
      return new QuizOptionsBinding(chooseOption, scroll, message, option1, option2, option3,
          option4, option5, optionButton1, optionButton2, optionButton3, optionButton4, optionButton5,
          optionImage1, optionImage2, optionImage3, optionImage4, optionImage5, optionsHolder,
          questionImage, questionText);
    }
    // Reached only by a break. For example, if option_1 and option_2 are found but option_3 is
    // missing, id still holds R.id.option_3, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

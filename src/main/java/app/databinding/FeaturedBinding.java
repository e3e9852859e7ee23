package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shared by several layouts; each constructor stores one layout's views and variant tells which.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class FeaturedBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout socialLayout;

  @NonNull
  public final RecyclerView socialsRecycler;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final ImageView instagram;

  @NonNull
  public final ImageView telegram;

  @NonNull
  public final ImageView youtube;

  @NonNull
  public final ImageView twitter;

  @NonNull
  public final ImageView socialEmail;

  @NonNull
  public final ImageView telephone;

  @NonNull
  public final ImageView whatsapp;

  @NonNull
  public final ImageView web;

  @NonNull
  public final ImageView linkedin;

  public FeaturedBinding(@NonNull LinearLayout rootView, @NonNull ImageView facebook,
      @NonNull ImageView instagram, @NonNull ImageView linkedin, @NonNull ImageView socialEmail,
      @NonNull LinearLayout socialLayout, @NonNull RecyclerView socialsRecycler,
      @NonNull ImageView telegram, @NonNull ImageView telephone, @NonNull ImageView twitter,
      @NonNull ImageView web, @NonNull ImageView whatsapp, @NonNull ImageView youtube, int kind) {
    this.rootView = rootView;
    this.facebook = facebook;
    this.instagram = instagram;
    this.linkedin = linkedin;
    this.socialEmail = socialEmail;
    this.socialLayout = socialLayout;
    this.socialsRecycler = socialsRecycler;
    this.telegram = telegram;
    this.telephone = telephone;
    this.twitter = twitter;
    this.web = web;
    this.whatsapp = whatsapp;
    this.youtube = youtube;
    this.variant = kind;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

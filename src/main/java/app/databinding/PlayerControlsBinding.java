/*
 * Abstract binding base that exposes buttons, a search input, a loading GIF, icons, texts and an
 * included list binding as public non-null fields, plus a nullable Boolean expanded state. The
 * constructor stores each kept view under its parameter name. It drops the app bar, the toolbars,
 * the collapsing layout, the cards, the controls row and the header text. The concrete subclass
 * supplies the views in the constructor's order and implements setExpanded, the only variable
 * declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binding of fragment_translation_home (TranslateHomeBinding is its concrete class). Every view is
 * in the one layout, so every field is non-null.
 */
public abstract class PlayerControlsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton shareButton;

  @NonNull
  public final AppCompatImageButton favoriteButton;

  @NonNull
  public final AppCompatButton playButton;

  /**
   * listBinding is the binding of an included layout, so its own views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final SingleRecyclerBinding listBinding;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final GifImageView loadingGif;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView fullscreenIcon;

  @NonNull
  public final AppCompatImageView muteIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView elapsedText;

  @NonNull
  public final TextView tvTranslateAllNotWorking;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View divider;

  /**
   * Boxed, so it can hold null as well as true and false.
   */
  protected Boolean mExpanded;

  protected PlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatButton shareButton, AppCompatImageButton favoriteButton,
      AppCompatButton playButton, SingleRecyclerBinding listBinding, EditText searchInput,
      GifImageView loadingGif, ImageView thumbnail, AppCompatImageView fullscreenIcon,
      AppCompatImageView muteIcon, AppCompatImageView closeIcon, LinearLayout controls,
      MaterialCardView infoCard, MaterialCardView statsCard, MaterialCardView actionCard,
      Toolbar searchToolbar, CollapsingToolbarLayout collapsingLayout, TextView headerText,
      TextView titleText, TextView subtitleText, TextView durationText, TextView elapsedText,
      TextView tvTranslateAllNotWorking, TextView statusText, View divider) {
    // Arguments are matched by position; for the three AppCompatImageView icons the types are the
    // same, so passing them in a different order would compile and put each view under the wrong
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.shareButton = shareButton;
    this.favoriteButton = favoriteButton;
    this.playButton = playButton;
    this.listBinding = listBinding;
    this.searchInput = searchInput;
    this.loadingGif = loadingGif;
    this.thumbnail = thumbnail;
    this.closeIcon = closeIcon;
    this.fullscreenIcon = fullscreenIcon;
    this.muteIcon = muteIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.elapsedText = elapsedText;
    this.tvTranslateAllNotWorking = tvTranslateAllNotWorking;
    this.statusText = statusText;
    this.divider = divider;
  }

  /**
   * Abstract so the concrete binding decides how the expanded state changes the views.
   */
  public abstract void setExpanded(@Nullable Boolean expanded);
}

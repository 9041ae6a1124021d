package com.quanetia.magtapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the profile screen (activity_my_profile): the toolbar, the profile picture, the
 * guest texts (titleText, subtitleText), the signed-in header (greeting, e-mail, last sync, sign-in
 * kind icon, sync button), the menu list and the links. The loading variable is true for a
 * signed-in user.
 */
public abstract class ActivityMyProfileBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final ConstraintLayout clWatchShortVideo;

  public final ConstraintLayout container;

  public final Guideline glMenuEnd;

  public final Guideline glMenuStart;

  public final ImageView closeButton;

  public final Guideline guide30Percent;

  public final AppCompatImageView imageView14;

  public final AppCompatImageView imgNotification;

  public final AppCompatImageView moreButton;

  public final AppCompatImageView shareButton;

  public final ImageView avatar;

  public final AppCompatImageView bookmarkButton;

  public final RelativeLayout backButton;

  public final Barrier profileUpperSectionBarrier;

  public final RecyclerView list;

  public final TextView textView15;

  public final TextView textView16;

  public final Toolbar toolbar;

  public final TextView toolbarMainTitle;

  public final TextView countText;

  public final TextView labelText;

  public final TextView tvNumLearnt;

  public final TextView dateText;

  public final TextView sourceText;

  public final TextView tvVisual;

  public final TextView tvVisualCount;

  public final TextView txtNotificationBudgeCount;

  public final View view3;

  public final View viewDivider;

  @Nullable
  protected Boolean loading;

  protected ActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ConstraintLayout clWatchShortVideo,
      ConstraintLayout container, Guideline glMenuEnd, Guideline glMenuStart,
      ImageView closeButton, Guideline guide30Percent, AppCompatImageView imageView14,
      AppCompatImageView imgNotification, AppCompatImageView moreButton,
      AppCompatImageView shareButton, ImageView avatar, AppCompatImageView bookmarkButton,
      RelativeLayout backButton, Barrier profileUpperSectionBarrier, RecyclerView list,
      TextView textView15, TextView textView16, Toolbar toolbar, TextView toolbarMainTitle,
      TextView countText, TextView labelText, TextView tvNumLearnt, TextView dateText,
      TextView sourceText, TextView tvVisual, TextView tvVisualCount,
      TextView txtNotificationBudgeCount, View view3, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.clWatchShortVideo = clWatchShortVideo;
    this.container = container;
    this.glMenuEnd = glMenuEnd;
    this.glMenuStart = glMenuStart;
    this.closeButton = closeButton;
    this.guide30Percent = guide30Percent;
    this.imageView14 = imageView14;
    this.imgNotification = imgNotification;
    this.moreButton = moreButton;
    this.shareButton = shareButton;
    this.avatar = avatar;
    this.bookmarkButton = bookmarkButton;
    this.backButton = backButton;
    this.profileUpperSectionBarrier = profileUpperSectionBarrier;
    this.list = list;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.toolbar = toolbar;
    this.toolbarMainTitle = toolbarMainTitle;
    this.countText = countText;
    this.labelText = labelText;
    this.tvNumLearnt = tvNumLearnt;
    this.dateText = dateText;
    this.sourceText = sourceText;
    this.tvVisual = tvVisual;
    this.tvVisualCount = tvVisualCount;
    this.txtNotificationBudgeCount = txtNotificationBudgeCount;
    this.view3 = view3;
    this.viewDivider = viewDivider;
  }

  public abstract void setLoading(@Nullable Boolean loading);
}

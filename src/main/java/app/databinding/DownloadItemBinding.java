/*
 * Abstract binding for a download row that exposes the card, thumbnail, icons, progress bar and
 * texts. It holds four bindable values: a title, a fetch2 Download, and cancel and retry
 * listeners. Subclasses assign these through the abstract setters, and callers read them back
 * through the getters. The constructor stores some views under two names, so flAd is the same
 * object as cardView and ivOptionDownload is the same object as statusIcon; it does not store the
 * ad view argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;
import com.tonyodev.fetch2.Download;

public abstract class DownloadItemBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  /** The card holding the banner ad (the same view as cardView). */
  public final MaterialCardView flAd;

  /** The row's options icon (the status icon, which takes the cancel listener). */
  public final AppCompatImageView ivOptionDownload;

  public final AppCompatImageView thumbnail;

  public final AppCompatImageView statusIcon;

  public final AppCompatImageView actionButton;

  public final ProgressBar progressBar;

  public final TextView percentText;

  public final TextView titleText;

  /**
   * This field is assigned only by a subclass's setTitle, and getTitle returns it unchanged, so it
   * is null until that setter runs.
   */
  protected String title;

  protected Download download;

  protected View.OnClickListener cancelListener;

  protected View.OnClickListener retryListener;

  protected DownloadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GGAdview ad, MaterialCardView cardView, AppCompatImageView thumbnail,
      AppCompatImageView statusIcon, AppCompatImageView actionIcon, ProgressBar progressBar,
      TextView percentText, TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.flAd = cardView;
    this.ivOptionDownload = statusIcon;
    this.thumbnail = thumbnail;
    this.statusIcon = statusIcon;
    this.actionButton = actionIcon;
    this.progressBar = progressBar;
    this.percentText = percentText;
    // titleText is set to the sizeText argument, so the field name and the constructor parameter
    // name refer to the same view.
    this.titleText = sizeText;
  }

  public abstract void setTitle(String title);

  public abstract void setDownload(Download download);

  public abstract void setCancelListener(View.OnClickListener cancelListener);

  public abstract void setRetryListener(View.OnClickListener retryListener);

  public String getTitle() {
    return title;
  }

  public Download getDownload() {
    return download;
  }

  public View.OnClickListener getCancelListener() {
    return cancelListener;
  }

  public View.OnClickListener getRetryListener() {
    return retryListener;
  }
}

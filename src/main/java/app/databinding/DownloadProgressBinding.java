/*
 * Holds a download row's two icons, a circular progress bar, an avatar and four labels as public
 * final fields. Abstract setters take Boolean loading, downloaded and selected states. The
 * protected mLoading and mDownloaded fields give the concrete subclass storage for the first two.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DownloadProgressBinding extends ViewDataBinding {
  public final ImageView statusIcon;

  public final ImageView actionIcon;

  public final CircularProgressBar progressBar;

  public final TextView nameText;

  public final TextView titleText;

  public final CircleImageView avatar;

  public final TextView subtitleText;

  public final TextView detailsText;

  protected Boolean mLoading;

  protected Boolean mDownloaded;

  protected DownloadProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIcon, ImageView downloadIcon, LinearLayout root,
      CircularProgressBar progressBar, TextView subtitle, TextView title, CircleImageView avatar,
      TextView nameText, TextView progressLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = deleteIcon;
    this.actionIcon = downloadIcon;
    this.progressBar = progressBar;
    // Parameter and field names cross here: the subtitle argument becomes nameText and the
    // nameText argument becomes subtitleText. Likewise deleteIcon becomes statusIcon and
    // downloadIcon becomes actionIcon, so code reading these fields must go by the field name, not
    // the layout name.
    this.nameText = subtitle;
    this.titleText = title;
    this.avatar = avatar;
    this.subtitleText = nameText;
    this.detailsText = progressLabel;
  }

  public abstract void setLoading(Boolean loading);

  public abstract void setDownloaded(Boolean downloaded);

  public abstract void setSelected(Boolean selected);
}

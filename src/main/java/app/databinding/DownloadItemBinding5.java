/*
 * Abstract binding base for a download row, keeping the progress bar and four text views and
 * holding a DalreVoDownloadFile for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.db.model.DalreVoDownloadFile;

public abstract class DownloadItemBinding5 extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView fileNameText;

  protected DalreVoDownloadFile mDownload;

  protected DownloadItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView thumbnail, ProgressBar progressBar, TextView titleText,
      TextView sizeText, TextView speedText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.sizeText = sizeText;
    // statusText and fileNameText take the speedText and actionText arguments; icon and thumbnail
    // are accepted but not kept.
    this.statusText = speedText;
    this.fileNameText = actionText;
  }
}

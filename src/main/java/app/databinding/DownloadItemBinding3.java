/*
 * Abstract binding for a download row showing a progress bar, percentage and size, with pause,
 * cancel and retry icons. It holds a Download, its file name and two click listeners that
 * subclasses store through the abstract setters, and the getters return those fields unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.tonyodev.fetch2.Download;

public abstract class DownloadItemBinding3 extends ViewDataBinding {
  public final AppCompatImageView pauseIcon;

  public final AppCompatImageView cancelIcon;

  public final AppCompatImageView retryIcon;

  public final ProgressBar progressBar;

  public final TextView percentView;

  public final TextView sizeView;

  /** The row's options icon: the cancel icon, which DownloadItemBinding4 gives the listener set by setPauseListener. */
  public final AppCompatImageView ivOptionDownload;

  /**
   * These fields lack the m prefix used elsewhere; each getter below reads one directly, so it
   * returns null until its field has been set.
   */
  protected Download download;

  protected String fileName;

  protected View.OnClickListener cancelListener;

  protected View.OnClickListener pauseListener;

  protected DownloadItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView pauseIcon, AppCompatImageView cancelIcon, AppCompatImageView retryIcon,
      ProgressBar progressBar, TextView percentView, TextView sizeView) {
    // The superclass is initialised first; the six view arguments are then stored in the same
    // order they are declared.
    super(_bindingComponent, _root, _localFieldCount);
    this.pauseIcon = pauseIcon;
    this.cancelIcon = cancelIcon;
    this.retryIcon = retryIcon;
    this.progressBar = progressBar;
    this.percentView = percentView;
    this.sizeView = sizeView;
    // Both fields point at the same view instance, so a listener, visibility or image change
    // through either one affects the single cancel icon.
    this.ivOptionDownload = cancelIcon;
  }

  public abstract void setDownload(Download download);

  public abstract void setFileName(String fileName);

  public abstract void setPauseListener(View.OnClickListener pauseListener);

  public abstract void setCancelListener(View.OnClickListener cancelListener);

  /**
   * Returns the Download reference held in the field, as last stored.
   */
  public Download getDownload() {
    return download;
  }

  public String getFileName() {
    return fileName;
  }

  /** The getters return what DownloadItemBinding4's setters of the same name stored. */
  public View.OnClickListener getPauseListener() {
    return pauseListener;
  }

  public View.OnClickListener getCancelListener() {
    return cancelListener;
  }
}

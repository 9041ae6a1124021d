/*
 * Binds one download row of a list. The constructor takes the inflated views and passes them to
 * the parent's fields, and three variables are held: a download and two click listeners. Each
 * setter sets a dirty bit and asks for a rebind. executeBindings then takes and clears those bits
 * under the object's lock and updates only the views whose inputs changed. Bit 0x10 means
 * everything and is set by invalidateAll; 0x2 is the primary listener, 0x4 the download and 0x8
 * the secondary listener. Higher bits record which branch each derived boolean took during one
 * pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;
import com.quanetia.magtapp.util.ui.BindingsKt;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;

import browser.DownloadFormatter;

public class DownloadItemBinding7 extends AdItemBaseBinding {

  /**
   * Null because no included layouts are resolved for this row.
   */
  private static final ViewDataBinding.IncludedLayouts includeBindings = null;
  /**
   * Maps view ids to the fixed slots 11–15 of the 16-slot array that mapBindings fills. Slots 0–10
   * hold the root and the views that executeBindings writes to.
   */
  private static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.quanetia.magtapp.R.id.ivFileSize, 11);
    viewIdMap.put(com.quanetia.magtapp.R.id.tvLabelFileSize, 12);
    viewIdMap.put(com.quanetia.magtapp.R.id.imageView8, 13);
    viewIdMap.put(com.quanetia.magtapp.R.id.fl_ad, 14);
    viewIdMap.put(com.quanetia.magtapp.R.id.adUnitGG, 15);
  }
  private final LinearLayout rootLayout;
  /**
   * Bit set of pending changes, guarded by synchronized(this). It starts with every bit set, and
   * the constructor's invalidateAll resets it to 0x10, so the first executeBindings fills every
   * view.
   */
  private long mDirtyFlags = -1L;

  public DownloadItemBinding7(DataBindingComponent bindingComponent, View root) {
    // Collects the views of root into a 16-element array, then hands it to the private
    // constructor. That constructor casts each slot to the view type the base class expects at
    // that position.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includeBindings, viewIdMap));
  }
  private DownloadItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (GGAdview) bindings[15]
        , (MaterialCardView) bindings[14]
        , (AppCompatImageView) bindings[13]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[11]
        , (AppCompatImageView) bindings[2]
        , (ProgressBar) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[12]
        , (TextView) bindings[8]
        , (TextView) bindings[1]
        );
    // Once captured, the views written by executeBindings have their tags cleared. setRootTag then
    // records this binding on root so it can be found from the view.
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar.setTag(null);
    this.tvDate.setTag(null);
    this.tvProgress.setTag(null);
    this.tvSpeed.setTag(null);
    this.tvStatus.setTag(null);
    this.tvTotalSize.setTag(null);
    this.tvRemainingTime.setTag(null);
    this.tvFileName.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first scheduled rebind writes all views.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the catch-all bit: each guard in executeBindings (0x14, 0x12, 0x18) includes it.
      mDirtyFlags = 16;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 12, 33 and 129 select the primary listener, the download and the secondary listener. Any
    // other id returns false so the caller knows the variable was not handled here.
    if (12 == variableId) {
      setPrimaryClickListener((View.OnClickListener) variable);
    } else if (33 == variableId) {
      setDownload((Download) variable);
    } else if (129 == variableId) {
      setSecondaryClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit, including the initial all-ones value, means executeBindings still has
      // work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count passed up is 0), so no change is
    // ever reported here.
    return false;
  }

  @Override
  public void setPrimaryClickListener(View.OnClickListener PrimaryClickListener) {
    // The value is stored before its bit is set under the lock. A rebind that clears the flags and
    // then reads the field therefore sees this value. notifyPropertyChanged informs property
    // listeners, and requestRebind schedules executeBindings.
    this.primaryClickListener = PrimaryClickListener;
    synchronized(this) {
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setDownload(Download Download) {
    this.download = Download;
    synchronized(this) {
      mDirtyFlags |= 4;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  @Override
  public void setSecondaryClickListener(View.OnClickListener SecondaryClickListener) {
    this.secondaryClickListener = SecondaryClickListener;
    synchronized(this) {
      mDirtyFlags |= 8;
    }
    notifyPropertyChanged(129);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    long remaining = 0;
    synchronized(this) {
      // Flags are copied and cleared together under the lock. A setter that runs after this point
      // sets a fresh bit and triggers another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Variables are read into locals once, so this pass works on one consistent snapshot even if a
    // setter runs meanwhile.
    View.OnClickListener primaryClickListener = this.primaryClickListener;
    Download currentDownload = this.download;
    View.OnClickListener secondaryClickListener = this.secondaryClickListener;
    boolean retry = false;
    Status status = null;
    long created = 0;
    int progress = 0;
    String speedText = null;
    String remainingText = null;
    String totalText = null;
    boolean downloading = false;
    String progressText = null;
    String statusText = null;
    int secondaryVisibility = 0;
    int speedVisibility = 0;
    int remainingVisibility = 0;
    String fileName = null;

    // Download-derived values are computed only when the download or everything changed. With a
    // null download, all counters stay 0 and the status stays null. Downloaded then equals total
    // (0 == 0), so the row counts as completed and the secondary button is hidden. Speed and ETA
    // of 0 are not the -1 sentinel, so both stay visible.
    if ((dirtyFlags & 0x14L) != 0) {
      long downloaded = 0;
      long speed = 0;
      String file = null;
      long total = 0;
      if (currentDownload != null) {
        downloaded = currentDownload.getDownloaded();
        speed = currentDownload.getDownloadedBytesPerSecond();
        file = currentDownload.getFile();
        created = currentDownload.getCreated();
        remaining = currentDownload.getEtaInMilliSeconds();
        total = currentDownload.getTotal();
        status = currentDownload.getStatus();
        progress = currentDownload.getProgress();
      }
      // A speed of -1 marks it as unknown. The text is still formatted, but tvSpeed is set to
      // GONE.
      boolean speedUnknown = speed == -1L;
      DownloadFormatter formatter = DownloadFormatter.INSTANCE;
      speedText = formatter.formatSpeed(getRoot().getContext(), speed);
      fileName = formatter.getFileName(file);
      remainingText = formatter.formatEta(getRoot().getContext(), remaining);
      boolean remainingUnknown = remaining == -1L;
      // Completion is exact equality: 5,000 of 10,000 bytes keeps the secondary button visible,
      // while 10,000 of 10,000 hides it.
      boolean completed = downloaded == total;
      totalText = formatter.formatSize(getRoot().getContext(), total);
      downloading = status == Status.DOWNLOADING;
      // A progress of 42 yields "42 %", with a space before the sign.
      progressText = progress + " %";
      // These bits record which way each boolean went. Only 0x200 (not downloading) is read later,
      // to choose between the start and retry icons.
      if ((dirtyFlags & 0x14L) != 0) {
        dirtyFlags |= speedUnknown ? 0x1000L : 0x800L;
      }
      if ((dirtyFlags & 0x14L) != 0) {
        dirtyFlags |= remainingUnknown ? 0x100L : 0x80L;
      }
      if ((dirtyFlags & 0x14L) != 0) {
        dirtyFlags |= completed ? 0x4000L : 0x2000L;
      }
      if ((dirtyFlags & 0x14L) != 0) {
        dirtyFlags |= downloading ? 0x400L : 0x200L;
      }
      // The text is the enum constant's toString, for example DOWNLOADING, or null when there is
      // no download.
      statusText = status != null ? status.toString() : null;
      speedVisibility = speedUnknown ? View.GONE : View.VISIBLE;
      remainingVisibility = remainingUnknown ? View.GONE : View.VISIBLE;
      secondaryVisibility = completed ? View.GONE : View.VISIBLE;
    }

    // 0x200 marks a download that is not running: the button shows start or retry.
    boolean cancelled = false;
    // The status is read again from the download. With a null download the earlier null remains,
    // so cancelled stays false.
    if ((dirtyFlags & 0x200L) != 0) {
      if (currentDownload != null) {
        status = currentDownload.getStatus();
      }
      cancelled = status == Status.CANCELLED;
      if ((dirtyFlags & 0x200L) != 0) {
        dirtyFlags |= cancelled ? 0x40L : 0x20L;
      }
    }
    // Bit 0x20 means not cancelled, and a FAILED status then selects retry. Cancelled sets retry
    // in the next block. So failed and cancelled downloads show the retry icon, and any other
    // status that is not running shows the start icon.
    if ((dirtyFlags & 0x20L) != 0 && status == Status.FAILED) {
      retry = true;
    }
    Drawable actionDrawable = null;
    if ((dirtyFlags & 0x200L) != 0) {
      if (cancelled) {
        retry = true;
      }
      if ((dirtyFlags & 0x200L) != 0) {
        dirtyFlags |= retry ? 0x10000L : 0x8000L;
      }
      // Loading through AppCompatResources lets vector drawables resolve on older platform
      // versions.
      actionDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.secondaryButton.getContext(),
          retry ? com.quanetia.magtapp.R.drawable.ic_retry_download
              : com.quanetia.magtapp.R.drawable.ic_start_download);
    }
    // A running download overrides the icon with pause. When the download bits are clear the
    // drawable is nulled, but it is applied only under the same guard below, so the button keeps
    // its current icon.
    if ((dirtyFlags & 0x14L) != 0) {
      if (downloading) {
        actionDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.secondaryButton.getContext(),
            com.quanetia.magtapp.R.drawable.ic_pause_download_white);
      }
    } else {
      actionDrawable = null;
    }

    // A listener is reattached only when its own bit or the catch-all bit is set, whether or not
    // the download changed.
    if ((dirtyFlags & 0x12L) != 0) {
      this.primaryButton.setOnClickListener(primaryClickListener);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.secondaryButton.setOnClickListener(secondaryClickListener);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // Visibility follows completion, so a finished download shows no secondary button whichever
      // icon was chosen.
      this.secondaryButton.setVisibility(secondaryVisibility);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.secondaryButton, actionDrawable);
      this.progressBar.setProgress(progress);
      // Receives the download's creation value, which is 0 when no download is set.
      BindingsKt.dateFormatLong(this.tvDate, created);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, progressText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeed, speedText);
      this.tvSpeed.setVisibility(speedVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, statusText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalSize, totalText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainingTime, remainingText);
      this.tvRemainingTime.setVisibility(remainingVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, fileName);
    }
  }
}

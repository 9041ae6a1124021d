/*
 * Binds one download row: a download object, a title string and two click listeners drive an
 * action button, a status icon, a progress bar and two text views. Each setter stores its value,
 * sets its own dirty bit (download 0x1, title 0x2, retry listener 0x4, cancel listener 0x8) and
 * requests a rebind. Bit 0x10 is a full invalidation. executeBindings copies and clears the bits,
 * derives status bits above 0x10 for the current pass only, and updates just the views whose
 * inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class DownloadItemBinding2 extends DownloadItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 8 hold views reached only by id: the file icon, the ad container and the ad view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivFileIcon, 6);
        sViewsWithIds.put(R.id.fl_ad, 7);
        sViewsWithIds.put(R.id.adUnitGG, 8);
    }
    // views
    private final android.widget.LinearLayout root;

    public DownloadItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the row root, 1 to 5 are the bound views and 6 to 8 are the id-only
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DownloadItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.greedygame.core.adview.general.GGAdview) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.actionButton.setTag(null);
        // The root row is kept here, because the parent constructor receives only the other views.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.statusIcon.setTag(null);
        this.percentText.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet it drives every update, because the download branch tests
                // mask 0x11, the title 0x12 and the listeners 0x18 and 0x14.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 33, 40, 128 and 151 select download, title, cancel listener and retry listener; any
        // other id returns false.
        if (33 == variableId) {
            setDownload((com.tonyodev.fetch2.Download) variable);
        } else if (40 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (128 == variableId) {
            setCancelListener((android.view.View.OnClickListener) variable);
        } else if (151 == variableId) {
            setRetryListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDownload(@Nullable com.tonyodev.fetch2.Download download) {
        this.download = download;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setCancelListener(@Nullable android.view.View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        synchronized(this) {
            // The cancel listener uses bit 0x8 and the retry listener 0x4; the masks in
            // executeBindings follow these bits.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setRetryListener(@Nullable android.view.View.OnClickListener retryListener) {
        this.retryListener = retryListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy is reset inside the lock, so a setter that runs during the updates below marks
        // its bit again for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read after the lock is released, and a setter that runs now is bound on
        // its own next pass.
        com.tonyodev.fetch2.Download download = this.download;
        java.lang.String titleText = this.title;
        android.view.View.OnClickListener retryListener = this.retryListener;
        android.view.View.OnClickListener cancelListener = this.cancelListener;
        android.graphics.drawable.Drawable noDrawable = null;
        boolean showRetry = false;
        // Download or full-invalidation bits; when these are zero, none of the download-derived
        // views are touched below.
        long downloadDirtyFlags = dirtyFlags & 0x11L;
        com.tonyodev.fetch2.Status downloadStatus;
        boolean isDownloading;
        java.lang.String sizeText;
        int actionButtonVisibility;
        int progressVisibility;

        if (downloadDirtyFlags != 0) {
            long downloadTotal;
            long downloadDownloaded;
            java.lang.String downloadText;
            // A null download reads as total 0, downloaded 0, no file and no status, which counts
            // as complete and not downloading, so the action button is hidden.
            if (download != null) {
                downloadTotal = download.getTotal();
                downloadStatus = download.getStatus();
                downloadDownloaded = download.getDownloaded();
                downloadText = download.getFile();
            } else {
                downloadTotal = 0;
                downloadDownloaded = 0;
                downloadText = null;
                downloadStatus = null;
            }
            isDownloading = downloadStatus == com.tonyodev.fetch2.Status.DOWNLOADING;
            // Completion is exact equality of the downloaded and total counts; for example, 100 of
            // 100 is complete and 99 of 100 is not.
            boolean isComplete = downloadDownloaded == downloadTotal;
            // The download's file value is passed through DownloadFormatter and the result later
            // goes into percentText.
            sizeText = browser.DownloadFormatter.INSTANCE.format(downloadText);
            // These bits exist only in the local copy; 0x200 means not downloading and gates the
            // cancelled check and the start-or-retry icon below.
            if (downloadDirtyFlags != 0) {
                if (isDownloading) {
                    dirtyFlags |= 0x100L | 0x400L;
                } else {
                    dirtyFlags |= 0x80L | 0x200L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= isComplete ? 0x1000L : 0x800L;
            }
            // the action button is hidden once the whole file is downloaded
            actionButtonVisibility = android.view.View.GONE;
            // The progress bar shows only while downloading; for example, status DOWNLOADING at 30
            // of 100 shows both the bar and the action button.
            progressVisibility = isDownloading ? android.view.View.VISIBLE : android.view.View.GONE;
            if (!isComplete) {
                actionButtonVisibility = android.view.View.VISIBLE;
            }
        } else {
            // These defaults are never applied, because every view they feed is guarded by the
            // same 0x11 mask.
            sizeText = null;
            downloadStatus = null;
            isDownloading = false;
            progressVisibility = android.view.View.VISIBLE;
            actionButtonVisibility = android.view.View.VISIBLE;
        }
        boolean isCancelled;
        // The status is read again and checked for CANCELLED only when the download is not
        // downloading; bit 0x20 then means not cancelled.
        if ((dirtyFlags & 0x200L) != 0) {
            if (download != null) {
                downloadStatus = download.getStatus();
            }
            isCancelled = downloadStatus == com.tonyodev.fetch2.Status.CANCELLED;
            if ((dirtyFlags & 0x200L) != 0) {
                if (isCancelled) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            isCancelled = false;
        }
        // A FAILED status that is not cancelled asks for the retry icon.
        if ((dirtyFlags & 0x20L) != 0 && downloadStatus == com.tonyodev.fetch2.Status.FAILED) {
            showRetry = true;
        }
        // a cancelled or failed download shows the retry icon, any other idle one the start icon
        android.graphics.drawable.Drawable startOrRetryDrawable;
        // This also runs only when not downloading. For example, FAILED at 50 of 100 gives the
        // retry icon, a visible action button and a hidden progress bar, while a status other than
        // FAILED or CANCELLED gives the start icon.
        if ((dirtyFlags & 0x200L) != 0) {
            if (isCancelled) {
                showRetry = true;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= showRetry ? 0x4000L : 0x2000L;
            }
            // The drawable is looked up from the action button's context on every pass that needs
            // it.
            startOrRetryDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.actionButton.getContext(),
                    showRetry ? R.drawable.ic_retry_download : R.drawable.ic_start_download);
        } else {
            startOrRetryDrawable = null;
        }
        long bindFlags = 0x11L & dirtyFlags;
        // Downloading takes priority: the pause icon is used, and startOrRetryDrawable is null in
        // that case because bit 0x200 was never set.
        android.graphics.drawable.Drawable actionDrawable = bindFlags != 0
                ? isDownloading ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.actionButton.getContext(), R.drawable.ic_pause_download_white) : startOrRetryDrawable
                : noDrawable;
        if ((0x18L & dirtyFlags) != 0) {
            // The cancel listener goes on statusIcon, not on the action button, and is rebound on
            // its own bit or on a full invalidation.
            this.statusIcon.setOnClickListener(cancelListener);
        }
        if ((0x14L & dirtyFlags) != 0) {
            // The retry listener goes on actionButton, whose icon switches between start, pause
            // and retry, so one listener handles every icon state.
            this.actionButton.setOnClickListener(retryListener);
        }
        // The drawable, both visibilities and percentText are written together whenever the
        // download changed.
        if (bindFlags != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.actionButton, actionDrawable);
            this.actionButton.setVisibility(actionButtonVisibility);
            this.progressBar.setVisibility(progressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, sizeText);
        }
        // The title is rewritten on its own bit or on a full invalidation.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleText);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): download
        flag 1 (0x2L): title
        flag 2 (0x4L): retryListener
        flag 3 (0x8L): cancelListener
        flag 4 (0x10L): null
        flag 5 (0x20L): download.status != CANCELLED
        flag 6 (0x40L): download.status == CANCELLED
        flag 7 (0x80L): download.status != DOWNLOADING
        flag 8 (0x100L): download.status == DOWNLOADING
        flag 9 (0x200L): download.status != DOWNLOADING
        flag 10 (0x400L): download.status == DOWNLOADING
        flag 11 (0x800L): download not complete
        flag 12 (0x1000L): download complete
        flag 13 (0x2000L): start icon
        flag 14 (0x4000L): retry icon
    flag mapping end*/
}

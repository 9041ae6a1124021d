/*
 * Renders one Download row: a size text, a file name, a progress bar, and an icon that shows
 * pause, retry or start depending on the download's status. Four setters each set one dirty bit:
 * 0x1 for the download, 0x2 for the file name, 0x4 for cancelListener and 0x8 for pauseListener.
 * invalidateAll sets 0x10. executeBindings reads the download once, then adds higher bits to its
 * local copy to record which branch each derived value took. The icon is chosen through a chain of
 * checks: first downloading, then cancelled, then failed.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;

import browser.DownloadFormatter;

public class DownloadItemBinding4 extends DownloadItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ivFileIcon is the only id lookup, at slot 6. It is passed to the superclass but never
        // written during binding.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivFileIcon, 6);
    }
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DownloadItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6. Slot 0 is the FrameLayout root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DownloadItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (ProgressBar) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.cancelIcon.setTag(null);
        this.retryIcon.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.percentView.setTag(null);
        this.sizeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 33, 40, 128 and 151 route to the four setters. Any other id returns false.
        if (33 == variableId) {
            setDownload((Download) variable);
        } else if (40 == variableId) {
            setFileName((String) variable);
        } else if (128 == variableId) {
            setPauseListener((View.OnClickListener) variable);
        } else if (151 == variableId) {
            setCancelListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask used in executeBindings (0x11, 0x12, 0x14 and 0x18), so a
            // full refresh rewrites every listener and view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDownload(Download Download) {
        this.download = Download;
        synchronized (this) {
            // Bit 0x1 feeds only mask 0x11. Changing the download leaves the file name text and
            // both listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setFileName(String FileName) {
        this.fileName = FileName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setPauseListener(View.OnClickListener PauseListener) {
        // setPauseListener stores into pauseListener and sets bit 0x8, and setCancelListener
        // stores into cancelListener and sets bit 0x4.
        this.pauseListener = PauseListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setCancelListener(View.OnClickListener CancelListener) {
        this.cancelListener = CancelListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tonyodev.fetch2.Download download = this.download;
        java.lang.String fileName = this.fileName;
        android.view.View.OnClickListener cancelListener = this.cancelListener;
        android.view.View.OnClickListener pauseListener = this.pauseListener;
        // noDrawable stays null. It is chosen only when neither 0x1 nor 0x10 is set, and in that
        // case the icon is not written at all.
        Drawable noDrawable = null;
        boolean DownloadStatusFailed = false;
        Status DownloadStatus = null;
        boolean IsDownloading = false;
        java.lang.String formattedValue = null;
        int retryIconVisibility = 0;
        int progressBarVisibility = 0;
        boolean DownloadStatusCancelled = false;
        Drawable idleDrawable = null;

        // With a null download, total and downloaded both stay 0 and the status stays null, so
        // IsDownloading is false.
        if ((dirtyFlags & 0x11L) != 0) {
            long DownloadTotal = 0;
            long DownloadDownloaded = 0;
            java.lang.String downloadValue = null;

                if (download != null) {
                    // read download.total
                    DownloadTotal = download.getTotal();
                    // read download.status
                    DownloadStatus = download.getStatus();
                    DownloadDownloaded = download.getDownloaded();
                    downloadValue = download.getFile();
                }

                // read download.status == Status.DOWNLOADING
                IsDownloading = (DownloadStatus) == (Status.DOWNLOADING);
                // The download counts as complete when downloaded equals total. With a null
                // download both values are 0, so it counts as complete and the retry icon is
                // hidden.
                boolean DownloadStatusComplete = (DownloadDownloaded) == (DownloadTotal);
                // The value from getFile is what gets formatted and later placed in sizeView.
                formattedValue = DownloadFormatter.INSTANCE.format(downloadValue);
            // This inner test repeats the outer one and is always true here. Its only job is to
            // record the branch in local bits.
            if((dirtyFlags & 0x11L) != 0) {
                if(IsDownloading) {
                        // 0x100 and 0x400 mark the downloading branch, and 0x80 and 0x200 mark the
                        // idle branch. Of these, only 0x200 is read later, to gate the cancelled
                        // and failed checks.
                        dirtyFlags |= 0x100L | 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x200L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(DownloadStatusComplete) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // The progress bar is visible only while downloading. The retry icon is hidden
                // once downloaded equals total, whatever the status is.
                progressBarVisibility = ((IsDownloading) ? (View.VISIBLE) : (View.GONE));
                retryIconVisibility = ((DownloadStatusComplete) ? (View.GONE) : (View.VISIBLE));
        }

        // the status checks below only run while the download is not in progress
        if ((dirtyFlags & 0x200L) != 0) {

                // Because 0x200 implies that 0x1 or 0x10 was set, the status was already read
                // above. This reads it again from the same download.
                if (download != null) {
                    // read download.status
                    DownloadStatus = download.getStatus();
                }

                // read download.status == Status.CANCELLED
                DownloadStatusCancelled = (DownloadStatus) == (Status.CANCELLED);
            if((dirtyFlags & 0x200L) != 0) {
                if(DownloadStatusCancelled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x20 is set only in the not-cancelled idle branch, so here failure means the status is
        // FAILED. The next block adds cancelled to it.
        if ((dirtyFlags & 0x20L) != 0 && DownloadStatus == Status.FAILED) {
            DownloadStatusFailed = true;
        }
        // Under 0x200, a cancelled status is also treated as failed, so either one selects the
        // retry drawable.
        if ((dirtyFlags & 0x200L) != 0) {
            if (DownloadStatusCancelled) {
                DownloadStatusFailed = true;
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(DownloadStatusFailed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // a failed or cancelled download offers a retry, any other one a start
            idleDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.retryIcon.getContext(),
                    DownloadStatusFailed ? com.quanetia.magtapp.R.drawable.ic_retry_download
                    : com.quanetia.magtapp.R.drawable.ic_start_download);
        }
        // Example: DOWNLOADING picks the pause drawable. CANCELLED or FAILED sets 0x200 and
        // DownloadStatusFailed, which gives the retry drawable. Any other status gives the start
        // drawable.
        Drawable retryIconDrawable = ((dirtyFlags & 0x11L) != 0)
                ? ((IsDownloading) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.retryIcon.getContext(), com.quanetia.magtapp.R.drawable.ic_pause_download_white)) : (idleDrawable))
                : (noDrawable);

        // Mask 0x18 is bit 0x8 (pauseListener field) plus all; that field goes on cancelIcon.
        if ((dirtyFlags & 0x18L) != 0) {
            this.cancelIcon.setOnClickListener(pauseListener);
        }
        // Mask 0x14 is bit 0x4 (cancelListener field) plus all; that field goes on retryIcon.
        if ((dirtyFlags & 0x14L) != 0) {
            this.retryIcon.setOnClickListener(cancelListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The drawable, both visibilities and the size text depend only on the download, so
            // they share mask 0x11.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.retryIcon, retryIconDrawable);
            this.retryIcon.setVisibility(retryIconVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeView, formattedValue);
        }
        // The file name goes into percentView, and only bit 0x2 or a full refresh rewrites it.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentView, fileName);
        }
    }
}

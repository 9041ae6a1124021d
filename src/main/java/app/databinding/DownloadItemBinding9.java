/*
 * Binds one fetch2 Download and two click listeners onto a download row. Each setter stores its
 * value, sets a dirty bit under the object lock and requests a rebind. executeBindings later takes
 * and clears those bits, derives texts and visibilities from the Download through
 * DownloadFormatter, and writes only the view groups whose bits are set. Bit 0x1 is the primary
 * listener, 0x2 the download, 0x4 the secondary listener and 0x8 a full invalidate, so masks 0x9,
 * 0xa and 0xc each mean "this value changed or everything is stale". The secondary icon shows
 * pause while downloading, retry for cancelled or failed, and start otherwise.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanetia.magtapp.R;
import com.quanetia.magtapp.util.ui.BindingsKt;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;

import browser.DownloadFormatter;

public class DownloadItemBinding9 extends DownloadItemBinding8 {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps ids of views that have no binding expression to slots 11 to 13 of the array that
     * mapBindings fills. Slots 0 to 10 are found through the layout's binding tags instead.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.ivFileSize, 11);
        viewsWithIds.put(R.id.tvLabelFileSize, 12);
        viewsWithIds.put(R.id.imageView8, 13);
    }
    // views
    private final FrameLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any binding runs. Bits above 0x8 are only ever set on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and returns a 14-slot array, and slot 0 is the root
     * FrameLayout itself.
     */
    public DownloadItemBinding9(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are tracked. The 13 child
     * views go to the parent constructor in the order it declares its parameters, not in slot
     * order.
     */
    private DownloadItemBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that the inflated layout carried for binding lookup, on the root and on
        // each view that receives values below.
        this.ivPrimary.setTag(null);
        this.ivSecondary.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.tvLabelFileSize.setTag(null);
        // setRootTag records this binding on the root so it can be looked up from the view.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them. The single 0x8 bit satisfies every mask
        // in executeBindings, so one pass redraws all views from the current values.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by the generated variable ids 12, 33 and 129 to the typed setters. Any other
        // id changes nothing and returns false. A value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (12 == variableId) {
            setPrimaryClickListener((android.view.View.OnClickListener) variable);
        } else if (33 == variableId) {
            setDownload((com.tonyodev.fetch2.Download) variable);
        } else if (129 == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x8 left by invalidateAll, means executeBindings still has
        // work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The field is written before the lock is taken and the bit is set inside it.
     * notifyPropertyChanged then reports id 12, and requestRebind schedules executeBindings, so
     * several setter calls made close together can share one pass.
     */
    @Override
    public void setPrimaryClickListener(android.view.View.OnClickListener PrimaryClickListener) {
        this.primaryClickListener = PrimaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Follows the same pattern with bit 0x2 and id 33. A null Download is accepted and binds as
     * zeros, as traced in executeBindings.
     */
    @Override
    public void setDownload(com.tonyodev.fetch2.Download Download) {
        this.download = Download;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Bit 0x4 and id 129 affect only the secondary icon's click listener, not its image or
     * visibility.
     */
    @Override
    public void setSecondaryClickListener(android.view.View.OnClickListener SecondaryClickListener) {
        this.secondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long eta;
        // Copies and clears the flags under the lock. A setter running during this pass then sets
        // a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            eta = 0L;
            mDirtyFlags = 0L;
        }
        // Get the primaryClickListener
        android.view.View.OnClickListener primaryClickListener = this.primaryClickListener;
        // Get the download
        Download download = this.download;
        // Get the secondaryClickListener
        android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        int failedOrCancelledInt = 0;
        // This is nonzero when the download changed or everything was invalidated, and only then
        // are the strings and visibilities recomputed.
        long downloadDirtyFlags = dirtyFlags & 0xaL;
        Status status;
        long created;
        int progress;
        String downloadedSize;
        String etaStr;
        String totalSize;
        int downloadingInt;
        String progressStr;
        String statusStr;
        int secondaryVisibility;
        int downloadedVisibility;
        int etaVisibility;
        String fileName;

        if (downloadDirtyFlags != 0L) {
            long downloadedBytes;
            long bytesPerSecond;
            String file;
            long total;
            if (download != null) {
                downloadedBytes = download.getDownloaded();
                bytesPerSecond = download.getDownloadedBytesPerSecond();
                file = download.getFile();
                created = download.getCreated();
                eta = download.getEtaInMilliSeconds();
                total = download.getTotal();
                status = download.getStatus();
                progress = download.getProgress();
            }
            else {
                // A null Download leaves every number at 0 and both file and status null. Since 0
                // downloaded equals 0 total, the row counts as complete and the secondary icon is
                // hidden. Speed and eta are 0 rather than -1, so they stay visible, and eta is
                // already 0 from the locked block.
                total = 0L;
                downloadedBytes = 0L;
                bytesPerSecond = 0L;
                created = 0L;
                progress = 0;
                file = null;
                status = null;
            }
            // A speed of exactly -1 is treated as unknown and hides the speed text. Any other
            // value, including 0, is shown.
            int unknownSpeedInt = ((bytesPerSecond) == (-(1L))) ? (1) : (0);
            DownloadFormatter formatter = DownloadFormatter.INSTANCE;
            // Every formatting call uses the shared DownloadFormatter with the root's context.
            // downloadedSize holds the formatted bytes-per-second speed, not a size.
            downloadedSize = formatter.formatSpeed(getRoot().getContext(), bytesPerSecond);
            fileName = formatter.getFileName(file);
            etaStr = formatter.formatEta(getRoot().getContext(), eta);
            int etaUnknownInt = ((eta) == (-(1L))) ? (1) : (0);
            // A download counts as complete only when downloaded bytes equal total bytes exactly.
            // For example, 500 of 500 hides the secondary icon, while 499 of 500 keeps it visible.
            int downloadCompleteInt = ((downloadedBytes) == (total)) ? (1) : (0);
            totalSize = formatter.formatSize(getRoot().getContext(), total);
            downloadingInt = ((status) == (Status.DOWNLOADING)) ? (1) : (0);
            // read download.progress + " %"
            progressStr = ((String.valueOf(progress)) + (" %"));
            // These branches record in the local flags which way each test went. Of the bits set
            // here, only 0x100, set when the status is not DOWNLOADING, is read again below, where
            // it gates the cancelled and failed checks.
            if(downloadDirtyFlags != 0) {
                if(unknownSpeedInt != 0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(etaUnknownInt != 0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(downloadCompleteInt != 0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(downloadingInt != 0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // The status is shown by its enum name via toString, or as null when there is no
            // download.
            statusStr = status != null ? status.toString() : null;
            secondaryVisibility = ((downloadCompleteInt != 0) ? (View.GONE) : (View.VISIBLE));
            downloadedVisibility = ((unknownSpeedInt != 0) ? (View.GONE) : (View.VISIBLE));
            etaVisibility = ((etaUnknownInt != 0) ? (View.GONE) : (View.VISIBLE));
        }
        else {
            // This branch is reached only for listener-only changes. Its defaults are never
            // written to views, because the view block below also requires the 0xa mask.
            totalSize = null;
            etaVisibility = 0;
            downloadedSize = null;
            progress = 0;
            downloadingInt = 0;
            progressStr = null;
            statusStr = null;
            secondaryVisibility = 0;
            fileName = null;
            status = null;
            etaStr = null;
            downloadedVisibility = 0;
            created = 0L;
        }
        // 0x100 can only be set inside the download block above, so this runs only for a
        // non-downloading status. Status is read again from the Download; for a null Download it
        // keeps the null from above.
        long statusDirtyFlags = dirtyFlags & 0x100L;
        int cancelledDownloadInt;
        if (statusDirtyFlags != 0) {
            if (download != null) {
                status = download.getStatus();
            }
            // read download.status == Status.CANCELLED
            cancelledDownloadInt = ((status) == (Status.CANCELLED)) ? (1) : (0);
            // Records cancelled as 0x20 and anything else as 0x10; only 0x10 is tested, by the
            // failed check that follows.
            if(statusDirtyFlags != 0) {
                if(cancelledDownloadInt != 0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            cancelledDownloadInt = 0;
        }
        // read download.status == Status.FAILED
        if ((dirtyFlags & 0x10L) != 0 && status == Status.FAILED) {
            failedOrCancelledInt = 1;
        }
        long retryDirtyFlags = dirtyFlags & 0x100L;
        Drawable secondaryDrawable;
        if (retryDirtyFlags != 0) {
            // A cancelled status also counts, so failedOrCancelledInt is 1 exactly for CANCELLED
            // or FAILED outside the downloading state.
            if (cancelledDownloadInt != 0) {
                failedOrCancelledInt = 1;
            }
            if(retryDirtyFlags != 0) {
                if(failedOrCancelledInt != 0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Picks the retry icon for a failed or cancelled download and the start icon for any
            // other non-downloading status, including a null download.
            secondaryDrawable = AppCompatResources.getDrawable(ivSecondary.getContext(), (failedOrCancelledInt != 0) ? (R.drawable.ic_retry_download) : (R.drawable.ic_start_download));
        }
        else {
            secondaryDrawable = null;
        }
        long bindDirtyFlags = 0xaL & dirtyFlags;
        // For DOWNLOADING the 0x100 block was skipped and the drawable is still null, so this is
        // where it becomes the pause icon. For other statuses the retry or start choice above
        // stands. Without a download change the drawable is set to null but never applied.
        if (bindDirtyFlags != 0) {
            if (downloadingInt != 0) {
                secondaryDrawable = AppCompatResources.getDrawable(ivSecondary.getContext(), R.drawable.ic_pause_download_white);
            }
        }
        else {
            secondaryDrawable = null;
        }
        // Each listener is reattached when its own bit or the full-invalidate bit is set,
        // regardless of whether the download changed.
        if ((dirtyFlags & 0x9L) != 0) {
            this.ivPrimary.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivSecondary.setOnClickListener(secondaryClickListener);
        }
        // Applies every derived value in one block, so the icon, progress bar and texts all come
        // from the same Download reads. The created value goes to titleText through
        // BindingsKt.dateFormatLong, and a progress of 42 appears in statusText as "42 %".
        if (bindDirtyFlags != 0) {
            this.ivSecondary.setVisibility(secondaryVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivSecondary, secondaryDrawable);
            this.progressBar.setProgress(progress);
            BindingsKt.dateFormatLong(this.titleText, created);
            TextViewBindingAdapter.setText(this.statusText, progressStr);
            TextViewBindingAdapter.setText(this.textView, downloadedSize);
            this.textView.setVisibility(downloadedVisibility);
            TextViewBindingAdapter.setText(this.textView2, statusStr);
            TextViewBindingAdapter.setText(this.textView3, totalSize);
            TextViewBindingAdapter.setText(this.textView4, etaStr);
            this.textView4.setVisibility(etaVisibility);
            TextViewBindingAdapter.setText(this.tvLabelFileSize, fileName);
        }
    }
}

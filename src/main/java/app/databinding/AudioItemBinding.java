/*
 * Binds an audio list row whose progress bar, status text and two icons follow two Boolean
 * variables, loading and downloaded. Each setter stores its value in the parent's field, sets its
 * own dirty bit and asks for a rebind; executeBindings then takes and clears the bits and updates
 * only the views whose inputs changed. setVariable routes the numeric variable ids 62 and 79 to
 * those setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class AudioItemBinding extends DownloadProgressBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to array slots 5 to 9; slots 1 to 4 hold views without ids, passed to the parent
        // by position, and slot 0 is the root.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvAudioTitle, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvAudioImage, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.llAudioBtn, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvAudioDuration, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvAudioSinger, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // pending rebind bits: 0x1 loading, 0x2 downloaded, 0x8 everything
    private long mDirtyFlags = -1L;

    public AudioItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AudioItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Once the views are collected their tags are reset to null, for each view that later
        // receives a bound value.
        this.actionIcon.setTag(null);
        this.statusIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.detailsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false; for these two ids a value that is not a Boolean throws
        // ClassCastException at the cast.
        if (62 == variableId) {
            setLoading((Boolean) variable);
        } else if (79 == variableId) {
            setDownloaded((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of property 62 that the value changed before the rebind is queued.
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setDownloaded(@Nullable Boolean Downloaded) {
        this.mDownloaded = Downloaded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String statusLabel = null;
        java.lang.Boolean Loading = this.mLoading;
        java.lang.Boolean Downloaded = this.mDownloaded;
        int statusIconVisibility = View.GONE;
        int actionIconVisibility = View.VISIBLE;
        int progressVisibility;

        // 0x9 is the loading bit together with the full-refresh bit. A null Loading unboxes to
        // false, so Loading true gives a visible progress bar and the label "loading", while false
        // or null gives GONE and "Select".
        if ((dirtyFlags & 0x9L) != 0) {
            boolean isLoading = androidx.databinding.ViewDataBinding.safeUnbox(Loading);
            if ((dirtyFlags & 0x9L) != 0) {
                if (isLoading) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }

            progressVisibility = isLoading ? View.VISIBLE : View.GONE;
            statusLabel = isLoading ? "loading" : "Select";
        } else {
            progressVisibility = View.VISIBLE;
        }

        // 0xa is the downloaded bit plus the full-refresh bit. Downloaded true shows the action
        // icon and hides the status icon; false or null does the reverse.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean isDownloaded = androidx.databinding.ViewDataBinding.safeUnbox(Downloaded);
            if ((dirtyFlags & 0xaL) != 0) {
                if (isDownloaded) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

            actionIconVisibility = isDownloaded ? View.VISIBLE : View.GONE;
            statusIconVisibility = isDownloaded ? View.GONE : View.VISIBLE;
        } else {
            statusIconVisibility = View.VISIBLE;
        }

        // Views are touched only when their input is dirty: after only setDownloaded, dirtyFlags
        // is 0x2, so the icons change while the progress bar and text keep their state.
        if ((dirtyFlags & 0xaL) != 0) {
            this.actionIcon.setVisibility(actionIconVisibility);
            this.statusIcon.setVisibility(statusIconVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsText, statusLabel);
        }
    }
}

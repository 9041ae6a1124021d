/*
 * Concrete binding for a continue-course card: it unpacks the inflated views into six slots, holds
 * a ContinueCourseItem and a click listener, and copies them onto the views when the data-binding
 * framework runs executeBindings. Each setter stores its value, sets a bit in mDirtyFlags under
 * the instance lock and requests a rebind. executeBindings takes and clears those bits in one
 * locked step, then writes only the views whose inputs changed. invalidateAll sets a bit that both
 * masks match, so the first pass writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.db.model.ContinueCourseItem;
import com.quanetia.magtapp.util.ui.BindingsKt;

public class ContinueCourseItemBindingImpl extends ContinueCourseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // imageView11 is looked up by id into slot 5, which the constructor passes to the base as
        // the second ImageView.
        viewIdMap.put(R.id.imageView11, 5);
    }
    @NonNull
    private final MaterialCardView cardView;

    public ContinueCourseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 6 entries, indexes 0 to 5, which
        // the private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private ContinueCourseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; the item is a plain object, so there is
        // nothing to observe and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[4]
            );
        // The layout tags were needed only for lookup by mapBindings, so they are cleared on each
        // bound view.
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        // The card sits in slot 0 and is kept here because it is not passed to the base
        // constructor.
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks used in executeBindings, 0x5 and 0x6, so one invalidate
                // rewrites the listener and all the item-driven views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (115 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (165 == variableId) {
            setItem((ContinueCourseItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is matched only by mask 0x6, so a new listener rewrites the click listener
            // and leaves the item views alone.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding about the change; requestRebind
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ContinueCourseItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is matched by mask 0x5, so a new item rewrites the image, progress bar and
            // title but not the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means a setter that runs during this pass leaves
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once into locals keeps every view in this pass on the same item and
        // listener.
        ContinueCourseItem item = this.mItem;
        String Name = null;
        Integer Duration = null;
        boolean PlayedTillInt0 = false;
        int AndroidXDatabindingViewDataBindingBindViewVISIBLEViewInt1 = 0;
        int AndroidXDatabindingViewDataBindingSafeUnboxIntegerDuration6 = 0;
        View.OnClickListener clickListener = this.mClickListener;
        String LectureImage = null;
        int PlayedTill = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                    // With a null item the defaults stay: null name and image, safeUnbox turns the
                    // null duration into 0, so the bar gets max 0 and progress 0, and it is hidden
                    // because 0 is not greater than 0.
                    if (item != null) {
                        // read item.playedTill
                        PlayedTill = item.getPlayedTill();
                        // read item.name
                        Name = item.getName();
                        // read item.duration
                        Duration = item.getDuration();
                        // read item.lectureImage
                        LectureImage = item.getLectureImage();
                    }


                    // read item.playedTill > 0
                    PlayedTillInt0 = (PlayedTill) > (0);
                    // read safeUnbox(item.duration)
                    AndroidXDatabindingViewDataBindingSafeUnboxIntegerDuration6 = safeUnbox(Duration);
            // Bits 0x10 and 0x8 record which branch of the visibility choice was taken, on the
            // local copy only.
            if((dirtyFlags & 0x5L) != 0) {
                if(PlayedTillInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.playedTill > 0 ? View.VISIBLE : View.GONE
                AndroidXDatabindingViewDataBindingBindViewVISIBLEViewInt1 = ((PlayedTillInt0) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only for bits 0x2 or 0x4, so setting a new item alone does not touch the
            // listener.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Image loading and title capitalisation go through the BindingsKt helpers, which
            // receive the values as they are, null included.
            BindingsKt.loadByCachingImage(this.imageView, LectureImage);
            // max is set before progress so the progress is measured against the new duration: for
            // playedTill 30 and duration 120 the bar shows 30 of 120 and is VISIBLE, while
            // playedTill 0 makes it GONE.
            this.progressBar.setMax(AndroidXDatabindingViewDataBindingSafeUnboxIntegerDuration6);
            this.progressBar.setProgress(PlayedTill);
            this.progressBar.setVisibility(AndroidXDatabindingViewDataBindingBindViewVISIBLEViewInt1);
            BindingsKt.capitalizeText(this.titleText, Name);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): item.playedTill > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.playedTill > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}

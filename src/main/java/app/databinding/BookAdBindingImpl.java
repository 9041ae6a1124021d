/*
 * Binds a book entry with an ad area to its views. A book item and a click listener, both
 * inherited fields, feed the title text, an index label and a download/open button, while the ad
 * views are only located and handed to the superclass. The constructor maps the inflated views,
 * then invalidateAll marks everything dirty and requests a rebind. executeBindings later reads and
 * clears the dirty bits under the lock and updates only the views whose inputs changed.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;
import com.quanetia.magtapp.data.db.entity.DalreVoBookItem;
import com.quanetia.magtapp.util.ui.BindingsKt;
import com.quanetia.magtapp.R;

public class BookAdBindingImpl extends BookCardBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots in the bindings array, filling slots 4 to 8 by id lookup. Slots
        // 0 to 3 are not listed: they are the root and the three views that executeBindings writes
        // to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view70dp, 4);
        sViewsWithIds.put(R.id.fl_ad, 5);
        sViewsWithIds.put(R.id.adUnitGG, 6);
        sViewsWithIds.put(R.id.cv_ad, 7);
        sViewsWithIds.put(R.id.adView, 8);
    }

    private final ConstraintLayout rootLayout;
    private final TextView titleText;
    /**
     * Bit set of pending changes, read and written only under the lock on this. It starts as all
     * ones, but the constructor's invalidateAll replaces that with 0x4 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public BookAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 9 is the slot count, one more than the highest index 8 used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BookAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, so slot 6 comes
        // first. A view whose type does not match its cast fails here with ClassCastException at
        // construction.
        super(bindingComponent, root, 0
                , (GGAdview) bindings[6],
                (AdView) bindings[8],
                (AppCompatButton) bindings[3],
                (MaterialCardView) bindings[7],
                (MaterialCardView) bindings[5],
                (TextView) bindings[1],
                (View) bindings[4]);
        // mapBindings located these views through their layout tags, so the tags are reset to null
        // once the views are mapped.
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);

        // Queues the first full bind. The views stay unset until the rebind runs executeBindings.
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // A long field read without the lock could be torn on some VMs, so this read shares the
        // lock that invalidateAll and executeBindings use.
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
            // Bit 0x4 falls inside both masks tested in executeBindings, 0x5 and 0x6, so one call
            // refreshes the item-derived views and the click listeners.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Takes a copy of the flags and clears them in one locked step. A change that arrives
        // while views are being written sets fresh bits instead of being wiped by this reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String buttonTextBookItemIsDownloaded = null;
        float titleIndex = 0.0f;
        int valueAny = 0;
        DalreVoBookItem bookItem1 = item;
        Drawable buttonDrawable = null;
        View.OnClickListener clickListener1 = clickListener;
        boolean bookItemIsDownloaded = false;
        String bookItemString = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item the defaults stay in place: no name, index 0.0 and not
                // downloaded. The button then shows "Download" with the download icon and colour.
                if (bookItem1 != null) {
                    // read bookItem.name
                    bookItemString = bookItem1.getName();
                    // read bookItem.index
                    titleIndex = bookItem1.getIndex();
                    // read bookItem.isDownloaded
                    bookItemIsDownloaded = bookItem1.isDownloaded();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if (bookItemIsDownloaded) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (bookItemIsDownloaded) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }

            // Text, icon and tint all follow the one isDownloaded flag. True gives "Open PDF", the
            // tick icon and the open colour; false gives the download set.
            buttonTextBookItemIsDownloaded = bookItemIsDownloaded ? "Open PDF" : "Download";
            buttonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.button.getContext(), bookItemIsDownloaded ? R.drawable.ic_tick_doc : R.drawable.ic_download_doc);
            valueAny = ViewDataBinding.getColorFromResource(this.button, bookItemIsDownloaded ? R.color.open_book_color : R.color.download_book_color);
        }
        // Mask 0x6 matches a listener change or a full invalidation. The button and the title text
        // share the one listener, and a null listener removes theirs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.button.setOnClickListener(clickListener1);
            this.titleText.setOnClickListener(clickListener1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.button, buttonDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonTextBookItemIsDownloaded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bookItemString);
            BindingsKt.floatToIntText(this.title, titleIndex);
            // setBackgroundTintList exists only from API 21, so older devices get no tint from
            // this binding.
            if(ViewDataBinding.getBuildSdkInt() >= 21) {
                this.button.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(valueAny));
            }
        }
    }
}

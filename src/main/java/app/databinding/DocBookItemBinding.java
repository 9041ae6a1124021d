/*
 * Binds one downloadable book row: a title, an index text and an action button whose icon, label
 * and tint switch on whether the book is downloaded. invalidateAll raises a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then snapshots and clears the bits under the lock. It pushes
 * the book values when the 0x5 mask matches and the listener when 0x6 matches. The book and
 * listener are read from fields of BookActionBinding, and the one listener drives both the button
 * and the title.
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

import com.quanetia.magtapp.data.db.entity.DalreVoBookItem;
import com.quanetia.magtapp.util.ui.BindingsKt;


public class DocBookItemBinding extends BookActionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x4, the
     * full-rebind bit that both masks in executeBindings include.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;
    private final TextView titleView;

    public DocBookItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots from the tagged views: 0 is the root layout, 1 the text
        // that receives the index, 2 the title and 3 the action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DocBookItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (TextView) bindings[1]
            );
        // The binding tags used for the lookup are cleared from each view, and setRootTag then
        // marks the root so this binding can be found from it.
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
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
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives mid-bind sets a
        // fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float bookIndex = 0f;
        DalreVoBookItem book = this.book;
        View.OnClickListener clickListener = this.clickListener;
        int buttonTextColor = 0;
        String bookName = null;
        Drawable bookIcon = null;
        boolean isDownloaded = false;
        String buttonText = null;
        if((dirtyFlags  & 0x5L) != 0) {
            // With a null book the defaults stand: no name, index 0 and not downloaded, so the row
            // shows the download icon, the download color and the Download label.
            if(book != null) {
                    bookName = book.getName();
                    bookIndex = book.getIndex();
                    isDownloaded = book.isDownloaded();
            }
            if((dirtyFlags & 0x5L) != 0) {
                    if(isDownloaded) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
            }
            bookIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(actionButton.getContext(),
                    isDownloaded ? com.quanetia.magtapp.R.drawable.ic_tick_doc : com.quanetia.magtapp.R.drawable.ic_download_doc);
            buttonTextColor = getColorFromResource(actionButton,
                    isDownloaded ? com.quanetia.magtapp.R.color.open_book_color : com.quanetia.magtapp.R.color.download_book_color);
            // Example: a downloaded book gets the tick icon, the open color and Open PDF; any
            // other book gets the download icon, the download color and Download.
            buttonText = isDownloaded ? "Open PDF" : "Download";
        }
        if((dirtyFlags & 0x6L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
            this.titleView.setOnClickListener(clickListener);
        }
        if((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.actionButton, bookIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, buttonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, bookName);
            BindingsKt.floatToIntText(this.titleText, bookIndex);
            // setBackgroundTintList exists only from API 21, so on older devices the button keeps
            // its default background and the computed color is never applied.
            if (getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(buttonTextColor));
            }
        }
    }
}

/*
 * Binds a selectable report option: a text view inside a ConstraintLayout, whose text comes from
 * label and whose colours come from selected. setSelected marks bit 0x1, setLabel marks bit 0x2
 * and invalidateAll sets the full-rebind bit 0x4, and each of them requests a rebind.
 * executeBindings restyles the text view when the selection or a full rebind is pending, and sets
 * its text when the label or a full rebind is pending. A label change alone therefore does not
 * reload the background drawable.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.R;


public class ReportOptionBinding extends SelectableTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ReportOptionBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // With no id map, both slots come from binding tags: 0 is the container and 1 the text
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ReportOptionBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (MaterialTextView) bindings[1]);
        container.setTag(null);
        textView.setTag(null);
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
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both the 0x5 and 0x6 masks, so a full rebind refreshes the style and
            // the text together.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setSelected(@Nullable final Boolean selected) {
        // A null selected is accepted; it later unboxes to false and gives the unselected style.
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0x54);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable final String label) {
        // The field is assigned before the flag is set, so the next pass reads the new label. A
        // null label is passed through to the view as null text.
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(0x8b);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so setter calls made during the pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = this.label;
        int colorInt = 0;
        Boolean selected = this.selected;
        boolean selectedUnboxed = false;
        Drawable reportBackgroundDrawable = null;
        // Example: a call to setSelected alone leaves the flags at 0x1. 0x1 & 0x5 is non-zero but
        // 0x1 & 0x6 is zero, so only the background and colour are updated.
        if ((dirtyFlags & 0x5L) != 0L) {
            selectedUnboxed = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x5L) != 0L) {
                if (selectedUnboxed) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // The text colour is only_white when selected and only_black otherwise, resolved
            // through the text view.
            colorInt = ViewDataBinding.getColorFromResource(this.textView, selectedUnboxed ? R.color.only_white : R.color.only_black);
            Context reportBackgroundDrawableCont = null;
            int reportBackgroundDrawableId = 0;
            // The background is chosen the same way, bg_report_selected_blue when selected and the
            // gray rounded box otherwise. It is then loaded through AppCompatResources with the
            // text view's context.
            if (selectedUnboxed) {
                reportBackgroundDrawableCont = this.textView.getContext();
                reportBackgroundDrawableId = R.drawable.bg_report_selected_blue;
            } else {
                reportBackgroundDrawableCont = this.textView.getContext();
                reportBackgroundDrawableId = R.drawable.curved_rounded_box_only_gray_background;
            }
            reportBackgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(reportBackgroundDrawableCont, reportBackgroundDrawableId);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView, reportBackgroundDrawable);
            this.textView.setTextColor(colorInt);
        }
        // The text is set only on label or full-rebind changes, independent of the style branch
        // above.
        if ((dirtyFlags & 0x6L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, label);
        }
    }

}

/*
 * Binds a single text view whose look follows a Boolean selection state and whose text follows a
 * String. setVisible and setText, or setVariable with ids 84 and 139, store the value, set dirty
 * bit 0x1 or 0x2, notify observers and request a rebind; invalidateAll sets 0x4. executeBindings
 * unboxes the Boolean and picks a text color and background drawable from it, applying them when
 * 0x5 matches. It sets the text when 0x6 matches. With no id map, both views come from binding
 * tags.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class ReportChipBinding extends MaterialTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because both views are tagged: slot 0 is the root layout and slot 1 the text view.
     */
    private static final SparseIntArray viewIdMap = null;

    /**
     * Starts with every bit set until the constructor's invalidateAll sets 0x4.
     */
    private long dirtyFlags = -1L;

    public ReportChipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    private ReportChipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 84 and 139 return false. A value of the wrong type for either id throws
        // ClassCastException at the cast.
        if (84 == variableId) {
            setVisible((Boolean) variable);
        } else if (139 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both the 0x5 and 0x6 masks, so the first pass sets both the style and
            // the text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            // Bit 0x1 is read only through the 0x5 mask, so a change here restyles the view
            // without touching its text.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.mText = text;
        synchronized (this) {
            // Bit 0x2 is read only through the 0x6 mask, so a text change leaves the color and
            // background alone.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.Boolean visible = this.mVisible;
        java.lang.String text = this.mText;
        android.graphics.drawable.Drawable titleTextAndroidDrawableBgReportSelectedBlueTitleTextAndroidCurvedRoundedBoxGrayBackground = null;
        int visibleInt0 = 0;
        if ((dirtyFlagsLocal & 0x5L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset state draws the unselected
            // style.
            boolean visibleUnboxed = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlagsLocal & 0x5L) != 0) {
                // remember which branch of the selected state was taken
                if (visibleUnboxed) {
                    dirtyFlagsLocal |= 0x10L;
                    dirtyFlagsLocal |= 0x40L;
                }
                else {
                    dirtyFlagsLocal |= 0x8L;
                    dirtyFlagsLocal |= 0x20L;
                }
            }

            // Example: true gives only_white text on bg_report_selected_blue, while false or null
            // gives black text on curved_rounded_box_gray_background.
            visibleInt0 = getColorFromResource(this.titleText, visibleUnboxed ? R.color.only_white : R.color.black);
            Context context;
            int drawableRes;
            if (visibleUnboxed) {
                context = this.titleText.getContext();
                drawableRes = R.drawable.bg_report_selected_blue;
            }
            else {
                context = this.titleText.getContext();
                drawableRes = R.drawable.curved_rounded_box_gray_background;
            }
            // AppCompatResources lets vector drawables load on older platform versions as well.
            titleTextAndroidDrawableBgReportSelectedBlueTitleTextAndroidCurvedRoundedBoxGrayBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableRes);
        }
        if ((dirtyFlagsLocal & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, titleTextAndroidDrawableBgReportSelectedBlueTitleTextAndroidCurvedRoundedBoxGrayBackground);
            this.titleText.setTextColor(visibleInt0);
        }
        if ((dirtyFlagsLocal & 0x6L) != 0) {
            // Only a text change (0x2) or a full rebind (0x4) reaches this line; a selection
            // change alone leaves the text as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, text);
        }
    }

}

/*
 * Binds a list row that shows an icon and three text chips, at most one of which is highlighted
 * according to an integer position. Setting the position or the label stores the value, marks a
 * dirty bit and asks for a rebind. executeBindings later takes and clears the pending bits under
 * the object lock and applies only the view updates whose inputs changed. The position drives the
 * text colour and background of the three chips, while the label goes to the icon loader.
 * invalidateAll, run once from the constructor, forces both paths on the first pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quanetia.magtapp.R;
import com.quanetia.magtapp.util.ui.BindingsKt;

public class BookTypeItemBinding extends FragmentDalreVoBookHomeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearBooksType, 5);
        sViewsWithIds.put(R.id.frameLayout, 6);
    }
    // bit 0x1: position changed, 0x2: label changed, 0x4: rebind everything
    private long mDirtyFlags = -1L;
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public BookTypeItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 7 slots, which are the indices 0 through 6 cast in the
        // private constructor. Slots 5 and 6 are found by the view IDs above, so adding a slot
        // means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BookTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the bound views once mapBindings has used them to find the views.
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Starts with the rebind-everything bit so the first executeBindings styles all three
        // chips and loads the icon, even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 or 0x2 bit. Nothing is lost,
                // because 0x4 alone already passes both the 0x5 style mask and the 0x6 icon mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the two ids this binding notifies are accepted: 140 for the position and 4 for the
        // label. Any other id returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (140 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Null is allowed here; executeBindings unboxes it to 0, which highlights no chip.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        // The label is stored as given, null included, and is handed to loadImageOrHide on the
        // next pass.
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to and false is
        // always returned.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass marks a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Position = this.position;
        java.lang.String Label = this.label;
        Drawable titleTextBackground = null;
        int titleTextColor = 0;
        Drawable txtDetailBackground = null;
        int txtDetailColor = 0;
        Drawable txtScheduledBackground = null;
        int txtScheduledColor = 0;
        // Mask 0x5 covers a position change or a full rebind. For example, setPosition(2) gives
        // flags 0x1 and positionValue 2, so only the detail chip is selected. detailText then gets
        // only_white on btn_blue_new_curve16, while titleText and actionText get black on
        // border_drawable_grey16. A position of 0, null or anything above 3 leaves all three
        // unselected.
        if((dirtyFlags & 0x5L) != 0) {
            int positionValue = ViewDataBinding.safeUnbox(Position);

            // positions 1, 2 and 3 highlight titleText, txtDetail and txtScheduled
            boolean titleTextSelected = positionValue == 1;
            boolean txtDetailSelected = positionValue == 2;
            boolean txtScheduledSelected = positionValue == 3;
            if((dirtyFlags & 0x5L) != 0) {
                if(titleTextSelected) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(txtDetailSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(txtScheduledSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
            }

            // Each chip's colour and drawable are looked up fresh from its own view on every
            // position pass rather than cached.
            txtScheduledColor = ViewDataBinding.getColorFromResource(this.actionText, txtScheduledSelected ? R.color.only_white : R.color.black);
            txtScheduledBackground = AppCompatResources.getDrawable(this.actionText.getContext(), txtScheduledSelected ? R.drawable.btn_blue_new_curve16 : R.drawable.border_drawable_grey16);
            titleTextColor = ViewDataBinding.getColorFromResource(this.titleText, titleTextSelected ? R.color.only_white : R.color.black);
            titleTextBackground = AppCompatResources.getDrawable(this.titleText.getContext(), titleTextSelected ? R.drawable.btn_blue_new_curve16 : R.drawable.border_drawable_grey16);
            txtDetailColor = ViewDataBinding.getColorFromResource(this.detailText, txtDetailSelected ? R.color.only_white : R.color.black);
            txtDetailBackground = AppCompatResources.getDrawable(this.detailText.getContext(), txtDetailSelected ? R.drawable.btn_blue_new_curve16 : R.drawable.border_drawable_grey16);
        }

        // Mask 0x6 covers a label change or a full rebind, so a change to the position alone never
        // reloads the icon.
        if((dirtyFlags & 0x6L) != 0) {
            BindingsKt.loadImageOrHide(this.iconImage, Label);
        }
        // Views are written only here, after every value has been computed. Outside a 0x5 pass the
        // locals keep their null and 0 defaults, which is why this guard repeats the same mask.
        if((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.titleText, titleTextBackground);
            this.titleText.setTextColor(titleTextColor);
            ViewBindingAdapter.setBackground(this.detailText, txtDetailBackground);
            this.detailText.setTextColor(txtDetailColor);
            ViewBindingAdapter.setBackground(this.actionText, txtScheduledBackground);
            this.actionText.setTextColor(txtScheduledColor);
        }
    }

}

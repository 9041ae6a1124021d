/*
 * Binds a notification row whose root is a CardView. The card holds a ConstraintLayout, a
 * CircleImageView, a plain View and four TextViews, all of which are handed to the
 * NotificationItemBinding superclass. mapBindings fills an eight-slot array, with the root in slot
 * 0 and the seven id-mapped views in slots 1 to 7. No variables are declared, so setVariable
 * reports true for any id and a pass only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class NotificationItemBinding2 extends app.databinding.NotificationItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a fixed slot between 1 and 7. The array size of 8 passed to mapBindings
        // must stay one more than the highest slot, or the lookup has no room for it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.conMain, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvDate, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvIcon, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivMedia, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.txtWord, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.notificationTitle, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.notification_time, 7);
    }
    private final androidx.cardview.widget.CardView rootCard;

    public NotificationItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NotificationItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order: slots 1, 4,
        // 7, 6, 2, 3, 5. Adding a view means updating both the id map and this argument list at
        // the matching position. Slot 3 is cast only to View.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        // invalidate all pending bindings
        invalidateAll();
    }

    private long dirtyFlags = -1;
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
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
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 is nonzero, so hasPendingBindings reports true until the scheduled
                // executeBindings sets it back to 0.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings(){
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Binds a sign-in card with a MaterialCardView root. The card has a title, two sign-in rows each
 * made of a layout with a button, five circular images, a user-count text, two further texts and a
 * divider view. All sixteen views go to AvatarGroupBinding in that class's constructor order. No
 * data is bound, so the dirty flag only tracks requested rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SignInBinding extends AvatarGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen ids fill slots 1 to 15; the card root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvTitle, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.linFB, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.btnFbSignIn, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.linGmail, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.btnGoogleSignIn, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imageView23, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imageView24, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imageView25, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imageView26, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imageView27, 10);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imageView28, 11);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvUserCount, 12);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.textView27, 13);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.view, 14);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvBottom, 15);
    }

    private long mDirtyFlags = -1L;

    public SignInBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 16 slots hold the root plus fifteen id'd views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }
    private SignInBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow the parent's order, not slot order. First come the two buttons (3,
        // 5), then the circular images (6 to 10), slot 11 as a TextView, and the row layouts (2,
        // 4). Next are the card root (0), the texts in slots 13, 15, 1 and 12, and the divider
        // (14). A slot given in the wrong position would fail its cast.
        super(bindingComponent, view, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[14]
            );
        // cardView is the root from slot 0, and only its tag is cleared.
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * hasPendingBindings
     *
     * @return true if pendingBindings are present else false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means the rebind that invalidateAll asked for has not run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * invalidateAll
     * @return none
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds the profile setup layout, which has no variables and no includes, so the binding only
 * locates views for code that uses the superclass fields. The constructor maps 47 slots, passes
 * every slot except the root to the superclass, keeps the root NestedScrollView itself and clears
 * its tag, then invalidates. A rebind pass does nothing but clear the single dirty bit. As a
 * result, hasPendingBindings is true only between invalidateAll and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class ProfileSetupBinding extends AudioPlayerBinding  {

    /**
     * With no includes, every slot except the root comes from a view ID: slots 1 to 46 below, with
     * the root in slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay unique and below the 47 passed to mapBindings. Adding a view
        // means taking slot 47 and raising that count; otherwise the new lookup falls outside the
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_parent, 1);
        sViewsWithIds.put(R.id.iv_profile_background, 2);
        sViewsWithIds.put(R.id.iv_profile_avatar, 3);
        sViewsWithIds.put(R.id.iv_camera_background, 4);
        sViewsWithIds.put(R.id.goBack, 5);
        sViewsWithIds.put(R.id.iv_camera_profile, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.cl_profile_detail, 8);
        sViewsWithIds.put(R.id.tv_heading_edit_profile, 9);
        sViewsWithIds.put(R.id.tv_bio, 10);
        sViewsWithIds.put(R.id.iv_edit_profile, 11);
        sViewsWithIds.put(R.id.iv_fans, 12);
        sViewsWithIds.put(R.id.iv_settings, 13);
        sViewsWithIds.put(R.id.tv_heading_settings, 14);
        sViewsWithIds.put(R.id.tv_heading_fans, 15);
        sViewsWithIds.put(R.id.iv_icon_current_city, 16);
        sViewsWithIds.put(R.id.iv_icon_job, 17);
        sViewsWithIds.put(R.id.iv_icon_school, 18);
        sViewsWithIds.put(R.id.iv_icon_fans, 19);
        sViewsWithIds.put(R.id.iv_icon_fb, 20);
        sViewsWithIds.put(R.id.iv_icon_twitter, 21);
        sViewsWithIds.put(R.id.iv_icon_website, 22);
        sViewsWithIds.put(R.id.tv_school, 23);
        sViewsWithIds.put(R.id.tv_website, 24);
        sViewsWithIds.put(R.id.tv_twitter_id, 25);
        sViewsWithIds.put(R.id.tv_fb_id, 26);
        sViewsWithIds.put(R.id.tv_fans, 27);
        sViewsWithIds.put(R.id.tv_current_city, 28);
        sViewsWithIds.put(R.id.tv_job, 29);
        sViewsWithIds.put(R.id.cl_welcome_profile_detail, 30);
        sViewsWithIds.put(R.id.cv_elevatiion, 31);
        sViewsWithIds.put(R.id.tv_heading_welcome, 32);
        sViewsWithIds.put(R.id.tv_heading_getstart, 33);
        sViewsWithIds.put(R.id.seekBar_profile, 34);
        sViewsWithIds.put(R.id.tv_advantage_heading, 35);
        sViewsWithIds.put(R.id.tv_advantage_option_1, 36);
        sViewsWithIds.put(R.id.iv_advantage_option_1, 37);
        sViewsWithIds.put(R.id.tv_advantage_option_2, 38);
        sViewsWithIds.put(R.id.iv_advantage_option_2, 39);
        sViewsWithIds.put(R.id.tv_advantage_option_3, 40);
        sViewsWithIds.put(R.id.iv_advantage_option_3, 41);
        sViewsWithIds.put(R.id.btn_continue, 42);
        sViewsWithIds.put(R.id.cl_sign_in, 43);
        sViewsWithIds.put(R.id.btnFbSignIn, 44);
        sViewsWithIds.put(R.id.btnGoogleSignIn, 45);
        sViewsWithIds.put(R.id.pb_sign_in, 46);
    }
    // bit 0x1: rebind everything
    private long mDirtyFlags = -1L;
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ProfileSetupBinding(DataBindingComponent bindingComponent, View root) {
        // 47 is the highest slot, 46 for pb_sign_in, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ProfileSetupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. Arguments run in the
        // superclass's parameter order, not slot order: btn_continue at slot 42 comes first,
        // followed by btnFbSignIn and btnGoogleSignIn at 44 and 45. Swapping two indices of
        // different view types raises ClassCastException, while swapping two of the same type
        // wires the wrong view without any error.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[42]
            , (com.google.android.material.button.MaterialButton) bindings[44]
            , (com.google.android.material.button.MaterialButton) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ProgressBar) bindings[46]
            , (android.widget.SeekBar) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            );
        // The root is the one slot not passed to the superclass, so it is kept here and its tag
        // cleared after mapping.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the binding counts as pending until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with the single meaningful bit.
                mDirtyFlags = 0x1L;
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
            // No variables exist, so nothing is stored and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields there is nothing to observe, so false is always returned.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no expressions to evaluate.
            // Without it, hasPendingBindings would keep returning true.
            mDirtyFlags = 0;
        }
    }

}

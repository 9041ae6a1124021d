/*
 * Binds a browser-menu layout that has no binding expressions: it locates 30 views, hands them to
 * the FeedbackFormBinding2 constructor and afterwards tracks only a single dirty bit. The public
 * constructor calls mapBindings with the id table, which fills an array whose slot 0 is the root
 * CardView and whose slots 1 to 29 hold the views listed in sViewsWithIds. The private constructor
 * casts each slot and passes it on. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock, and because nothing is bound, a rebind only clears the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class BrowserMenuBinding2 extends FeedbackFormBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slots must stay within 1 to 29, because
     * mapBindings is told the array holds 30 entries and slot 0 is taken by the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_option_container, 1);
        sViewsWithIds.put(R.id.svBrowserOptions, 2);
        sViewsWithIds.put(R.id.tv_pmenu_new_tap, 3);
        sViewsWithIds.put(R.id.tv_pmenu_new_ptap, 4);
        sViewsWithIds.put(R.id.tv_pmenu_downloads, 5);
        sViewsWithIds.put(R.id.tv_pmenu_bookmark, 6);
        sViewsWithIds.put(R.id.tv_pmenu_history, 7);
        sViewsWithIds.put(R.id.tv_pmenu_tapp_history, 8);
        sViewsWithIds.put(R.id.viewNewUpdate, 9);
        sViewsWithIds.put(R.id.tv_pmenu_oflin_pg, 10);
        sViewsWithIds.put(R.id.tv_translate_pg, 11);
        sViewsWithIds.put(R.id.tv_share_app, 12);
        sViewsWithIds.put(R.id.iv_rate_app, 13);
        sViewsWithIds.put(R.id.tv_pmenu_save_offline, 14);
        sViewsWithIds.put(R.id.tv_pmenu_find_pg, 15);
        sViewsWithIds.put(R.id.tv_pmenu_desktp, 16);
        sViewsWithIds.put(R.id.cb_desktp_md, 17);
        sViewsWithIds.put(R.id.sc_night_mode, 18);
        sViewsWithIds.put(R.id.tv_pmenu_deflt_brws, 19);
        sViewsWithIds.put(R.id.tv_pmenu_bg_play, 20);
        sViewsWithIds.put(R.id.cb_bg_play_md, 21);
        sViewsWithIds.put(R.id.tv_pmenu_night_mode, 22);
        sViewsWithIds.put(R.id.tv_pmenu_help, 23);
        sViewsWithIds.put(R.id.tv_pmenu_change_lang, 24);
        sViewsWithIds.put(R.id.iv_pmenu_forward, 25);
        sViewsWithIds.put(R.id.iv_pmenu_share, 26);
        sViewsWithIds.put(R.id.iv_pmenu_music, 27);
        sViewsWithIds.put(R.id.iv_pmenu_dwnld, 28);
        sViewsWithIds.put(R.id.iv_pmenu_settings, 29);
    }

    public BrowserMenuBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private BrowserMenuBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor, and each cast must fit the view
        // type in the layout, or construction fails with a ClassCastException. The 0 is the count
        // of observed local fields, since this binding observes none.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            );
        // The root's tag is cleared once it has been mapped. setRootTag then attaches this binding
        // to the root so it can be found from that view later.
        this.cardView.setTag(null);
        setRootTag(root);
        // This leaves exactly one dirty bit set and schedules the first rebind, replacing the
        // all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under the instance lock, so a rebind request
        // and a running executeBindings do not lose each other's bits.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, executing bindings only resets the flags to zero. After
        // that, hasPendingBindings reports false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // 0x1L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

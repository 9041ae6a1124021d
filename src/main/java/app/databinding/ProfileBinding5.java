/*
 * Binds a screen with a RelativeLayout root: seventeen views found by id and one included
 * bottom-bar layout are passed to the superclass, and only the include takes part in binding. The
 * included binding is local field 0, and its change notifications set bit 1 through onFieldChange;
 * invalidateAll sets bit 2 and also invalidates the include. hasPendingBindings and
 * executeBindings forward to the include, so a pass here also flushes the include's pending
 * updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.R;

public class ProfileBinding5 extends MainActivityBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    static {
        // This is an 18-slot table. The root (index 0) holds the layout tagged
        // content_mag_doc_bottombar, whose binding fills slot 1, and slots 2 to 17 come from
        // viewsWithIds.
        includes = new ViewDataBinding.IncludedLayouts(18);
        includes.setIncludes(0
            , new String[]{"content_mag_doc_bottombar"}
            , new int[]{1}
            , new int[]{R.layout.content_mag_doc_bottombar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.goBack, 3);
        viewsWithIds.put(R.id.toolbar_main_title, 4);
        viewsWithIds.put(R.id.cardUserProfile, 5);
        viewsWithIds.put(R.id.ivUserProfile, 6);
        viewsWithIds.put(R.id.tvProfileGreeting, 7);
        viewsWithIds.put(R.id.view, 8);
        viewsWithIds.put(R.id.tvUserEmail, 9);
        viewsWithIds.put(R.id.ivBackupAgain, 10);
        viewsWithIds.put(R.id.profileDivider, 11);
        viewsWithIds.put(R.id.cardBookNotification, 12);
        viewsWithIds.put(R.id.tvBookNotification, 13);
        viewsWithIds.put(R.id.cardUploadBook, 14);
        viewsWithIds.put(R.id.tvUploadBook, 15);
        viewsWithIds.put(R.id.cardSignOut, 16);
        viewsWithIds.put(R.id.tvSignOut, 17);
    }

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public ProfileBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 18,
                includes, viewsWithIds));
    }

    /**
     * Field id 0 from the included binding marks this binding dirty and returns true; any other
     * field id is ignored.
     */
    private boolean onChangeInclude(CategoryListBinding include0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // An include that is still waiting to bind keeps this method returning true, even after
        // this binding's own flags are cleared.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Invalidating the include as well makes the next pass rebind it fully, not only this
        // binding's own flags.
        appBar.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((CategoryListBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // This binding's own flags are only cleared, since nothing is bound here; the include's
        // pending work runs within this same pass.
        executeBindingsOn(appBar);
    }

    private ProfileBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the slot that setContainedBinding fills with the include.
        // The casts follow the superclass parameter order, not slot order: for example, slot 12
        // comes second.
        super(bindingComponent, root, 1
            , (CategoryListBinding) bindings[1]
            , (MaterialCardView) bindings[12]
            , (MaterialCardView) bindings[16]
            , (MaterialCardView) bindings[14]
            , (MaterialCardView) bindings[5]
            , (ImageView) bindings[3]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[6]
            , (Space) bindings[11]
            , (Toolbar) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (View) bindings[8]
        );
        // The include is registered before invalidateAll, so its first invalidate and its later
        // changes are routed through this binding.
        setContainedBinding(this.appBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

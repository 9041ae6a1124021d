/*
 * Binds a 28-slot layout to typed view fields: the constructor looks up the views once, one slot
 * being an included toolbar layout, and hands them to the superclass. The long dirtyFlags is the
 * only pending-rebind state. invalidateAll sets it and also invalidates the toolbar. A change
 * reported by the toolbar reaches onFieldChange and ORs in another bit. executeBindings clears the
 * flags and then runs the toolbar's own bindings. setVariable stores nothing, so forwarding to the
 * toolbar is the only binding work done here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class BrowserLayoutBinding extends BrowserMenuBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set (-1), so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 2.
     */
    private long dirtyFlags = -1;

    static {
        // Sized for the same 28 slots that mapBindings fills; the entry below places one include
        // inside the view in slot 1 and puts that include's binding object in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1
                , new String[]{"simple_tab_toolbar"}
                , new int[]{2}
                , new int[]{R.layout.simple_tab_toolbar});
        // Maps layout ids to slots in the bindings array. Slots 0, 1 and 2 have no entry: 0 and 1
        // are reached through their tags, and 2 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoLayout, 3);
        sViewsWithIds.put(R.id.wv_find_in_page_container, 4);
        sViewsWithIds.put(R.id.et_find_in_web_view, 5);
        sViewsWithIds.put(R.id.tv_number_of_matches, 6);
        sViewsWithIds.put(R.id.iv_find_in_web_prev, 7);
        sViewsWithIds.put(R.id.iv_find_in_web_next, 8);
        sViewsWithIds.put(R.id.iv_find_in_web_close, 9);
        sViewsWithIds.put(R.id.webView, 10);
        sViewsWithIds.put(R.id.lv_search_result_tab, 11);
        sViewsWithIds.put(R.id.rvIxnoRa, 12);
        sViewsWithIds.put(R.id.textUtilityContainer, 13);
        sViewsWithIds.put(R.id.addToNote, 14);
        sViewsWithIds.put(R.id.speakTheText, 15);
        sViewsWithIds.put(R.id.translateTheText, 16);
        sViewsWithIds.put(R.id.searchTheText, 17);
        sViewsWithIds.put(R.id.showMeaning, 18);
        sViewsWithIds.put(R.id.magtappMode, 19);
        sViewsWithIds.put(R.id.browser_bottom_nav_view, 20);
        sViewsWithIds.put(R.id.iv_home_tab, 21);
        sViewsWithIds.put(R.id.add_new_tab, 22);
        sViewsWithIds.put(R.id.readingMode, 23);
        sViewsWithIds.put(R.id.viewNewUpdate, 24);
        sViewsWithIds.put(R.id.showTabChanger, 25);
        sViewsWithIds.put(R.id.showTabChangerTxt, 26);
        sViewsWithIds.put(R.id.optionMenuBrowser, 27);
    }

    public BrowserLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 28-slot array indexed by the numbers
        // in sIncludes and sViewsWithIds; for example R.id.webView lands in slot 10 and is passed
        // on as a FrameLayout argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private BrowserLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single id 0 that onFieldChange
        // handles. Slot 2 holds a binding object rather than a View, hence the cast to
        // MainToolbarBinding. Every other cast must agree with the layout's view type, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[22]
                , (android.widget.TextView) bindings[14]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ListView) bindings[11]
                , (com.quanetia.magtapp.ui.views.MovableFloatingActionButton) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[27]
                , (com.like.LikeButton) bindings[23]
                , (android.widget.FrameLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.FrameLayout) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (app.databinding.MainToolbarBinding) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.view.View) bindings[24]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[4]
        );
        // The two tagged views have their tags cleared once mapBindings has used those tags to
        // find them.
        this.rootLayout.setTag(null);
        this.likeContainer.setTag(null);
        // Registers the toolbar binding as local field 0, which is what routes its changes into
        // onFieldChange.
        setContainedBinding(this.includedBook);
        setRootTag(root);
        // Must come last: it reads includedBook, which the superclass call has just set, and it
        // replaces the initial -1 with 2 before requesting the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is kept; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock and the toolbar's state after it, so pending work
            // in either one makes this return true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBook.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is kept apart from bit 0x1, which toolbar changes set; a toolbar change
            // after this leaves 2 | 1 = 3, and executeBindings turns either value back to 0.
            dirtyFlags = 2;
        }
        // The toolbar is invalidated too, so its pending state keeps hasPendingBindings true until
        // executeBindings runs it.
        includedBook.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included toolbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((app.databinding.MainToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(app.databinding.MainToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 counts; any other id returns false and leaves the flags alone.
        switch (fieldId) {
            case 0: {
                // any change of the included toolbar marks this binding dirty
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are reset before the toolbar runs, so a change it reports meanwhile sets a
            // fresh bit instead of being wiped.
            this.dirtyFlags = 0;
        }
        // This binding sets no view values of its own; the toolbar's pending bindings run here at
        // once instead of waiting for a separate pass.
        ViewDataBinding.executeBindingsOn(includedBook);
    }

}

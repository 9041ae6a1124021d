/*
 * Concrete two-way data binding for a category search screen: the search EditText shows the view
 * model's search-query LiveData and writes edits back into it. setViewModel and LiveData changes
 * set dirty bits and request a rebind. executeBindings re-registers the query LiveData in
 * observable slot 0 and copies its value into the EditText. On a full rebind only, it also
 * installs a text watcher that routes edits through textCallback. The private constructor casts
 * the mapped views out of the bindings array and ends with a full rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class VideoCategoryBinding2 extends ProfileSearchBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textCallback = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etSearch. It reads the text as a String and sets it on the
        // search-query LiveData, and does nothing when the view model or its LiveData is null. The
        // adapter's setText skips text that has not changed, so the rebind that follows does not
        // feed the same text back in a loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSearchQuery().getValue()
            //         is viewModel.getSearchQuery().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSearchQuery()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;
            // viewModel
            app.videocourse.viewmodel.CategoriesViewModel viewModel = VideoCategoryBinding2.this.mViewModel;
            // viewModel.getSearchQuery() != null
            boolean viewModelSearchQueryJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchQuery = viewModel.getSearchQuery();
                viewModelSearchQueryJavaLangObjectNull = (viewModelSearchQuery) != (null);
                if (viewModelSearchQueryJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which holds here because
                    // text-watcher callbacks arrive on that thread.
                    viewModelSearchQuery.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit 0x1 marks a search-query LiveData change, 0x2 a new view model and 0x4 a full rebind
     * from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 0 and 1 are left for the root and etSearch, which mapBindings finds by their
        // binding tags. The layout ids below fill slots 2 to 14 of the 15-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.bottomBarVideoCourses, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.llToolbarCnt, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.llViewContainer, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvAllVideoCoursesCategories, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.llSearchCnt, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.linearSearch, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imgSearch, 10);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imgCancel, 11);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.noDataViewCnt, 12);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvVideoCoursesCategory, 13);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.mcvLoading, 14);
    }

    public VideoCategoryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Accepts only variable id 167, the same id that setViewModel announces. Other ids return
     * false, and a value that is not a CategoriesViewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (167 == variableId) {
            setViewModel((app.videocourse.viewmodel.CategoriesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags) != (0);
        }
    }

    /**
     * Sets the flags to exactly 0x4, so the next pass both rebinds the text and attaches the text
     * watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onTitleChanged(((androidx.lifecycle.MutableLiveData<java.lang.String>) (object)), fieldId);
            }
        }
        return false;
    }

    /**
     * For field id 0 it marks bit 0x1 and returns true, so the binding schedules a rebind. Any
     * other field id returns false and marks nothing.
     */
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchQuery, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The view model is stored first, then flagged, and a rebind is requested. The LiveData slot
     * is re-registered during that pass, so swapping view models moves observation to the new
     * query.
     */
    @Override
    public void setViewModel(app.videocourse.viewmodel.CategoriesViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    /**
     * The flags are copied and reset under the lock, so a change that arrives mid-bind schedules a
     * fresh pass. Example: after invalidateAll (0x4), with a view model whose query holds "art",
     * the 0x7 mask passes, etSearch shows "art" and the 0x4 test attaches the watcher. A later
     * query change (0x1) only resets the text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.videocourse.viewmodel.CategoriesViewModel ViewModel = mViewModel;
        java.lang.String viewModelSearchQueryGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.getSearchQuery()
            androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchQuery = null;
            // read viewModel != null ? viewModel.getSearchQuery() : null
            ViewModelSearchQuery = ((ViewModel) != (null)) ? ViewModel.getSearchQuery() : null;
            // Registering null when there is no view model or no query clears slot 0, so no stale
            // LiveData keeps triggering rebinds.
            updateLiveDataRegistration(0, ViewModelSearchQuery);

            if (ViewModelSearchQuery != null) {
                // read viewModel.getSearchQuery().getValue()
                viewModelSearchQueryGet = ViewModelSearchQuery.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchQueryGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 0x4 is set, which invalidateAll supplies, including the call at
            // the end of the constructor.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, textCallback);
        }
    }

    private VideoCategoryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.view.View) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.widget.FrameLayout) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.google.android.material.card.MaterialCardView) bindings[14]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.TextView) bindings[7]
        );
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}

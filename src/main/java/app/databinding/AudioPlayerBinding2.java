/*
 * Binds two nullable Boolean flags to a collapsing-toolbar screen. The loading flag sets the
 * subtitle text, the edit image and a secondary progress bar, and the empty flag sets the main
 * progress bar. Setters and invalidateAll record work as bits in dirtyFlags and request a rebind.
 * executeBindings then takes those bits under the lock, works out each view state only for the
 * bits that are set, and applies the results. Views are found once by mapBindings, some through
 * layout tags and the rest through the id table below, and a view stub's nested binding, once the
 * stub is inflated, is rebound after this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanetia.magtapp.R;

public class AudioPlayerBinding2 extends CollapsingProgressBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view found by id to its slot in the bindings array. Slots 0 to 4 are kept for the
     * root and the tagged views, and 17 slots in all are passed to mapBindings.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar, 5);
        viewsWithIds.put(R.id.toolbar_layout, 6);
        viewsWithIds.put(R.id.ivAudioImage, 7);
        viewsWithIds.put(R.id.goBack, 8);
        viewsWithIds.put(R.id.tvToolbar, 9);
        viewsWithIds.put(R.id.tvAudioName, 10);
        viewsWithIds.put(R.id.tvAudioArtist, 11);
        viewsWithIds.put(R.id.tvVideosCount, 12);
        viewsWithIds.put(R.id.ivPlayAudio, 13);
        viewsWithIds.put(R.id.rvShortsVidoes, 14);
        viewsWithIds.put(R.id.llAudioBtn, 15);
        viewsWithIds.put(R.id.vsVideoUpload, 16);
    }

    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    /**
     * Bit 0x1 marks loading, 0x2 marks empty and 0x4 marks a full refresh. The start value of -1
     * has every bit set, so hasPendingBindings reports work even before the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    public AudioPlayerBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }
    private AudioPlayerBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments are picked from the array by slot, so each index here must match the id table
        // or the view's tag. Many views share a type, so a wrong index would still compile.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[1]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16]));
        // Only the tagged views, slots 0 to 4, have their binding tag cleared after lookup; views
        // found by id never carried one.
        this.editImage.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.progressBar.setTag(null);
        this.secondaryProgressBar.setTag(null);
        this.subtitleText.setTag(null);
        // Makes this binding the parent of whatever binding is later inflated from the stub.
        this.includedLayout.setContainingBinding(this);
        setRootTag(root);
        // Forces a first pass that sets every bound view, since bit 0x4 is covered by both masks
        // in executeBindings.
        invalidateAll();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.loading = loading;
        // The bit is set under the lock, so a pass already swapping the flags either sees it or
        // leaves it for the next pass.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners under the same id that setVariable routes to this setter.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setEmpty(@Nullable Boolean empty) {
        this.empty = empty;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 62 and 79 returns false and stores nothing; a non-Boolean value for
        // those ids fails the cast.
        boolean variableSet = true;
        if (62 == variableId) {
            setLoading((Boolean) variable);
        } else if (79 == variableId) {
            setEmpty((Boolean) variable);
        } else {
            variableSet = false;
        }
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
            // Assigns rather than ORs, because bit 0x4 already selects every view and makes the
            // narrower pending bits redundant.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing in one locked step means a setter running during this pass sets a
        // fresh bit and causes another pass, instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String textStr = null;
        java.lang.Boolean loading = this.loading;
        java.lang.Boolean empty = this.empty;
        int loading1ViewEditImageVIEWVISIBLEViewEditImageVIEWGONE = 0;
        int loading1ViewSecondaryProgressBarVISIBLEViewSecondaryProgressBarGONE = 0;
        boolean loadingBoolean = false;
        int emptyViewProgressBarVISIBLEViewProgressBarGONE = 0;
        boolean emptyBoolean = false;

        // Mask 0x5 matches when loading changed or on a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset loading flag is treated as
            // not loading.
            loadingBoolean = safeUnbox(loading);
                if((dirtyFlags & 0x5L) != 0) {
                    if(loadingBoolean) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // Example: loading true gives the text "loading", hides the edit image with
                    // GONE and shows the secondary bar. False or null gives "Use Audio", shows the
                    // image and hides the bar.
                    textStr = (loadingBoolean) ? "loading" : "Use Audio";
                    loading1ViewEditImageVIEWVISIBLEViewEditImageVIEWGONE = ((loadingBoolean) ? View.GONE : View.VISIBLE);
                    loading1ViewSecondaryProgressBarVISIBLEViewSecondaryProgressBarGONE = ((loadingBoolean) ? View.VISIBLE : View.GONE);
        }
        // Mask 0x6 matches when empty changed or on a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            emptyBoolean = safeUnbox(empty);
                if((dirtyFlags & 0x6L) != 0) {
                    if(emptyBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // Empty true shows the progress bar. False or null makes it INVISIBLE rather
                    // than GONE, so the bar keeps its space in the layout.
                    emptyViewProgressBarVISIBLEViewProgressBarGONE = ((emptyBoolean) ? View.VISIBLE : View.INVISIBLE);
        }
        // Views are written only after every value is computed, and only for the groups whose bits
        // were set.
        if ((dirtyFlags & 0x5L) != 0) {

            this.editImage.setVisibility(loading1ViewEditImageVIEWVISIBLEViewEditImageVIEWGONE);
            this.secondaryProgressBar.setVisibility(loading1ViewSecondaryProgressBarVISIBLEViewSecondaryProgressBarGONE);
            TextViewBindingAdapter.setText(this.subtitleText, textStr);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.progressBar.setVisibility(emptyViewProgressBarVISIBLEViewProgressBarGONE);
        }
        // The stub has a binding only after it is inflated; until then there is nothing nested to
        // rebind.
        if (this.includedLayout.getBinding() != null) {
            executeBindingsOn(this.includedLayout.getBinding());
        }
    }

}

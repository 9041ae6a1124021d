/*
 * Styles three text views as tab buttons from a nullable selected page number. setSelectedPage
 * stores the value, marks bit 0x1 and requests a rebind, and invalidateAll marks 0x2.
 * executeBindings reads both bits through one mask and works out a background drawable and a text
 * colour for each of tabText, subtitleText and txtMelveTo. It then applies all six values
 * together. Views are found once by mapBindings, the styled ones by layout tag and the rest by the
 * id table below.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quanetia.magtapp.R;

public class VideoCoursesBinding2 extends ViewPagerToolbarBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is the root and slots 1 to 3 are the tagged text views, so this table starts at 4 and
     * mapBindings is given 16 slots.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bottomBarVideoCourses, 4);
        viewsWithIds.put(R.id.toolbar, 5);
        viewsWithIds.put(R.id.goBack, 6);
        viewsWithIds.put(R.id.llViewContainer, 7);
        viewsWithIds.put(R.id.ivSearch, 8);
        viewsWithIds.put(R.id.tvSearchBox, 9);
        viewsWithIds.put(R.id.voiceSearchDalreVo, 10);
        viewsWithIds.put(R.id.linearNotification, 11);
        viewsWithIds.put(R.id.imgNotification, 12);
        viewsWithIds.put(R.id.imgNotificationBudge, 13);
        viewsWithIds.put(R.id.linearVideosType, 14);
        viewsWithIds.put(R.id.vpVideoContents, 15);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * -1 marks every bit pending, so hasPendingBindings reports work before the constructor's
     * invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1;

    public VideoCoursesBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }
    private VideoCoursesBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are matched by position, so each index must agree with the id table or the view's
        // tag. Many arguments share a type, so a wrong index still compiles.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root and the three tagged text views carry a binding tag, and each is cleared
        // once found.
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.tabText.setTag(null);
        this.txtMelveTo.setTag(null);
        setRootTag(root);
        // Forces a first pass that styles all three views even if setSelectedPage is never called.
        invalidateAll();
    }

    @Override
    public void setSelectedPage(@Nullable Integer selectedPage) {
        this.mSelectedPage = selectedPage;
        // The bit is set under the same lock that executeBindings uses to take the flags, so it is
        // either seen in the current pass or kept for the next one.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies under id 140, the same id that setVariable routes to this setter.
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 140 returns false and leaves the binding unchanged; a non-Integer
        // value for 140 fails the cast.
        boolean variableSet = true;
        if (140 == variableId) {
            setSelectedPage((Integer) variable);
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
            // Assigns rather than ORs, since 0x2 already selects every view in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observables are registered and this method has no
        // field changes to handle.
        return false ;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setSelectedPage call during the pass
            // sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer selectedPage = this.mSelectedPage;
        android.graphics.drawable.Drawable subtitleTextBackground = null;
        int subtitleTextColor = 0;
        android.graphics.drawable.Drawable tabTextBackground = null;
        int tabTextColor = 0;
        android.graphics.drawable.Drawable countTextBackground = null;
        int countTextColor = 0;

        // Mask 0x3 matches a changed page or a full refresh; both need all three views restyled.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null page into 0. Zero, like 4 or any value outside 1 to 3,
            // matches no page, so every view gets border_drawable_grey16 and black text.
            int selectedPageInt = safeUnbox(selectedPage);
            // Pages are numbered from 1: page 1 styles tabText, page 2 subtitleText and page 3
            // txtMelveTo. At most one matches, e.g. a value of 2 highlights only subtitleText.
            boolean thirdPageSelected = selectedPageInt == 3;
            boolean firstPageSelected = selectedPageInt == 1;
            boolean secondPageSelected = selectedPageInt == 2;
                if((dirtyFlags & 0x3L) != 0) {
                    if(thirdPageSelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(firstPageSelected) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(secondPageSelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    android.content.Context countTextContext = this.txtMelveTo.getContext();
                    // Example: a page of 3 gives txtMelveTo btn_blue_new_curve16 with only_white
                    // text, while tabText and subtitleText get border_drawable_grey16 with black
                    // text. Each drawable is loaded with its own view's context.
                    countTextBackground = ((thirdPageSelected) ? AppCompatResources.getDrawable(countTextContext, R.drawable.btn_blue_new_curve16) : AppCompatResources.getDrawable(countTextContext, R.drawable.border_drawable_grey16));
                    countTextColor = ((thirdPageSelected) ? getColorFromResource(this.txtMelveTo, R.color.only_white) : getColorFromResource(this.txtMelveTo, R.color.black));
                    android.content.Context tabTextContext = this.tabText.getContext();
                    tabTextBackground = ((firstPageSelected) ? AppCompatResources.getDrawable(tabTextContext, R.drawable.btn_blue_new_curve16) : AppCompatResources.getDrawable(tabTextContext, R.drawable.border_drawable_grey16));
                    tabTextColor = ((firstPageSelected) ? getColorFromResource(this.tabText, R.color.only_white) : getColorFromResource(this.tabText, R.color.black));
                    subtitleTextColor = ((secondPageSelected) ? getColorFromResource(this.subtitleText, R.color.only_white) : getColorFromResource(this.subtitleText, R.color.black));
                    subtitleTextBackground = ((secondPageSelected) ? AppCompatResources.getDrawable(this.subtitleText.getContext(), R.drawable.btn_blue_new_curve16) : AppCompatResources.getDrawable(this.subtitleText.getContext(), R.drawable.border_drawable_grey16));
        }
        // Views are written only after all six values are computed, and only when the mask
        // matched.
        if ((dirtyFlags & 0x3L) != 0) {

            // ViewBindingAdapter.setBackground sets each drawable as the view's background, and
            // each colour was resolved against that same view.
            ViewBindingAdapter.setBackground(this.subtitleText, subtitleTextBackground);
            this.subtitleText.setTextColor(subtitleTextColor);
            ViewBindingAdapter.setBackground(this.tabText, tabTextBackground);
            this.tabText.setTextColor(tabTextColor);
            ViewBindingAdapter.setBackground(this.txtMelveTo, countTextBackground);
            this.txtMelveTo.setTextColor(countTextColor);
        }
    }

}

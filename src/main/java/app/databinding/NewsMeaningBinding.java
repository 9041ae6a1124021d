/*
 * Binds a news detail layout to six variables: a News item, isPlaying, bookmarked, showAds, a
 * title and a subtitle. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock, notifies the property id and asks for a rebind, and setVariable maps numeric ids to those
 * setters. executeBindings later snapshots and clears the bits, then updates only the views whose
 * bit, or the rebind-everything bit 0x40, is set. Slots 1 to 9 of the 25-slot array carry bound
 * values, while slots 10 to 24 are found only by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.db.entity.News;
import com.quanetia.magtapp.util.ui.BindingsKt;


public class NewsMeaningBinding extends NewsFeedItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 10 because slot 0 is the root, and slots 1 to 9 are bound views that
        // mapBindings finds by their binding tags instead.
        sViewsWithIds.put(R.id.nsv, 10);
        sViewsWithIds.put(R.id.cl_meaning_screen, 11);
        sViewsWithIds.put(R.id.errorContainer, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
        sViewsWithIds.put(R.id.indicatorTheMeaning, 14);
        sViewsWithIds.put(R.id.viewPagerSynonyms, 15);
        sViewsWithIds.put(R.id.viewPagerAntonym, 16);
        sViewsWithIds.put(R.id.cvGGad, 17);
        sViewsWithIds.put(R.id.conVideoData, 18);
        sViewsWithIds.put(R.id.relPlayerView, 19);
        sViewsWithIds.put(R.id.adsTopContainer, 20);
        sViewsWithIds.put(R.id.viewGradient, 21);
        sViewsWithIds.put(R.id.rvVideosNewsIndicator, 22);
        sViewsWithIds.put(R.id.progressBar, 23);
        sViewsWithIds.put(R.id.imgCancel, 24);
    }

    private final RelativeLayout rootLayout;

    public NewsMeaningBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private NewsMeaningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position, and several share a type, such as the three view
        // pagers from slots 13, 16 and 15, so a swap would compile and bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (me.relex.circleindicator.CircleIndicator) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.quanetia.magtapp.ui.new_dashboard.main.adapter.news.ExoPlayerRecyclerViewH) bindings[9]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[21]
            , (com.quanetia.magtapp.ui.views.WrapViewPagerMeaningScreen) bindings[13]
            , (com.quanetia.magtapp.ui.views.WrapViewPagerMeaningScreen) bindings[16]
            , (com.quanetia.magtapp.ui.views.WrapViewPagerMeaningScreen) bindings[15]
            );
        // Each bound view's layout tag is cleared once it has been mapped into the array, and
        // afterwards the root is tagged with this binding.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.thumbnail.setTag(null);
        this.button.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playIcon.setTag(null);
        this.recyclerList.setTag(null);
        this.videoList.setTag(null);
        this.imageIndicator.setTag(null);
        this.counterText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    /* dirty flag bits:
       0x1 news, 0x2 isPlaying, 0x4 bookmarked, 0x8 subtitle,
       0x10 title, 0x20 showAds, 0x40 rebind everything */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 is enough for a full refresh because every update block in
                // executeBindings tests a mask that includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout, and a value of the wrong type for a known id throws ClassCastException at the
        // cast.
        if (11 == variableId) {
            setIsPlaying((Boolean) variable);
        } else if (64 == variableId) {
            setBookmarked((Boolean) variable);
        } else if (73 == variableId) {
            setShowAds((Boolean) variable);
        } else if (118 == variableId) {
            setNews((News) variable);
        } else if (119 == variableId) {
            setTitle((String) variable);
        } else if (120 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The local field count is 0, so there are no observable fields to react to.
        return false;
    }

    /**
     * Sets bit 0x4 and notifies id 64, the same id setVariable routes here. The value is written
     * before the bit, and the bit is set under the lock executeBindings reads with, so a rebind
     * that sees 0x4 also sees the new value.
     */
    @Override
    public void setBookmarked(Boolean Bookmarked) {
        this.mBookmarked = Bookmarked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    /**
     * Uses bit 0x20 with id 73; showAds drives the visibility of two views in executeBindings.
     */
    @Override
    public void setShowAds(Boolean ShowAds) {
        this.mShowAds = ShowAds;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    /**
     * Uses bit 0x1 with id 118; a null News is accepted, and the image and title then reach the
     * loaders as null.
     */
    public void setNews(News News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    /**
     * Uses bit 0x2 with id 11; only the button's text color depends on it.
     */
    public void setIsPlaying(Boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Uses bit 0x8 with id 120; the subtitle goes to the thumbnail's image loader rather than
     * being set as text.
     */
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    /**
     * Uses bit 0x10 with id 119; this is the only value bound with a plain setText.
     */
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter called during this pass
        // sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // news
        News news = mNews;
        // isPlaying
        Boolean isPlaying = mIsPlaying;
        // bookmarked
        Boolean bookmarked = mBookmarked;
        // subtitle
        String subtitle = mSubtitle;
        // title
        String title = mTitle;
        // showAds
        Boolean showAds = mShowAds;
        String newsImage = null;
        String newsTitle = null;
        int isPlayingButtonTextButtonColorButtonColorButtonTextColor = 0;
        // bookmarked ? VISIBLE : GONE
        int bookmarkedUpVISIBLEGONE = 0;
        // showAds ? VISIBLE : GONE
        int showAdsRvVideosNewsAndroidVisibility = 0;

        // Mask 0x41 is the news bit plus the rebind-all bit; the title and image are read only
        // when news is non-null.
        if ((dirtyFlags & 0x41L) != 0) {
                if (news != null) {
                    // read news.image
                    newsImage = news.getImage();
                    // read news.title
                    newsTitle = news.getTitle();
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset isPlaying gives the black
                // color.
                boolean isPlayingUnboxed = ViewDataBinding.safeUnbox(isPlaying);
                if ((dirtyFlags & 0x42L) != 0) {
                    if (isPlayingUnboxed) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // For example, isPlaying true resolves R.color.only_white through the button's
                // resources, while false or null resolves R.color.only_black.
                isPlayingButtonTextButtonColorButtonColorButtonTextColor = ViewDataBinding.getColorFromResource(button
                    , isPlayingUnboxed ? R.color.only_white : R.color.only_black);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // A null bookmarked unboxes to false and hides both views with GONE, so they take
                // no layout space.
                boolean bookmarkedUnboxed = ViewDataBinding.safeUnbox(bookmarked);
                if ((dirtyFlags & 0x44L) != 0) {
                    if (bookmarkedUnboxed) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // The bookmarked flag drives both
                // txtBookmarked and rvVideosNews.
                bookmarkedUpVISIBLEGONE = (bookmarkedUnboxed) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x60L) != 0) {
                boolean showAdsUnboxed = ViewDataBinding.safeUnbox(showAds);
                if ((dirtyFlags & 0x60L) != 0) {
                    if (showAdsUnboxed) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                showAdsRvVideosNewsAndroidVisibility = (showAdsUnboxed) ? View.VISIBLE : View.GONE;
        }
        // For example, after setTitle alone the flags are 0x10, so only this block runs: 0x10 &
        // 0x50 is non-zero, while 0x10 masked with 0x41, 0x42, 0x44, 0x48 or 0x60 is zero.
        if ((dirtyFlags & 0x50L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x41L) != 0) {
                // The news title goes to subtitleText through parseHtml and the news image goes to
                // playIcon; both calls run even when news was null and the values are null.
                BindingsKt.parseHtml(this.subtitleText, newsTitle);
                BindingsKt.loadByCachingImageWithPB(this.playIcon, newsImage);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // Only the subtitle bit or a full rebind reloads the thumbnail, so a new News item
                // alone does not change it.
                BindingsKt.loadNewsSourceImageUrl(this.thumbnail, subtitle);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                this.button.setTextColor(isPlayingButtonTextButtonColorButtonColorButtonTextColor);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                this.recyclerList.setVisibility((bookmarkedUpVISIBLEGONE));
                this.videoList.setVisibility((bookmarkedUpVISIBLEGONE));
        }
        if ((dirtyFlags & 0x60L) != 0) {
                this.imageIndicator.setVisibility((showAdsRvVideosNewsAndroidVisibility));
                this.counterText.setVisibility((showAdsRvVideosNewsAndroidVisibility));
        }
    }
}

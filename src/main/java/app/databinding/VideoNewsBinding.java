/*
 * Binds a news item in a video card. A News object supplies the thumbnail, date and HTML title,
 * two strings supply the source avatar and the time label, and two Boolean values switch the
 * colour scheme and the save state. Each setter stores its value, raises its own bit in
 * mDirtyFlags, notifies its property id and requests a rebind. executeBindings snapshots and
 * clears the bits under the lock and runs only the blocks whose masks hold a raised bit. Bit 0x20
 * from invalidateAll is in every mask, so it forces a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.db.entity.News;

public class VideoNewsBinding extends NewsItemBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.cardView, 10);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.conVideoData, 11);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.relPlayerView, 12);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.mediaContainer, 13);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.viewTouch, 14);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.linPlayPause, 15);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivPreviousVideo, 16);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivPlayPause, 17);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivNextVideo, 18);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imageVolumeMute, 19);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.seekbar, 20);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvVideoDuration, 21);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.viewGradient, 22);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.viewDivider, 23);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.viewBottomBG, 24);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.spaceBottom, 25);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.linearSaveUnsave, 26);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivVideoNewsReadMode, 27);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.progressWebPagePlaying, 28);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.fl_ad, 29);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.adUnitGG, 30);
    }

    // views
    private final LinearLayout rootView;
    /**
     * Holds one bit per setter plus 0x20 for a full rebind. It is -1 before the constructor's
     * invalidateAll, so hasPendingBindings is true from creation.
     */
    private long mDirtyFlags = -1L;


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes ids 51, 59, 118, 119 and 120 to setLiked, setBookmarked, setNews, setHeadline and
        // setSubtitle, and any other id returns false. A value of the wrong type under one of
        // these ids throws ClassCastException at the cast.
        if (51 == variableId) {
            setLiked((Boolean) variable);
        } else if (59 == variableId) {
            setBookmarked((Boolean) variable);
        } else if (118 == variableId) {
            setNews((News) variable);
        } else if (119 == variableId) {
            setHeadline((String) variable);
        } else if (120 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is the one bit contained in all five masks of executeBindings (0x21, 0x22,
                // 0x24, 0x28, 0x30), so this single value makes every block run.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLiked(Boolean Liked) {

        // Raises 0x10. executeBindings reads this value in its 0x30 blocks for the like button
        // state and the Save/Unsave label.
        this.mLiked = Liked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setBookmarked(Boolean Bookmarked) {

        // Raises 0x2. executeBindings reads this value in its 0x22 blocks for the text colours,
        // the menu tint, the like drawable and the background.
        this.mBookmarked = Bookmarked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setNews(News News) {

        // Raises 0x1. Only the 0x21 blocks use it, to load the thumbnail, date and title.
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setHeadline(String Headline) {

        // Raises 0x4. Only the 0x24 block uses it, passing the headline string to the avatar
        // loader.
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {

        // Raises 0x8. Only the 0x28 block uses it, to set the time label text.
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanetia.magtapp.data.db.entity.News news = this.mNews;
        // The local named liked holds mBookmarked, and the local named bookmarked holds mLiked.
        // The bits match this pairing, since 0x2 is raised by setBookmarked and 0x10 by setLiked.
        java.lang.Boolean liked = this.mBookmarked;
        java.lang.String date_string = null;
        java.lang.String headline = this.mHeadline;
        java.lang.String image = null;
        java.lang.String subtitle = this.mSubtitle;
        java.lang.Boolean bookmarked = this.mLiked;
        java.lang.String title = null;
        java.lang.String saveStatus = null;
        int ivShareColorInt = 0;
        int tvDateColorInt = 0;
        int tvTimeColorInt = 0;
        int vdColorInt = 0;
        int tvSourceNameColorInt = 0;
        boolean bookmark = false;
        int ivShareImageTint = 0;
        boolean likedValue = false;

        // Example: setNews(n) alone leaves dirtyFlags at 0x1, which passes only this mask and the
        // later 0x21 write block. A null news leaves date_string, image and title null, and those
        // nulls are still written to the views.
        if ((dirtyFlags & 0x21L) != 0) {



                if (news != null) {
                    // read news.date_string
                    date_string = news.getDate_string();
                    // read news.image
                    image = news.getImage();
                    // read news.title
                    title = news.getTitle();
                }
        }
        // safeUnbox turns a null Boolean into false, so a value that was never set gets the branch
        // with black text and a white background.
        if ((dirtyFlags & 0x22L) != 0) {

                // read ViewDataBinding.safeUnbox(liked)
                likedValue = ViewDataBinding.safeUnbox(liked);
            if ((dirtyFlags & 0x22L) != 0) {
                if (likedValue) {
                        dirtyFlags |= 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L;
                }
                else {
                        dirtyFlags |= 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L;
                }
            }
            // white text and a black divider when set, the reverse otherwise
            tvDateColorInt = ((likedValue) ? (ViewDataBinding.getColorFromResource(this.dateText, com.quanetia.magtapp.R.color.only_white)) : (ViewDataBinding.getColorFromResource(this.dateText, com.quanetia.magtapp.R.color.only_black)));
            tvSourceNameColorInt = ((likedValue) ? (ViewDataBinding.getColorFromResource(this.sourceName, com.quanetia.magtapp.R.color.only_white)) : (ViewDataBinding.getColorFromResource(this.sourceName, com.quanetia.magtapp.R.color.only_black)));
            vdColorInt = ((likedValue) ? (ViewDataBinding.getColorFromResource(this.viewVideoBG, com.quanetia.magtapp.R.color.only_black)) : (ViewDataBinding.getColorFromResource(this.viewVideoBG, com.quanetia.magtapp.R.color.only_white)));
            tvTimeColorInt = ((likedValue) ? (ViewDataBinding.getColorFromResource(this.timeText, com.quanetia.magtapp.R.color.only_white)) : (ViewDataBinding.getColorFromResource(this.timeText, com.quanetia.magtapp.R.color.only_black)));
            ivShareImageTint = ((likedValue) ? (ViewDataBinding.getColorFromResource(this.ivMenu, com.quanetia.magtapp.R.color.only_white)) : (ViewDataBinding.getColorFromResource(this.ivMenu, com.quanetia.magtapp.R.color.only_black)));
            if (likedValue) {
                ivShareColorInt = ViewDataBinding.getColorFromResource(this.shareCount, com.quanetia.magtapp.R.color.only_white);
            }
            else {
                ivShareColorInt = ViewDataBinding.getColorFromResource(this.shareCount, com.quanetia.magtapp.R.color.only_black);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // read ViewDataBinding.safeUnbox(bookmarked)
                bookmark = ViewDataBinding.safeUnbox(bookmarked);
            if ((dirtyFlags & 0x30L) != 0) {
                if (bookmark) {
                        dirtyFlags |= 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x100L;
                }
            }
            saveStatus = ((bookmark) ? ("Unsave") : ("Save"));
        }
        // Writes the colours computed above. shareCount gets its colour here but its text in the
        // 0x30 block, so a change to one Boolean updates only one of the two.
        if ((dirtyFlags & 0x22L) != 0) {

            // setImageTintList exists only from API 21, so on older devices the menu icon keeps
            // its layout tint while the other colours still change.
            if (getBuildSdkInt() >= 21) {
                this.ivMenu.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivShareImageTint));
            }
            com.quanetia.magtapp.util.ui.BindingsKt.setNewsLikeDrawable(this.likeButton, likedValue);
            this.timeText.setTextColor(tvTimeColorInt);
            this.dateText.setTextColor(tvDateColorInt);
            this.sourceName.setTextColor(tvSourceNameColorInt);
            this.shareCount.setTextColor(ivShareColorInt);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewVideoBG, androidx.databinding.adapters.Converters.convertColorToDrawable(vdColorInt));
        }
        // Example: setLiked(true) gives 0x10, so bookmark is true, the like button is set liked,
        // and shareCount shows "Unsave". A false or null value gives "Save".
        if ((dirtyFlags & 0x30L) != 0) {

            this.likeButton.setLiked(bookmark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareCount, saveStatus);
        }
        // The image URL goes to playIcon, and the title is sent through parseHtml into sourceName
        // rather than set as plain text.
        if ((dirtyFlags & 0x21L) != 0) {

            com.quanetia.magtapp.util.ui.BindingsKt.loadByCachingImageWithPB(this.playIcon, image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, date_string);
            com.quanetia.magtapp.util.ui.BindingsKt.parseHtml(this.sourceName, title);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, subtitle);
        }
        // The headline string is the argument loadNewsSourceImageUrl receives for sourceAvatar.
        if ((dirtyFlags & 0x24L) != 0) {

            com.quanetia.magtapp.util.ui.BindingsKt.loadNewsSourceImageUrl(this.sourceAvatar, headline);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): liked
        flag 2 (0x4L): headline
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): bookmarked
        flag 5 (0x20L): null
    flag mapping end*/
    public VideoNewsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 31 slots are the root at index 0, indices 1 to 9 for the views the expressions write
        // to, and indices 10 to 30 for the id-mapped views in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private VideoNewsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not the index order, so a new view
        // must be inserted at the position its superclass parameter takes.
        super(bindingComponent, root, 0
            , (com.greedygame.core.adview.general.GGAdview) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.like.LikeButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[20]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[2]
            );
        // Resets the tags on the root and the nine children at indices 1 to 9, which are the views
        // executeBindings writes to.
        this.ivMenu.setTag(null);
        this.likeButton.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.playIcon.setTag(null);
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        this.sourceAvatar.setTag(null);
        this.sourceName.setTag(null);
        this.shareCount.setTag(null);
        this.viewVideoBG.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

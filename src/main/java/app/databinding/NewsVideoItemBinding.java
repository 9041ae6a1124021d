/*
 * Binds a news video list item. Five variables (a News entity, liked, bookmarked and two strings)
 * are stored by setters; each setter ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears those bits and updates only the views whose masks match.
 * Bit 0x20 is the invalidate-all bit, so every block runs when it is set. The News entity supplies
 * an image, a date string and a title. bookmarked picks a black or white colour scheme and the
 * like drawable, and liked sets the like button state and a Save or Unsave label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.like.LikeButton;
import com.quanetia.magtapp.data.db.entity.News;
import com.quanetia.magtapp.util.ui.BindingsKt;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewsVideoItemBinding extends NewsItemBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id take slots 10 to 28 of the 29-slot array. Slots 0 to 9 are views found
        // through their binding tags, which is why exactly ten views have their tags cleared in
        // the constructor.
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
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;

    // The last bit is dirty when the binding is invalidated.
    private long mDirtyFlags = -1L;

    public NewsVideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one more than the highest slot, 28.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private NewsVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, slot
        // 19 (imageVolumeMute) is passed third and tagged slot 9 fourth, so each cast must match
        // both the slot's view type and the parameter's position.
        super(bindingComponent, root, 0
                , (CardView) bindings[10]
                , (ConstraintLayout) bindings[11]
                , (ImageView) bindings[19]
                , (ImageView) bindings[9]
                , (AppCompatImageView) bindings[18]
                , (AppCompatImageView) bindings[17]
                , (AppCompatImageView) bindings[16]
                , (LikeButton) bindings[7]
                , (AppCompatImageView) bindings[27]
                , (LinearLayout) bindings[15]
                , (LinearLayoutCompat) bindings[26]
                , (FrameLayout) bindings[13]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (CircleImageView) bindings[3]
                , (TextView) bindings[6]
                , (ProgressBar) bindings[28]
                , (RelativeLayout) bindings[12]
                , (AppCompatSeekBar) bindings[20]
                , (View) bindings[25]
                , (TextView) bindings[21]
                , (TextView) bindings[8]
                , (View) bindings[24]
                , (View) bindings[23]
                , (View) bindings[22]
                , (View) bindings[14]
                , (View) bindings[2]
        );
        // These ten views were located through binding tags; clearing each tag frees it once the
        // view has been mapped.
        this.ivMenu.setTag(null);
        this.likeButton.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.playIcon.setTag(null);
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        this.dateText.setTag(null);
        this.avatarImage.setTag(null);
        this.durationText.setTag(null);
        this.viewVideoBG.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x20, which overlaps every mask in executeBindings, so the first pass
        // binds all views.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids are matched by value; any id other than 51, 59, 118, 119 or 120 returns false and
        // stores nothing. A non-null value of the wrong type throws ClassCastException at the
        // cast, while null passes through to the setter.
        if (51 == variableId) {
            setLiked((Boolean) variable);
        } else if (59 == variableId) {
            setBookmarked((Boolean) variable);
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
            // 32 is 0x20. Assigning it replaces any pending bits, which is enough because 0x20 on
            // its own already selects every block.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public void setLiked(@Nullable Boolean liked) {
        // Each setter follows the same order: store the value, OR its bit under the lock, notify
        // observers of its id, then request a rebind. Several setter calls made before the pass
        // runs therefore merge into one pass, since their bits accumulate.
        this.liked = liked;
        synchronized (this) {
            // Bit 0x10 is tested only by mask 0x30, so a change to liked refreshes just the like
            // button state and the Save or Unsave text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setBookmarked(@Nullable Boolean bookmarked) {
        this.bookmarked = bookmarked;
        synchronized (this) {
            // Bit 0x2 selects the 0x22 blocks, which recompute all six colours, the menu tint and
            // the like drawable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setNews(@Nullable News news) {
        this.news = news;
        synchronized (this) {
            // Bit 0x1 matches only mask 0x21, which reloads the thumbnail image and the two text
            // fields fed from the News entity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs while views are
        // being updated sets a fresh bit and causes another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bits: 0x1 news, 0x2 bookmarked, 0x4 subtitle, 0x8 title, 0x10 liked, 0x20 invalidate all
        java.lang.String androidLikedSaveUnsaveAndroidLikedSave = null;
        // Each field is read once into a local, so the whole pass uses one value per field even if
        // a setter replaces the field while the pass runs.
        java.lang.Boolean liked = this.liked;
        com.quanetia.magtapp.data.db.entity.News news = this.news;
        int titleTextColor = 0;
        int authorTextColor = 0;
        int dateTextColor = 0;
        int durationTextColor = 0;
        int thumbnailImageTint = 0;
        int bottomSeparatorColor = 0;
        java.lang.Boolean bookmarked = this.bookmarked;
        java.lang.String newsTitle = null;
        java.lang.String title = this.title;
        java.lang.String newsDateString = null;
        java.lang.String subtitle = this.subtitle;
        boolean bookmarkedValue = false;
        java.lang.String newsImage = null;
        boolean androidLikedSaveUnsave = false;

        if ((dirtyFlags & 0x21L) != 0) {
            // If news is null, the three strings stay null and are still passed to the binding
            // calls below. For example, setNews(null) sets bit 0x1, mask 0x21 matches, and the
            // image and both texts receive null.
            if (news != null) {
                // read news.getDate_string()
                newsDateString = news.getDate_string();
                // read news.getImage()
                newsImage = news.getImage();
                // read news.getTitle()
                newsTitle = news.getTitle();
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // read safeUnbox(liked)
            androidLikedSaveUnsave = androidx.databinding.ViewDataBinding.safeUnbox(liked);
            if ((dirtyFlags & 0x30L) != 0) {
                if (androidLikedSaveUnsave) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // read safeUnbox(liked) ? "Unsave" : "Save"
            androidLikedSaveUnsaveAndroidLikedSave = androidLikedSaveUnsave ? "Unsave" : "Save";
        }

        if ((dirtyFlags & 0x22L) != 0) {

            // read safeUnbox(bookmarked)
            bookmarkedValue = androidx.databinding.ViewDataBinding.safeUnbox(bookmarked);
            if ((dirtyFlags & 0x22L) != 0) {
                if (bookmarkedValue) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                }
            }
            // Each colour is chosen from two fixed resources by bookmarkedValue. With bookmarked
            // true, the title, author, date and duration texts and the menu tint are white, while
            // viewVideoBG gets black; false or null gives the reverse.
            authorTextColor = bookmarkedValue ? getColorFromResource(this.authorText, com.quanetia.magtapp.R.color.only_white)
                    : getColorFromResource(this.authorText, com.quanetia.magtapp.R.color.only_black);
            dateTextColor = bookmarkedValue ? getColorFromResource(this.dateText, com.quanetia.magtapp.R.color.only_white)
                    : getColorFromResource(this.dateText, com.quanetia.magtapp.R.color.only_black);
            bottomSeparatorColor = bookmarkedValue ? getColorFromResource(this.viewVideoBG, com.quanetia.magtapp.R.color.only_black)
                    : getColorFromResource(this.viewVideoBG, com.quanetia.magtapp.R.color.only_white);
            titleTextColor = bookmarkedValue ? getColorFromResource(this.titleText, com.quanetia.magtapp.R.color.only_white)
                    : getColorFromResource(this.titleText, com.quanetia.magtapp.R.color.only_black);
            thumbnailImageTint = bookmarkedValue ? getColorFromResource(this.ivMenu, com.quanetia.magtapp.R.color.only_white)
                    : getColorFromResource(this.ivMenu, com.quanetia.magtapp.R.color.only_black);
            durationTextColor = bookmarkedValue ? getColorFromResource(this.durationText, com.quanetia.magtapp.R.color.only_white)
                    : getColorFromResource(this.durationText, com.quanetia.magtapp.R.color.only_black);
        }
        // Uses the same 0x21 mask as the block that read the news strings, so the views receive
        // exactly the values computed in this pass.
        if ((dirtyFlags & 0x21L) != 0) {

            BindingsKt.loadByCachingImageWithPB(this.playIcon, newsImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, newsDateString);
            BindingsKt.parseHtml(this.dateText, newsTitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // setImageTintList exists only from API 21, so on older devices the menu icon's tint
            // is left as it was.
            if (getBuildSdkInt() >= 21) {

                this.ivMenu.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(thumbnailImageTint));
            }
            BindingsKt.setNewsLikeDrawable(this.likeButton, bookmarkedValue);
            this.titleText.setTextColor(titleTextColor);
            this.authorText.setTextColor(authorTextColor);
            this.dateText.setTextColor(dateTextColor);
            this.durationText.setTextColor(durationTextColor);
            // The colour int is wrapped in a ColorDrawable, because setBackground takes a
            // Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewVideoBG, androidx.databinding.adapters.Converters.convertColorToDrawable(bottomSeparatorColor));
        }
        // Mask 0x30 matches a change to liked (0x10) or a full invalidate (0x20) but not a
        // bookmarked change, so the like state is never reset by a colour update.
        if ((dirtyFlags & 0x30L) != 0) {

            this.likeButton.setLiked(androidLikedSaveUnsave);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, androidLikedSaveUnsaveAndroidLikedSave);
        }
        // Masks 0x24 and 0x28 each pair one string bit with the invalidate bit, so a string setter
        // updates only its own view.
        if ((dirtyFlags & 0x24L) != 0) {

            BindingsKt.loadNewsSourceImageUrl(this.avatarImage, subtitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

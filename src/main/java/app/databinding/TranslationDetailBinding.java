/*
 * Concrete binding for a translation bubble. It shows the source and translated text of a
 * Translation and picks a source or target background. It sets the like button's enabled state and
 * four icon click listeners, and it sets the container's start and end margins from the
 * translation direction and the liked flag. Each setter sets one bit in dirtyFlags and requests a
 * rebind. executeBindings takes the flags, derives booleans and resource values, and then updates
 * only the views whose masks match. The private constructor keeps slot 0 as the root frame and
 * slot 1 as the container, and it passes the remaining slots to TranslationItemBinding3.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.like.LikeButton;
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.db.entity.Translation;
import com.quanetia.magtapp.util.ui.BindingsKt;

public class TranslationDetailBinding extends TranslationItemBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout frame;
    private final ConstraintLayout container;
    /**
     * Input bits: 0x1 item click, 0x2 liked, 0x4 translation, 0x8 bookmark click, 0x10 share
     * click, 0x20 profile click, and 0x40 for a full rebind. executeBindings adds higher bits to
     * its local copy only, to record which branch it took.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public TranslationDetailBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setOnItemClick((View.OnClickListener) variable);
        } else if (29 == variableId) {
            setOnProfileClick((View.OnClickListener) variable);
        } else if (72 == variableId) {
            setLiked((Boolean) variable);
        } else if (142 == variableId) {
            setOnBookmarkClick((View.OnClickListener) variable);
        } else if (149 == variableId) {
            setOnShareClick((View.OnClickListener) variable);
        } else if (158 == variableId) {
            setTranslation((Translation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every view mask in executeBindings includes 0x40, so a full invalidation rebinds
                // every listener, text, background and margin.
                dirtyFlags = 0x40;
        }
        requestRebind();
    }
    /**
     * Each setter in this class follows the same order: store the value, set its bit under the
     * lock, notify observers with the property id, then request a rebind. The bit is therefore in
     * place before the rebind reads it.
     */
    @Override
    public void setOnItemClick(View.OnClickListener onItemClick) {
        this.mOnItemClick = onItemClick;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOnProfileClick(View.OnClickListener onProfileClick) {
        this.mOnProfileClick = onProfileClick;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setLiked(Boolean liked) {
        this.mLikedState = liked;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setOnBookmarkClick(View.OnClickListener onBookmarkClick) {
        this.mOnBookmarkClick = onBookmarkClick;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public void setOnShareClick(View.OnClickListener onShareClick) {
        this.mOnShareClick = onShareClick;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setTranslation(Translation translation) {
        this.mTranslation = translation;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock so that a setter running during binding
        // sets its bit again for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        View.OnClickListener onItemClick = this.mOnItemClick;
        Boolean likeBool = this.mLikedState;
        Translation translation = this.mTranslation;
        View.OnClickListener onBookmarkClick = this.mOnBookmarkClick;
        View.OnClickListener onShareClick = this.mOnShareClick;
        View.OnClickListener onProfileClick = this.mOnProfileClick;
        Drawable translationBackground = null;
        String translationSourceText = null;
        boolean small = false;
        boolean translationIsSaved;
        String translationTranslatedText;
        boolean translationIsFromSource;
        boolean toSource;

        // This branch runs when the liked flag, the translation, or everything changed. The liked
        // flag alone still needs isFromSource, because the margins depend on both values.
        if ((dirtyFlags & 0x46L) != 0) {
                // The texts and isSaved are read only when the translation changed or a full
                // rebind was requested. On a pass where only the liked flag changed, they stay
                // null and false here, but they never reach the views because the 0x44 view block
                // is skipped.
                long translationFlags = dirtyFlags & 0x44L;
                if (translationFlags != 0) {
                    if (translation != null) {
                        translationIsSaved = translation.isSaved();
                        translationTranslatedText = translation.getTranslatedText();
                        translationSourceText = translation.getSourceText();
                    } else {
                        translationTranslatedText = null;
                        translationSourceText = null;
                        translationIsSaved = false;
                    }
                    if (translationFlags != 0) {
                        dirtyFlags |= translationIsSaved ? 0x100L : 0x80L;
                    }
                } else {
                    translationTranslatedText = null;
                    translationSourceText = null;
                    translationIsSaved = false;
                }
                if (translation != null) {
                    // read translation.isFromSource
                    translationIsFromSource = translation.isFromSource();
                } else {
                    translationIsFromSource = false;
                }
                if((dirtyFlags & 0x44L) != 0) {
                    if(translationIsFromSource) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x46L) != 0) {
                    if(translationIsFromSource) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x44L) != 0) {
                    // isFromSource chooses source_translate_background and otherwise
                    // target_translate_background. A null translation counts as not from source,
                    // so it gets the target background.
                    translationBackground = AppCompatResources.getDrawable(this.container.getContext(), (translationIsFromSource) ? (R.drawable.source_translate_background) : (R.drawable.target_translate_background));
                }
                toSource = !translationIsFromSource;
                if ((dirtyFlags & 0x46L) != 0) {
                    // Within this branch, either 0x1000 (toSource) or 0x40000 (fromSource) is
                    // always set, so the 0x41000 test below always passes whenever the margins are
                    // recomputed.
                    dirtyFlags |= toSource ? 0x1000L : 0x800L;
                }
        } else {
                translationBackground = null;
                translationTranslatedText = null;
                toSource = false;
                translationIsFromSource = false;
                translationIsSaved = false;
        }
        boolean notLiked;
        if ((dirtyFlags & 0x41000L) != 0) {
                // safeUnbox turns a null liked value into false, so an unset liked flag behaves as
                // not liked and can widen a margin.
                notLiked = !ViewDataBinding.safeUnbox(likeBool);
        } else {
                notLiked = false;
        }
        // Each side's margin is 60dp or 20dp depending on the translation direction and the liked flag
        long marginFlags = dirtyFlags & 0x46L;
        float translationIsFromSource_60dp_20dp;
        float toSource_60dp_20dp;
        // The start margin is 60dp only when the bubble is not from source and not liked. The end
        // margin is 60dp only when it is from source and not liked. In every other case, including
        // a liked bubble, both margins are 20dp. Example: isFromSource true and liked false give
        // notLiked true and toSource false, so toSource1 is false and small is true, which gives a
        // 20dp start and a 60dp end. Flip isFromSource to false and the result is a 60dp start and
        // a 20dp end.
        if (marginFlags != 0) {
                boolean toSource1;
                if (toSource) {
                    toSource1 = notLiked;
                } else {
                    toSource1 = false;
                }
                if (translationIsFromSource) {
                    small = notLiked;
                }
                if (marginFlags != 0) {
                    dirtyFlags |= toSource1 ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x46L) != 0) {
                    dirtyFlags |= small ? 0x10000L : 0x8000L;
                }

                // read toSource ? _60dp : _20dp
                toSource_60dp_20dp = ((toSource1) ? (this.container.getResources().getDimension(R.dimen._60dp)) : (this.container.getResources().getDimension(R.dimen._20dp)));
                Resources containerResources = this.container.getResources();
                translationIsFromSource_60dp_20dp = (small) ? (containerResources.getDimension(R.dimen._60dp)) : (containerResources.getDimension(R.dimen._20dp));
        } else {
                toSource_60dp_20dp = 0f;
                translationIsFromSource_60dp_20dp = 0f;
        }
        // Each listener is reapplied only when its own bit or the full-rebind bit is set. For
        // example, the profile listener uses 0x60, which is 0x20 | 0x40. A null listener clears
        // the icon's click handler.
        if ((dirtyFlags & 0x41L) != 0) {
                this.firstIcon.setOnClickListener(onItemClick);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                this.secondIcon.setOnClickListener(onProfileClick);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                this.thirdIcon.setOnClickListener(onBookmarkClick);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                this.fourthIcon.setOnClickListener(onShareClick);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // The like button's enabled state comes from translation.isSaved, not from the
                // liked variable; the liked variable affects only the margins below.
                BindingsKt.setLikeButtonEnabled(this.likeButton, translationIsSaved);
                ViewBindingAdapter.setBackground(this.container, translationBackground);
                // The source text goes into titleText and the translated text goes into countText.
                TextViewBindingAdapter.setText(this.titleText, translationSourceText);
                TextViewBindingAdapter.setText(this.countText, translationTranslatedText);
        }
        if ((dirtyFlags & 0x46L) != 0) {
                BindingsKt.setLayoutMarginStart(this.container, toSource_60dp_20dp);
                BindingsKt.setLayoutMarginEnd(this.container, translationIsFromSource_60dp_20dp);
        }
    }



    private TranslationDetailBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Eleven views were mapped. Slots 2 to 10 go to the superclass constructor in the order it
        // expects, while slots 0 and 1 are cast here as the root frame and the container.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (LikeButton) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[9]
            );
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.fourthIcon.setTag(null);
        this.likeButton.setTag(null);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        // These two ids have no binding expressions, so mapBindings finds them by id and puts them
        // at slots 9 and 10 for the superclass arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewSeparator, 9);
        sViewsWithIds.put(R.id.ivPoweredByGoogle, 10);
    }
}

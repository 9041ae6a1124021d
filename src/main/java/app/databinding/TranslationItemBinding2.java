/*
 * Binds one translation entry into a list item: source text, translated text, a background chosen
 * by translation direction, start and end margins chosen by direction and bookmark state, a like
 * button enabled from the saved flag, and five click listeners. Each setter stores its value, sets
 * one dirty bit and requests a rebind, and setVariable maps generic ids onto those setters.
 * executeBindings snapshots and clears the bits under the lock, derives only the values the
 * changed bits need, and touches only the views whose inputs changed. Bit 0x40 is full
 * invalidation and appears in every mask.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;
import com.like.LikeButton;
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.db.entity.Translation;
import com.quanetia.magtapp.util.ui.BindingsKt;

public class TranslationItemBinding2 extends TranslationItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.viewSeparator, 9);
        VIEWS_WITH_IDS.put(R.id.ivPoweredByGoogle, 10);
        VIEWS_WITH_IDS.put(R.id.fl_ad, 11);
        VIEWS_WITH_IDS.put(R.id.adUnitGG, 12);
        VIEWS_WITH_IDS.put(R.id.cv_ad, 13);
        VIEWS_WITH_IDS.put(R.id.adView, 14);
    }
    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final FrameLayout frameLayout;

    /**
     * Bits: 0x1 share, 0x2 bookmarked, 0x4 translation, 0x8 copy, 0x10 like, 0x20 bookmark click,
     * 0x40 full invalidation. Higher bits are set only on the local copy inside executeBindings.
     * Starts at -1, so the binding counts as pending before its first pass.
     */
    private long dirtyFlags = -1;

    public TranslationItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 the FrameLayout, 1 the ConstraintLayout, 2 to 8 cast by position, and 9
        // to 14 those listed in VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    private TranslationItemBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (GGAdview) bindings[12]
                , (AdView) bindings[14]
                , (MaterialCardView) bindings[13]
                , (MaterialCardView) bindings[11]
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
        this.copyIcon.setTag(null);
        this.likeButton.setTag(null);
        this.moreIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.bookmarkIcon.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. Unknown ids return
        // false and change nothing.
        if (20 == variableId) {
            setOnShareClick((View.OnClickListener) variable);
        } else if (29 == variableId) {
            setOnBookmarkClick((View.OnClickListener) variable);
        } else if (72 == variableId) {
            setBookmarked((Boolean) variable);
        } else if (142 == variableId) {
            setOnCopyClick((View.OnClickListener) variable);
        } else if (149 == variableId) {
            setOnLikeClick((View.OnClickListener) variable);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 64 is 0x40, the bit every mask in executeBindings includes, so a full invalidation
            // reapplies every listener, text, background and margin.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOnShareClick(@Nullable View.OnClickListener OnShareClick) {
        // Stores the listener before setting bit 0x1 under the lock, so the pass requestRebind
        // schedules reads the new value. The other setters follow the same order with their own
        // bit.
        this.mShareClickListener = OnShareClick;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOnBookmarkClick(@Nullable View.OnClickListener OnBookmarkClick) {
        this.mBookmarkClickListener = OnBookmarkClick;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setBookmarked(@Nullable Boolean Bookmarked) {
        // Bit 0x2 feeds only the margin calculation. A bookmark change alone leaves texts,
        // background and like state untouched.
        this.mBookmarked = Bookmarked;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setOnCopyClick(@Nullable View.OnClickListener OnCopyClick) {
        this.mCopyClickListener = OnCopyClick;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public void setOnLikeClick(@Nullable View.OnClickListener OnLikeClick) {
        this.mLikeClickListener = OnLikeClick;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setTranslation(@Nullable Translation Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onShareClick = mShareClickListener;
        Boolean bookmarked = mBookmarked;
        Translation translation = mTranslation;
        View.OnClickListener onCopyClick = mCopyClickListener;
        View.OnClickListener onLikeClick = mLikeClickListener;
        View.OnClickListener onBookmarkClick = mBookmarkClickListener;
        Drawable background = null;
        String sourceText = null;
        boolean wideEnd = false;
        boolean translationIsSaved;
        String translatedText;
        boolean isFromSource;
        boolean isFromTarget;
        // 0x46 is bookmarked, translation or full invalidation. Everything derived in this block
        // feeds either the margins (0x46) or the translation views (0x44).
        if ((dirtyFlags & 0x46L) != 0) {
            long translationFlags = dirtyFlags & 0x44L;
            if (translationFlags != 0) {
                // A null translation yields null texts and an unsaved state, so the views are
                // cleared rather than left stale.
                if (translation != null) {
                    translationIsSaved = translation.isSaved();
                    translatedText = translation.getTranslatedText();
                    sourceText = translation.getSourceText();
                } else {
                    translatedText = null;
                    sourceText = null;
                    translationIsSaved = false;
                }
                if (translationFlags != 0) {
                    // Derived bits such as 0x80 and 0x100 record which branch a condition took;
                    // they live only on the local copy.
                    dirtyFlags |= translationIsSaved ? 0x100L : 0x80L;
                }
            } else {
                translatedText = null;
                sourceText = null;
                translationIsSaved = false;
            }
            // isFromSource is read whenever 0x46 is set, not only 0x44, because the margins depend
            // on direction even when only the bookmark changed.
            if (translation != null) {
                isFromSource = translation.isFromSource();
            } else {
                isFromSource = false;
            }
            if ((dirtyFlags & 0x44L) != 0) {
                dirtyFlags |= isFromSource ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x46L) != 0) {
                dirtyFlags |= isFromSource ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x44L) != 0) {
                // Source-direction entries get source_translate_background and all others
                // target_translate_background, resolved through AppCompatResources against the
                // layout's context.
                background = isFromSource
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.constraintLayout.getContext(), R.drawable.source_translate_background)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.constraintLayout.getContext(), R.drawable.target_translate_background);
            }
            isFromTarget = !isFromSource;
            if ((dirtyFlags & 0x46L) != 0) {
                // isFromTarget is the negation of isFromSource, so exactly one of 0x1000 or
                // 0x40000 is set whenever this block runs.
                dirtyFlags |= isFromTarget ? 0x1000L : 0x800L;
            }
        } else {
            background = null;
            translatedText = null;
            isFromTarget = false;
            isFromSource = false;
            translationIsSaved = false;
        }
        boolean notBookmarked;
        // One of those two bits is set on every pass through the block above, so notBookmarked is
        // computed whenever 0x46 was dirty. safeUnbox turns a null bookmarked into false, so a
        // missing value counts as not bookmarked.
        if ((dirtyFlags & 0x41000L) != 0) {
            notBookmarked = !ViewDataBinding.safeUnbox(bookmarked);
        } else {
            notBookmarked = false;
        }
        long marginFlags = dirtyFlags & 0x46L;
        float marginEnd;
        float marginStart;
        if (marginFlags != 0) {
            boolean wideStart;
            // wideStart is true only for target-direction items that are not bookmarked, and
            // wideEnd only for source-direction ones. Example: a source item with bookmarked false
            // gives wideStart false and wideEnd true. The start margin is then the _20dp dimension
            // and the end margin the _60dp one.
            if (isFromTarget) {
                wideStart = notBookmarked;
            } else {
                wideStart = false;
            }
            if (isFromSource) {
                wideEnd = notBookmarked;
            }
            if (marginFlags != 0) {
                dirtyFlags |= wideStart ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x46L) != 0) {
                dirtyFlags |= wideEnd ? 0x10000L : 0x8000L;
            }
            marginStart = wideStart ? this.constraintLayout.getResources().getDimension(R.dimen._60dp)
                    : this.constraintLayout.getResources().getDimension(R.dimen._20dp);
            Resources resources = this.constraintLayout.getResources();
            marginEnd = wideEnd ? resources.getDimension(R.dimen._60dp)
                    : resources.getDimension(R.dimen._20dp);
        } else {
            // These zero margins are not applied, since the margin adapters run only under the
            // same 0x46 mask.
            marginStart = 0.0F;
            marginEnd = 0.0F;
        }
        // Each listener is re-set only when its own setter bit or 0x40 is dirty. For example, 0x41
        // covers bit 0x1 from setOnShareClick.
        if ((dirtyFlags & 0x41L) != 0) {
            this.copyIcon.setOnClickListener(onShareClick);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.likeButton.setOnClickListener(onBookmarkClick);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.moreIcon.setOnClickListener(onCopyClick);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.shareIcon.setOnClickListener(onLikeClick);
        }
        // Texts, background and like state change only with the translation bit (0x4) or full
        // invalidation. When only 0x2 was dirty these locals stay null but are never applied.
        if ((dirtyFlags & 0x44L) != 0) {
            BindingsKt.setLikeButtonEnabled(this.likeButton, translationIsSaved);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.constraintLayout, background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, sourceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, translatedText);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // getDimension returns a pixel size as a float, which is what both margin adapters
            // receive.
            BindingsKt.setLayoutMarginStart(this.constraintLayout, marginStart);
            BindingsKt.setLayoutMarginEnd(this.constraintLayout, marginEnd);
        }
    }
}

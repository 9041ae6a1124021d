/*
 * Shows a Translation's source and translated text and attaches five nullable click listeners to
 * six icons. Each setter stores its value, sets one bit in mDirtyFlags under the lock, notifies
 * the same id that setVariable accepts, and requests a rebind. executeBindings then snapshots and
 * clears the flags and updates only the views whose bits are set. Bit 0x40 is the invalidate-all
 * bit and is part of every mask, so a full invalidation refreshes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.db.entity.Translation;

public class TranslationBinding2 extends TranslationOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The root LinearLayout is kept privately; it is taken from slot 0 of the mapped array so its
     * tag can be cleared.
     */
    @NonNull
    private final LinearLayout mRootLayout;

    /**
     * Bits: 0x1 translation, 0x2 speak, 0x4 favorite, 0x8 copy, 0x10 share, 0x20 delete listener,
     * 0x40 invalidate all. The value is -1 until the constructor's invalidateAll sets it to 64.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only the two label TextViews, at slots 9 and 10, are found by id. Slots 0 to 8 are
        // filled by mapBindings from the views' binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLabelSourceLanguage, 9);
        TranslationBinding2.sViewsWithIds.put(R.id.tvLabelTargetLanguage, 10);
    }

    public TranslationBinding2(DataBindingComponent dataBindingComponent, View root) {
        // 11 is the array size, covering slots 0 through 10 as read in the private constructor.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 11, TranslationBinding2.sIncludes, TranslationBinding2.sViewsWithIds));
    }

    private TranslationBinding2(DataBindingComponent dataBindingComponent, View root, Object[] array) {
        // Views go to TranslationOptionsBinding by position, so the slot order given here decides
        // which superclass field receives each view.
        super(dataBindingComponent, root, 0, (AppCompatImageView) array[2], (AppCompatImageView) array[6], (AppCompatImageView) array[3], (AppCompatImageView) array[7], (AppCompatImageView) array[1], (AppCompatImageView) array[5], (TextView) array[9], (TextView) array[10], (TextView) array[4], (TextView) array[8]);
        // Clears the binding tag on each view that mapBindings located by tag. The labels at slots
        // 9 and 10, found by id, are left alone.
        this.copyIcon.setTag(null);
        this.speakIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.favoriteIcon.setTag(null);
        this.deleteIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.mRootLayout = (LinearLayout) array[0];
        this.mRootLayout.setTag(null);
        this.translatedText.setTag(null);
        this.sourceText.setTag(null);
        this.setRootTag(root);
        // Sets mDirtyFlags to 64, so the first executeBindings pass applies every listener and
        // both texts.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. Any other id returns
        // false and changes no state.
        if (18 == variableId) {
            setCopyClickListener((View.OnClickListener) variable);
        } else if (19 == variableId) {
            setSpeakClickListener((View.OnClickListener) variable);
        } else if (142 == variableId) {
            setShareClickListener((View.OnClickListener) variable);
        } else if (147 == variableId) {
            setFavoriteClickListener((View.OnClickListener) variable);
        } else if (148 == variableId) {
            setDeleteClickListener((View.OnClickListener) variable);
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCopyClickListener(View.OnClickListener shareClickListener) {
        this.copyClickListener = shareClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setSpeakClickListener(View.OnClickListener favoriteClickListener) {
        this.speakClickListener = favoriteClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setShareClickListener(View.OnClickListener deleteClickListener) {
        this.shareClickListener = deleteClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public void setFavoriteClickListener(View.OnClickListener copyClickListener) {
        this.favoriteClickListener = copyClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void setDeleteClickListener(View.OnClickListener speakClickListener) {
        this.deleteClickListener = speakClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setTranslation(Translation translation) {
        this.translation = translation;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock. A setter that runs after this point sets its bit
            // again, so its change is applied on the next pass rather than lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The fields are read into locals once, so every view in this pass uses the same values
        // even if a setter changes a field in the meantime.
        final Translation translation = this.translation;
        final View.OnClickListener speakClickListener = this.speakClickListener;
        final View.OnClickListener favoriteClickListener = this.favoriteClickListener;
        final View.OnClickListener copyClickListener = this.copyClickListener;
        final View.OnClickListener shareClickListener = this.shareClickListener;
        final View.OnClickListener deleteClickListener = this.deleteClickListener;
        boolean isEmpty = false;
        // 0x41 combines the translation bit and the invalidate-all bit. For example, after only
        // setTranslation the flags are 0x1, 0x1 & 0x41 is nonzero, and both texts are recomputed.
        long translationDirty = dirtyFlags & 0x41L;
        String translatedText;
        String sourceText;
        if (translationDirty != 0L) {
            // A null translation yields null for both texts. isEmpty becomes true only when the
            // translated text is exactly the empty string, so null does not count and the
            // translated view is given null.
            if (translation != null) {
                translatedText = translation.getTranslatedText();
                sourceText = translation.getSourceText();
            } else {
                sourceText = null;
                translatedText = null;
            }
            if ("".equals(translatedText)) {
                isEmpty = true;
            }
            if (translationDirty != 0L) {
                dirtyFlags |= isEmpty ? 256L : 128L;
            }
        } else {
            sourceText = null;
            translatedText = null;
        }
        // Each mask pairs one setter's bit with 0x40. deleteDirty tests 0x4, the bit set by
        // setFavoriteClickListener, and gates the favorite icon; closeDirty tests 0x20, the bit
        // set by setDeleteClickListener.
        long speakDirty = dirtyFlags & 0x42L;
        long deleteDirty = dirtyFlags & 0x44L;
        long copyDirty = dirtyFlags & 0x48L;
        long shareDirty = dirtyFlags & 0x50L;
        long closeDirty = dirtyFlags & 0x60L;
        long textDirty = dirtyFlags & 0x41L;
        // an empty translation is shown as a loading placeholder
        String shownText = textDirty != 0L ? isEmpty ? "Loading" : translatedText : null;
        // When a bit is clear the view keeps its current listener. When a bit is set and the
        // listener is null, the view's click listener is replaced with null.
        if (copyDirty != 0L) {
            this.copyIcon.setOnClickListener(copyClickListener);
        }
        if (speakDirty != 0L) {
            this.speakIcon.setOnClickListener(speakClickListener);
        }
        if (shareDirty != 0L) {
            this.shareIcon.setOnClickListener(shareClickListener);
        }
        if (deleteDirty != 0L) {
            this.favoriteIcon.setOnClickListener(favoriteClickListener);
        }
        if (closeDirty != 0L) {
            // One listener drives two icons: deleteIcon and closeIcon both receive
            // deleteClickListener whenever bit 0x20 or 0x40 is set.
            this.deleteIcon.setOnClickListener(deleteClickListener);
            this.closeIcon.setOnClickListener(deleteClickListener);
        }
        if (textDirty != 0L) {
            // TextViewBindingAdapter.setText returns without touching the view when the new text
            // matches the current one, so repeated rebinds do not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.translatedText, shownText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceText, sourceText);
        }
    }
}

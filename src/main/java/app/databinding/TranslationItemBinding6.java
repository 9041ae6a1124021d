/*
 * Binds a translation card: click listeners on six icons, plus the source and translated text of a
 * Translation. Each setter stores its value, ORs its dirty bit under the object lock, notifies
 * observers and requests a rebind. executeBindings later takes and clears the bits and applies
 * only the groups whose mask they intersect. The constructor maps nineteen views, passes them to
 * the superclass and calls invalidateAll, so the first pass applies everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.greedygame.core.adview.general.GGAdview;
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.db.entity.Translation;

/**
 * Binds the translation item layout. Dirty bits: 0x1 bookmarkClickListener, 0x2 closeClickListener,
 * 0x4 translation, 0x8 moreClickListener, 0x10 shareClickListener, 0x20 playClickListener, and
 * 0x40 marks a full rebind.
 */
public class TranslationItemBinding6 extends TranslationItemBinding5  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ten views found by id alone to array slots 9 through 18. The lower slots are filled
     * from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Guarded by this object's lock. Setters OR bits into it, and executeBindings swaps it to
     * zero.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContainer, 9);
        sViewsWithIds.put(R.id.imgLogo, 10);
        sViewsWithIds.put(R.id.viewDivider, 11);
        sViewsWithIds.put(R.id.tvLabelSourceLanguage, 12);
        sViewsWithIds.put(R.id.tvLabelTargetLanguage, 13);
        sViewsWithIds.put(R.id.ivPoweredByGoogle, 14);
        sViewsWithIds.put(R.id.fl_ad, 15);
        sViewsWithIds.put(R.id.adUnitGG, 16);
        sViewsWithIds.put(R.id.ivCloseTranslation, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
    }

    public TranslationItemBinding6 (final DataBindingComponent bindingComponent, final View root) {
        // 19 is the slot count for indices 0 to 18. The highest id slot above is 18, so adding a
        // view means raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the superclass constructor expects. If a layout change moves a
     * view to another slot or type, this fails with ClassCastException.
     */
    private TranslationItemBinding6 (final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (GGAdview) bindings[16], (CardView) bindings[15], (AppCompatImageView) bindings[10], (ImageView) bindings[17], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[5], (RelativeLayout) bindings[9], (ProgressBar) bindings[18], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[4], (TextView) bindings[8], (View) bindings[11]);
        // Overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that located these views during mapping.
        this.shareIcon.setTag((Object) null);
        this.bookmarkIcon.setTag((Object) null);
        this.playIcon.setTag((Object) null);
        this.moreIcon.setTag((Object) null);
        this.closeIcon.setTag((Object) null);
        this.expandIcon.setTag((Object) null);
        (this.mboundView0 = (ConstraintLayout) bindings[0]).setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        // Associates this binding with the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings, so texts and listeners
        // are applied even if no setter is ever called.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter call or invalidateAll until executeBindings clears the field.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. Every mask in executeBindings contains 0x40, so
            // this bit alone makes every group run.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered (the local field count is 0), so field changes never
        // cause a rebind.
        return false;
    }

    @Override
    public void setShareClickListener(final View.OnClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
        synchronized (this) {
            // The bit is set before requestRebind so the scheduled pass sees it. Passing the same
            // listener again still triggers a rebind.
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setBookmarkClickListener(final View.OnClickListener bookmarkClickListener) {
        this.bookmarkClickListener = bookmarkClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setPlayClickListener(final View.OnClickListener playClickListener) {
        this.playClickListener = playClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public void setMoreClickListener(final View.OnClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void setCloseClickListener(final View.OnClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setTranslation(final Translation translation) {
        this.translation = translation;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Copies and clears the flags under the lock, then works on the copy. A setter running at
        // the same time sets its bit in the field again and gets another pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final View.OnClickListener bookmarkClickListener = this.bookmarkClickListener;
        final View.OnClickListener closeClickListener = this.closeClickListener;
        final Translation translation = this.translation;
        final View.OnClickListener moreClickListener = this.moreClickListener;
        final View.OnClickListener shareClickListener = this.shareClickListener;
        final View.OnClickListener playClickListener = this.playClickListener;
        boolean translationEmpty = false;
        String subtitleText = null;
        // 0x44 means the translation bit or a full rebind. Example: after setTranslation, 0x4 is
        // set, so this branch reads both texts; with no translation bit and no full rebind, both
        // texts stay null and are not written.
        final long translationDirty = mDirtyFlags & 0x44L;
        String translatedText;
        String sourceText;
        if (translationDirty != 0L) {
            if (translation != null) {
                translatedText = translation.getTranslatedText();
                sourceText = translation.getSourceText();
            }
            else {
                sourceText = null;
                translatedText = null;
            }
            // "".equals avoids a NullPointerException when translatedText is null. A null
            // translatedText leaves translationEmpty false, so null is bound rather than Loading.
            if ("".equals(translatedText)) {
                translationEmpty = true;
            }
            if (translationDirty != 0L) {
                mDirtyFlags |= (translationEmpty ? 256L : 128L);
            }
        }
        else {
            sourceText = null;
            translatedText = null;
        }
        // 0x48 holds the moreClickListener bit, 0x50 the shareClickListener bit and 0x60 the
        // playClickListener bit, each combined with 0x40.
        final long shareDirty = mDirtyFlags & 0x48L;
        final long playDirty = mDirtyFlags & 0x50L;
        final long closeDirty = mDirtyFlags & 0x60L;
        // This is the same mask as translationDirty, so the texts are rewritten exactly when the
        // translation branch above ran.
        final long textDirty = 0x44L & mDirtyFlags;
        // When translationEmpty is set, the subtitle shows "Loading" instead of the translated text. With a null
        // translation, both texts are bound as null.
        final String subtitleText2 = textDirty != 0L ? (translationEmpty ? "Loading" : translatedText) : subtitleText;
        // Runs on the shareClickListener bit 0x10 or a full rebind.
        if (playDirty != 0L) {
            this.shareIcon.setOnClickListener(shareClickListener);
        }
        // Each mask pairs one setter's bit with 0x40. For example, 0x41 is bookmarkClickListener or a
        // full rebind.
        if ((mDirtyFlags & 0x41L) != 0x0L) {
            this.bookmarkIcon.setOnClickListener(bookmarkClickListener);
        }
        // Runs on the playClickListener bit 0x20 or a full rebind.
        if (closeDirty != 0L) {
            this.playIcon.setOnClickListener(playClickListener);
            this.moreIcon.setOnClickListener(playClickListener);
        }
        // Runs on the moreClickListener bit 0x8 or a full rebind.
        if (shareDirty != 0L) {
            this.closeIcon.setOnClickListener(moreClickListener);
        }
        // 0x42 is the closeClickListener bit combined with the full-rebind bit.
        if ((mDirtyFlags & 0x42L) != 0x0L) {
            this.expandIcon.setOnClickListener(closeClickListener);
        }
        if (textDirty != 0L) {
            // TextViewBindingAdapter.setText returns early when the new text matches the current
            // text, so repeated rebinds with the same translation leave the TextViews untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, sourceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleText2);
        }
    }
}

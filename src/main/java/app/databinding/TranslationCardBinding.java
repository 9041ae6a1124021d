/*
 * Binds a translation card that holds a Translation entity and six click listeners and pushes them
 * into the card's views. Each setter stores its value, sets its own dirty bit, notifies observers
 * with the matching id and asks for a rebind; setVariable routes the same ids to those setters.
 * executeBindings later snapshots and clears the bits, then updates only the views whose bits are
 * set. It reads source and translated text from the entity and shows Loading while the translated
 * text is empty. invalidateAll sets 0x40, which every check in executeBindings includes, so a full
 * rebind touches every bound view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.db.entity.Translation;

@SuppressWarnings("unchecked")
public class TranslationCardBinding extends TranslationItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 are not listed here; mapBindings fills them from tags on those views, which
        // the constructor clears afterwards. With the root at 0 and the highest listed slot at 17,
        // the array holds 18 entries.
        viewsWithIds.put(R.id.llContainer, 9);
        viewsWithIds.put(R.id.imgLogo, 10);
        viewsWithIds.put(R.id.viewDivider, 11);
        viewsWithIds.put(R.id.tvLabelSourceLanguage, 12);
        viewsWithIds.put(R.id.tvLabelTargetLanguage, 13);
        viewsWithIds.put(R.id.ivPoweredByGoogle, 14);
        viewsWithIds.put(R.id.fl_ad, 15);
        viewsWithIds.put(R.id.adUnitGG, 16);
        viewsWithIds.put(R.id.ivCloseTranslation, 17);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit layout: 0x1 speak, 0x2 copy, 0x4 translation, 0x8 source, 0x10 share and 0x20 close
     * listener. The all-ones start is replaced by 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TranslationCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    private TranslationCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so changes inside a Translation object are
        // not seen. Only calling setTranslation again refreshes the text.
        super(bindingComponent, root, 0
            , (com.greedygame.core.adview.general.GGAdview) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            );
        // Clears the tags mapBindings used to find these views, so they no longer carry binding
        // markers once the fields are set.
        this.speakButton.setTag(null);
        this.copyButton.setTag(null);
        this.closeButton.setTag(null);
        this.logoImage.setTag(null);
        this.shareButton.setTag(null);
        this.translateButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sourceLabel.setTag(null);
        this.targetLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. A value of the wrong
        // type for its id fails the cast with ClassCastException, and an unknown id returns false
        // without touching any state.
        if (19 == variableId) {
            setSpeakClickListener((android.view.View.OnClickListener) variable);
        } else if (148 == variableId) {
            setCopyClickListener((android.view.View.OnClickListener) variable);
        } else if (158 == variableId) {
            setTranslation((com.quanetia.magtapp.data.db.entity.Translation) variable);
        } else if (147 == variableId) {
            setSourceClickListener((android.view.View.OnClickListener) variable);
        } else if (18 == variableId) {
            setShareClickListener((android.view.View.OnClickListener) variable);
        } else if (142 == variableId) {
            setCloseClickListener((android.view.View.OnClickListener) variable);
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
        synchronized(this) {
                // This is an assignment rather than an OR, so setter bits already pending are
                // dropped. That is harmless because 0x40 alone makes every branch in
                // executeBindings run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void setSpeakClickListener(@Nullable android.view.View.OnClickListener SpeakClickListener) {
        // The field is stored before the bit is raised, so a rebind that sees the bit also sees
        // the new listener. notifyPropertyChanged then informs registered property callbacks, and
        // requestRebind schedules executeBindings. The five setters below follow the same steps
        // with their own bit and id.
        this.speakClickListener = SpeakClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setCopyClickListener(@Nullable android.view.View.OnClickListener CopyClickListener) {
        this.copyClickListener = CopyClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setTranslation(@Nullable com.quanetia.magtapp.data.db.entity.Translation Translation) {
        // Null is accepted: executeBindings then leaves both texts null, and both labels receive
        // null text.
        this.translation = Translation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setSourceClickListener(@Nullable android.view.View.OnClickListener SourceClickListener) {
        this.sourceClickListener = SourceClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setShareClickListener(@Nullable android.view.View.OnClickListener ShareClickListener) {
        this.shareClickListener = ShareClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCloseClickListener(@Nullable android.view.View.OnClickListener CloseClickListener) {
        this.closeClickListener = CloseClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs during the rest
        // of this pass sets its bit again and requests another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so this pass uses the values present at its start.
        android.view.View.OnClickListener speakClickListener = this.speakClickListener;
        android.view.View.OnClickListener copyClickListener = this.copyClickListener;
        Translation translation = this.translation;
        android.view.View.OnClickListener sourceClickListener = this.sourceClickListener;
        android.view.View.OnClickListener shareClickListener = this.shareClickListener;
        android.view.View.OnClickListener closeClickListener = this.closeClickListener;
        boolean translationTranslatedTextIsEmpty = false;
        java.lang.String translationTranslatedText = null;
        java.lang.String translationSourceText = null;
        java.lang.String targetText = null;

        // 0x40 marks a full rebind, the lower bits are set by the matching setters
        if ((dirtyFlags & 0x44L) != 0) {
            if (translation != null) {
                translationTranslatedText = translation.getTranslatedText();
                translationSourceText = translation.getSourceText();
            }
            // If the translated text is "", this is true and the label shows Loading. If the text
            // is null, from a null Translation or a null getter result, this is false because
            // "".equals(null) is false, so targetText stays null.
            translationTranslatedTextIsEmpty = "".equals(translationTranslatedText);
            if (translationTranslatedTextIsEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Example: after only setTranslation (flags 0x4), 0x4 & 0x44 is nonzero, so both texts
            // are recomputed. Meanwhile 0x4 masked with 0x50, 0x41, 0x60, 0x48 and 0x42 gives zero
            // each time, so no listener is reassigned.
            targetText = translationTranslatedTextIsEmpty ? "Loading" : translationTranslatedText;
        }
        // Each listener branch tests the bit of the setter whose listener it applies, plus 0x40. A
        // listener is therefore reapplied only after that setter ran or after invalidateAll.
        if ((dirtyFlags & 0x50L) != 0) {
            this.speakButton.setOnClickListener(shareClickListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.copyButton.setOnClickListener(speakClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // One close listener serves two views, and both are reassigned together when bit 0x20
            // or 0x40 is set.
            this.closeButton.setOnClickListener(closeClickListener);
            this.logoImage.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.shareButton.setOnClickListener(sourceClickListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.translateButton.setOnClickListener(copyClickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Both labels are updated through the data binding text adapter whenever the
            // translation bit or a full rebind is set, even if only one of the texts changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceLabel, translationSourceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetLabel, targetText);
        }
    }
}

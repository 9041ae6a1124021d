/*
 * Binds a translation card and fills two TextViews from a Translation entity. The ConstraintLayout
 * root holds top and bottom rows with language labels and speak and copy icons, a guideline, a
 * MaterialCardView and a GGAdview. setTranslation or setVariable stores the entity, sets bit 0x1
 * and requests a rebind. executeBindings snapshots the flags and, on bit 0x1 or the invalidate-all
 * bit 0x2, writes the source text to subtitleText and the translated text to footerText. The other
 * views are only handed to the TranslationCardBinding2 superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TranslationBinding3 extends app.databinding.TranslationCardBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 13 come from this id map. Slots 1 and 2 are left out, so mapBindings fills
        // them from binding tags on the views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.llTop, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvSourceLanguage, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivSpeakSource, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivCopySource, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.guCenter, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.llBottom, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvTargetLanguage, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivSpeakTarget, 10);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivCopyTarget, 11);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.fl_ad_img_crop, 12);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.adUnitGG, 13);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TranslationBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TranslationBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The thirteen views reach the superclass in its own parameter order, from slot 13 first
        // to slot 2 last. A changed slot number must be updated both in the map and here.
        super(bindingComponent, root, 0
            , (com.greedygame.core.adview.general.GGAdview) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // invalidate all pending bindings
        invalidateAll();
    }

    // bit 0x1: translation changed, bit 0x2: invalidate all
    private long dirtyFlags = -1;
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 158 is accepted, and any other id returns false. A value of another
        // type fails the cast with ClassCastException.
        if (158 == variableId) {
            setTranslation((com.quanetia.magtapp.data.db.entity.Translation) variable);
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
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setTranslation(com.quanetia.magtapp.data.db.entity.Translation Translation) {
        this.translation = Translation;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        // Both texts stay null unless a translation is present.
        String translatorSourceText = null;
        java.lang.String translatorTranslatedText = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.quanetia.magtapp.data.db.entity.Translation translation = this.translation;
    
        // The null check lets a pass with no translation skip the getters and avoid a
        // NullPointerException, while the next block still writes to the views.
        if ((dirtyFlags & 0x3L) != 0 && translation != null) {
            // read Translation.translatedText
            translatorTranslatedText = translation.getTranslatedText();
            // read Translation.sourceText
            translatorSourceText = translation.getSourceText();
        }
        // After invalidateAll the flags are 2, so both texts are written even if setTranslation
        // was never called. In that case each view receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, translatorSourceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, translatorTranslatedText);
        }
    }
}

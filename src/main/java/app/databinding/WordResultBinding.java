/*
 * Holds a word-lookup result's views, all found by id: word, meaning and explanation texts, a
 * text-to-speech icon, a word image in a card, meaning containers, an ad container with its card
 * and ad unit, and a view-in-detail label. All are handed to the AdListBinding base. The
 * constructor maps a 16-slot array in which slot 0, a FrameLayout, is the root. No variable is
 * bound, so the dirty flag records only that a first pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class WordResultBinding extends AdListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Every non-root view comes by id into slots 1 to 15, so the root in slot 0 is the only tagged
     * view and the only one whose tag is cleared.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.clResultMeaning, 1);
        viewIdMap.put(R.id.bot_reply, 2);
        viewIdMap.put(R.id.tvWord, 3);
        viewIdMap.put(R.id.ivTextToSpeech, 4);
        viewIdMap.put(R.id.clMeaningContainer, 5);
        viewIdMap.put(R.id.tvMeaning, 6);
        viewIdMap.put(R.id.cvWordImage, 7);
        viewIdMap.put(R.id.word_image, 8);
        viewIdMap.put(R.id.detail_explanation_text, 9);
        viewIdMap.put(R.id.detail_explanation_english, 10);
        viewIdMap.put(R.id.tv_view_in_detail, 11);
        viewIdMap.put(R.id.llAdContainer, 12);
        viewIdMap.put(R.id.user_reply_ad, 13);
        viewIdMap.put(R.id.cv_ad_res_meaning, 14);
        viewIdMap.put(R.id.adUnitGG, 15);
    }

    // views
    private final FrameLayout rootFrame;

    /**
     * Starts with every bit set until the constructor's invalidateAll sets 0x1.
     */
    private long dirtyFlags = -1L;

    public WordResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIdMap));
    }

    private WordResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order, not slot order, starting with the ad unit
        // from slot 15.
        super(bindingComponent, root, 0
                , (com.greedygame.core.adview.general.GGAdview) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[14]
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[8]
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 keeps hasPendingBindings() true until executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; clearing the flags lets hasPendingBindings() report no pending work.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}

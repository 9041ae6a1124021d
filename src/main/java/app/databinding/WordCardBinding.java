/*
 * Maps a word-card layout of nineteen views, among them cards, a player view, two like buttons and
 * several text views, into a nineteen-slot array and passes all of them to the superclass. No data
 * is bound: setVariable stores nothing and executeBindings only clears the dirty flag. The
 * constructor clears one view's binding tag and calls invalidateAll, which sets bit 0x1 and
 * schedules that empty pass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public class WordCardBinding extends VideoPlayerBinding8 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = new android.util.SparseIntArray();
        // Eighteen ids fill slots 1 to 18; slot 0 is the root LinearLayoutCompat, which needs no
        // entry here.
        viewIds.put(com.quanetia.magtapp.R.id.card1, 1);
        viewIds.put(com.quanetia.magtapp.R.id.card2, 3);
        viewIds.put(com.quanetia.magtapp.R.id.ivImage, 6);
        viewIds.put(com.quanetia.magtapp.R.id.linearAction, 8);
        viewIds.put(com.quanetia.magtapp.R.id.loveTheWord, 9);
        viewIds.put(com.quanetia.magtapp.R.id.materialCardView3, 14);
        viewIds.put(com.quanetia.magtapp.R.id.optionMenu, 13);
        viewIds.put(com.quanetia.magtapp.R.id.playerView, 7);
        viewIds.put(com.quanetia.magtapp.R.id.relImage, 5);
        viewIds.put(com.quanetia.magtapp.R.id.share_meaning, 11);
        viewIds.put(com.quanetia.magtapp.R.id.spaceBottom, 17);
        viewIds.put(com.quanetia.magtapp.R.id.tvDescOfImage, 16);
        viewIds.put(com.quanetia.magtapp.R.id.tvMeaning, 4);
        viewIds.put(com.quanetia.magtapp.R.id.tvMoreMeaning, 18);
        viewIds.put(com.quanetia.magtapp.R.id.tvSaveWord, 10);
        viewIds.put(com.quanetia.magtapp.R.id.tvShareWord, 12);
        viewIds.put(com.quanetia.magtapp.R.id.tvTranslatedDescOfImage, 15);
        viewIds.put(com.quanetia.magtapp.R.id.tvWord, 2);
    }

    private long dirtyFlags = -1L;

    public WordCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The count 19 sizes the array that mapBindings fills, so it must cover the highest slot
        // used, which is 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewIds));
    }
    private WordCardBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 0, the root, is third, and the two
        // like buttons come from slots 9 and 11.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (com.like.LikeButton) bindings[9]
                , (com.google.android.material.card.MaterialCardView) bindings[14]
                , (android.widget.ImageView) bindings[13]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[7]
                , (android.widget.RelativeLayout) bindings[5]
                , (com.like.LikeButton) bindings[11]
                , (android.widget.Space) bindings[17]
                , (com.google.android.material.textview.MaterialTextView) bindings[16]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[18]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[15]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        // Of the nineteen views, this constructor clears a tag only on buttonRow.
        this.buttonRow.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass runs, since invalidateAll leaves bit 0x1
            // set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag under the lock keeps this pass in step with invalidateAll, which
            // writes the same field under the same lock.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

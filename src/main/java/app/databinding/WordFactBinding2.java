/*
 * Binds a WordFactItem to a fact card. The category and fact text go into two text views, the fact
 * image string is loaded into an icon, and the image container is hidden when that string is
 * empty. setWordFact stores the item, raises 0x1 and requests a rebind, and invalidateAll raises
 * 0x2. executeBindings takes and clears the bits under the lock, and if either was set it reads
 * the item and writes all four views in one pass. The constructor maps seven views with the card
 * root at index 0 and starts with a full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.db.entity.word_meaning.WordFactItem;

public class WordFactBinding2 extends WordFactBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.cardImage, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvReadMoreAboutFact, 6);
    }

    /**
     * Starts at -1 so a bind is pending, then the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 36 is the only variable. Any other id returns false, and a value of another type
        // under id 36 fails the cast.
        if (36 == variableId) {
            setWordFact((WordFactItem) variable);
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
                // 0x2 falls within the 0x3 mask, so all four views are rewritten even if no item
                // was ever set.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setWordFact(WordFactItem WordFact) {

        this.mWordFact = WordFact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanetia.magtapp.data.db.entity.word_meaning.WordFactItem wordFact = this.mWordFact;
        java.lang.String factImage = null;
        int containerVisibility = 0;
        java.lang.String factText = null;
        java.lang.String category = null;
        boolean factImageEmpty = false;

        // The 0x4 and 0x8 bits added inside this block are set only on the local copy, after the
        // mask test, so they do not feed later checks in this call.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null. With a null image, factImageEmpty
                // stays false, so the container is shown.
                if (wordFact != null) {
                    // read wordFact.factImage
                    factImage = wordFact.getFactImage();
                    // read wordFact.factText
                    factText = wordFact.getFactText();
                    // read wordFact.category
                    category = wordFact.getCategory();
                }


                // read wordFact.factImage.isEmpty(), false when there is no image
                factImageEmpty = (factImage != null) ? factImage.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(factImageEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read wordFact.factImage.isEmpty() ? View.GONE : View.VISIBLE
            containerVisibility = ((factImageEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: an empty factImage makes the container GONE, while null or a non-empty string
        // keeps it VISIBLE. The icon load is still called with the string in each case, including
        // null and the empty string.
        if ((dirtyFlags & 0x3L) != 0) {

            com.quanetia.magtapp.util.ui.BindingsKt.loadByCachingImage(this.icon, factImage);
            this.container.setVisibility(containerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordText, category);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meaningText, factText);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): wordFact
        flag 1 (0x2L): null
        flag 2 (0x4L): factImage not empty
        flag 3 (0x8L): factImage empty
    flag mapping end*/
    public WordFactBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 slots are the root card at index 0, the four written views at indices 1 to 4, and
        // the id-mapped cardImage and tvReadMoreAboutFact at indices 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WordFactBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: the root card, the image card, the image
        // view, the RelativeLayout container, the two text views, then the read-more label.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears tags only on the root and the four views that executeBindings writes to, and the
        // two id-mapped views are left as they are.
        this.card.setTag(null);
        this.icon.setTag(null);
        this.container.setTag(null);
        this.wordText.setTag(null);
        this.meaningText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

/*
 * Binds one QuizItem and a click listener onto a quiz row. The item supplies an image loaded into
 * secondImage, the category name in firstText, and the title in fourthText, whose color marks
 * whether the quiz was already played. Setters store their value, set a dirty bit under the lock
 * and request a rebind, and executeBindings takes and clears the bits and updates only what
 * changed. Bit 0x1 is the item, 0x2 the listener and 0x4 a full invalidate, so mask 0x5 rebinds
 * the item views and mask 0x6 rebinds the root's click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizItem;
import com.quanetia.magtapp.util.ui.BindingsKt;

public class QuizItemBinding3 extends QuizItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that have ids but no binding expression are placed at slots 4 to 7 of the eight-slot
     * array that mapBindings returns.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.linImage, 4);
        viewsWithIds.put(R.id.tvTimesPlayed, 5);
        viewsWithIds.put(R.id.imgLive, 6);
        viewsWithIds.put(R.id.tvLive, 7);
    }
    /**
     * All bits are set at first, and the constructor's invalidateAll then narrows the value to
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public QuizItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    /**
     * Slot 0 is the root view, cast to ConstraintLayout. The other slots are passed in the order
     * the parent constructor declares its parameters, not in slot order.
     */
    private QuizItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags only on the four views that executeBindings writes to.
        this.rootLayout.setTag(null);
        this.secondImage.setTag(null);
        this.firstText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lone 0x4 bit satisfies both masks 0x5 and 0x6, so the next pass rebinds the item
        // views and the listener.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 136 and 115 go to the typed setters; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (136 == variableId) {
            setQuizItem((com.quanetia.magtapp.data.db.model.quiz_zone.QuizItem) variable);
        } else if (115 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setQuizItem(com.quanetia.magtapp.data.db.model.quiz_zone.QuizItem QuizItem) {
        this.quizItem = QuizItem;
        // Sets bit 0x1 and notifies id 136. Passing null is allowed and binds the defaults traced
        // in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        // Bit 0x2 only reattaches the root's click listener and leaves the item views alone.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them under the lock. A setter running meanwhile
        // sets a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Get the quizItem
        QuizItem quizItem = this.quizItem;
        // Get the clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Get the quizHeadingTextColor
        int quizHeadingTextColor = 0;
        // Get the categoryName
        String vQuizItemCategoryName = null;
        // Get the quizHeading
        String vQuizItemQuizTitle = null;
        // Get the quizPlayed
        boolean quizPlayed = false;
        // Get the quizImage
        String quizImage = null;

        // Item fields are read only when the item changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the texts and image string stay null and quizPlayed stays
                // false, so the title is drawn in black.
                if (quizItem != null) {
                    // read quizItem.quizImage
                    quizImage = quizItem.getQuizImage();
                    // read quizItem.categoryName
                    vQuizItemCategoryName = quizItem.getCategoryName();
                    // read quizItem.quizPlayed
                    quizPlayed = quizItem.isQuizPlayed();
                    // read quizItem.quizTitle
                    vQuizItemQuizTitle = quizItem.getQuizTitle();
                }
            // Records the played branch as 0x10 or 0x8 in the local flags. The same flag then
            // picks R.color.quiz_played or R.color.black, which getColorFromResource resolves
            // against fourthText's context.
            if((dirtyFlags & 0x5L) != 0) {
                if(quizPlayed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (quizPlayed) ? (R.color.quiz_played) : (R.color.black)
                quizHeadingTextColor = getColorFromResource(fourthText, (quizPlayed) ? (R.color.quiz_played) : (R.color.black));
        }
        // The listener bit or a full invalidate reattaches the listener to the whole row,
        // regardless of the item.
        if((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        // Both the title color and the title text go to fourthText, the text through
        // BindingsKt.capitalizeText. The image string, possibly null, is handed to
        // BindingsKt.loadByCachingImage.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingsKt.loadByCachingImage(this.secondImage, quizImage);
            TextViewBindingAdapter.setText(this.firstText, vQuizItemCategoryName);
            this.fourthText.setTextColor(quizHeadingTextColor);
            BindingsKt.capitalizeText(this.fourthText, vQuizItemQuizTitle);
        }
    }
}

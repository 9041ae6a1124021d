/*
 * Concrete binding for a quiz list row. The constructor maps eight views and passes seven of them
 * to QuizItemBinding4. Each setter stores a click handler or a QuizItem and marks a dirty bit.
 * executeBindings later applies only the parts whose bits are set. Bit 0x1 stands for the item,
 * 0x2 for the handler and 0x4 for a full invalidation, so changing one variable does not redo the
 * other's work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizItem;
import com.quanetia.magtapp.util.ui.BindingsKt;

public class QuizItemBinding5 extends QuizItemBinding4  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 4 to 7 are found by these ids. Slots 0 to 3 are not listed here and are read from
     * bindings by the constructor.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        viewIdsMap.put(com.quanetia.magtapp.R.id.imgPlayed, 4);
        viewIdsMap.put(com.quanetia.magtapp.R.id.tvTimesPlayed, 5);
        viewIdsMap.put(com.quanetia.magtapp.R.id.imgLive, 6);
        viewIdsMap.put(com.quanetia.magtapp.R.id.tvLive, 7);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x4.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout root;

    public QuizItemBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdsMap));
    }
    private QuizItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.rightImage.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 115 is the id setClickHandler reports and 136 the id setQuizItem reports. Any other id
        // returns false, meaning the variable is not handled here.
        if (115 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else if (136 == variableId) {
            setQuizItem((QuizItem) variable);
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
            // 0x4 sets neither variable bit but matches both masks in executeBindings (0x5 and
            // 0x6), so a full rebind updates the click listener, image, color and title together.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        this.clickListener = ClickHandler;
        synchronized(this) {
            // Only the click bit is set, so the next pass sets the listener but leaves image,
            // color and title alone: 0x2 & 0x5 is 0, while 0x2 & 0x6 is 0x2.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setQuizItem(QuizItem QuizItem) {
        this.quizItem = QuizItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // The field and dirty bit are written before the rebind is requested, so the pass it
        // triggers sees the new item.
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter called while this pass runs sets
        // a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // quizItem
        QuizItem quizItem = this.quizItem;
        // quizItem.quizTitle
        String quizItemQuizTitle = null;
        // quizItem != null ? quizItem.quizTitle : null
        String quizItemQuizTitleQuizItemNullQuizItemQuizTitleNull = null;
        // quizItem.quizImage
        String quizItemQuizImage = null;
        // clickHandler
        View.OnClickListener clickListener = this.clickListener;
        // quizItem.isQuizPlayed()
        boolean quizItemIsQuizPlayed = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item, the title and image stay null and played stays false. Null is
                // then passed to both helpers, and the text gets the black color.
                if (quizItem != null) {
                    // read quizItem.quizTitle
                    quizItemQuizTitle = quizItem.getQuizTitle();
                    // read quizItem.isQuizPlayed()
                    quizItemIsQuizPlayed = quizItem.isQuizPlayed();
                    // read quizItem.quizImage
                    quizItemQuizImage = quizItem.getQuizImage();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(quizItemIsQuizPlayed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read quizItem != null ? quizItem.quizTitle : null
                quizItemQuizTitleQuizItemNullQuizItemQuizTitleNull = (quizItem) != (null) ? quizItemQuizTitle : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs for 0x2 or 0x4; a null handler is passed through as it is.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingsKt.loadByCachingImage(this.rightImage, quizItemQuizImage);
            // played quizzes are shown in a different text color
            this.countText.setTextColor(getColorFromResource(countText, quizItemIsQuizPlayed ? com.quanetia.magtapp.R.color.quiz_played : com.quanetia.magtapp.R.color.black));
            BindingsKt.capitalizeText(this.countText, quizItemQuizTitleQuizItemNullQuizItemQuizTitleNull);
        }
    }
}

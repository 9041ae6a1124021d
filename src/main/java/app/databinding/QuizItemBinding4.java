/*
 * Abstract binding for a quiz entry layout. It keeps public references to the root, two images and
 * three text views, plus a quiz item and a click listener held in protected fields for subclasses.
 * Callers supply data through the abstract setters and reach the views through the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizItem;

public abstract class QuizItemBinding4 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final MaterialTextView descriptionText;
    public final TextView countText;
    /**
     * Protected so that the concrete binding can read it while binding; it stays null until a
     * subclass assigns it.
     */
    protected QuizItem quizItem;
    protected View.OnClickListener clickListener;
    public final MaterialTextView titleText;

    protected QuizItemBinding4(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , ImageView leftImage
            , ImageView playImage
            , ImageView rightImage
            , MaterialTextView titleText
            , MaterialTextView descriptionText
            , TextView countText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.countText = countText;
    }

    /**
     * Abstract, so each concrete binding decides how the item reaches its views.
     */
    public abstract void setQuizItem(QuizItem _param1);

    public abstract void setClickHandler(android.view.View.OnClickListener _param1);
}

/*
 * Declares the view fields and two variables for a quiz row layout, a QuizItem and a click
 * listener, and leaves their setters abstract for a concrete subclass. The protected constructor
 * forwards the binding component, root and local field count to ViewDataBinding. It keeps the root
 * layout, two images and four texts in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizItem;

public abstract class QuizItemBinding2 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final MaterialTextView firstText;
    public final MaterialTextView secondText;
    public final MaterialTextView thirdText;
    public final TextView fourthText;
    protected QuizItem quizItem;
    protected View.OnClickListener clickListener;

    protected QuizItemBinding2(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final ConstraintLayout rootLayout,
            final ImageView imageView,
            final ImageView textView,
            final LinearLayoutCompat secondRow,
            final MaterialTextView textView4,
            final MaterialTextView textView2Copy3,
            final MaterialTextView textView2Copy1,
            final TextView textView2Copy2
    ) {
        // The image and text arguments are stored in parameter order: first and second image, then
        // the first through fourth text.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstImage = imageView;
        this.secondImage = textView;
        this.firstText = textView4;
        this.secondText = textView2Copy3;
        this.thirdText = textView2Copy1;
        this.fourthText = textView2Copy2;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setQuizItem(QuizItem quizItem);
}

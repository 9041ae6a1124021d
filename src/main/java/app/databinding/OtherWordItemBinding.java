/*
 * Base holder for a word card row. The constructor keeps the card, image and two text views and
 * discards the outer card layout and guideline it receives. The word, click listener and position
 * are readable through getters, while their setters are left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.data.db.entity.OtherWord;

public abstract class OtherWordItemBinding extends ViewDataBinding {
    public final MaterialCardView cardView;

    public final ImageView imageView;

    public final TextView titleText;

    public final TextView subtitleText;

    protected OtherWord otherWord;

    protected View.OnClickListener clickListener;

    /**
     * A boxed Integer, so getPosition returns null until a subclass sets a value.
     */
    protected Integer position;

    protected OtherWordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardLayout, MaterialCardView cardView, Guideline guideline, ImageView imageView, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public OtherWord getOtherWord() {
        return otherWord;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public Integer getPosition() {
        return position;
    }

    /**
     * The setters are abstract, so each subclass decides how a new value is stored and whether it
     * triggers a rebind.
     */
    public abstract void setOtherWord(OtherWord otherWord);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setPosition(Integer position);

}

/*
 * Holds the views of a recent-items card: root layout, two images, a footer row, the card, and
 * title, subtitle and action text. A title string goes with it. setTitle is abstract for a
 * subclass to implement, while getTitle returns the protected field directly, so it reads null
 * until a subclass writes it. The constructor stores each view once after ViewDataBinding is set
 * up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecentCardBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    protected String title;
    public final android.widget.ImageView imageOne;

    public final android.widget.ImageView imageTwo;


    public final android.widget.LinearLayout footer;

    public final com.google.android.material.card.MaterialCardView card;

    public final android.widget.TextView titleText;


    public final android.widget.TextView subtitleText;

    public final androidx.appcompat.widget.AppCompatTextView actionText;

    public abstract void setTitle(String title);

    public String getTitle() {
        return title;
    }

    protected RecentCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root, android.widget.ImageView imageOne
        , android.widget.ImageView imageTwo, android.widget.LinearLayout footer
        , com.google.android.material.card.MaterialCardView card, android.widget.TextView titleText
        , android.widget.TextView subtitleText, androidx.appcompat.widget.AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.footer = footer;
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

}

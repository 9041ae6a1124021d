/*
 * Abstract binding base for a card. Its constructor receives many icon images (email, social,
 * like, share and others), a CardView and a run of wrpClass text views, but it stores only
 * cardView as a field. Everything else passed in is dropped after the superclass call, so a
 * subclass or caller has to reach those views through cardView or the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    protected CardLayoutBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView email
            , androidx.appcompat.widget.AppCompatImageView facebook
            , androidx.appcompat.widget.AppCompatImageView globalCrime
            , androidx.appcompat.widget.AppCompatImageView graph
            , androidx.appcompat.widget.AppCompatImageView graphSub
            , androidx.appcompat.widget.AppCompatImageView hindi
            , androidx.appcompat.widget.AppCompatImageView instagram
            , androidx.appcompat.widget.AppCompatImageView letter
            , androidx.appcompat.widget.AppCompatImageView like
            , androidx.appcompat.widget.AppCompatImageView likeSub
            , androidx.appcompat.widget.AppCompatImageView premium
            , androidx.appcompat.widget.AppCompatImageView share
            , androidx.appcompat.widget.AppCompatImageView topRight
            , androidx.appcompat.widget.AppCompatImageView twitter
            , androidx.cardview.widget.CardView cardView
            , TextView wrpClass11
            , TextView wrpClass12
            , TextView wrpClass13
            , TextView wrpClass14
            , TextView wrpClass15
            , TextView wrpClass16
            , TextView wrpClass17
            , TextView wrpClass18
            , TextView wrpClass19
            , TextView wrpClass10
            , TextView wrpClass20
            , TextView wrpClass21
            , TextView wrpClass22
            , TextView wrpClass23
    ) {
        // wrpClass10 comes after wrpClass19 in the parameter list, so callers must pass the text
        // views in this declared order rather than in numeric order.
        super(_bindingComponent, _root, _localFieldCount);
        // This is the single view exposed; it is declared @NonNull, so callers use it without a
        // null check.
        this.cardView = cardView;
    }
}

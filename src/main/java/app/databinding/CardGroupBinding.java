/*
 * Abstract binding base for a card layout. Its constructor receives the root, card, edit and
 * delete icons, groups, progress bar and several text views, yet it keeps only the root
 * ConstraintLayout as a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardGroupBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout root;

    protected CardGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout root
            , com.google.android.material.card.MaterialCardView card
            , ImageView delete
            , ImageView edit
            , ImageView editContainer
            , com.google.android.material.card.MaterialCardView editContainerClick
            , androidx.constraintlayout.widget.Group group
            , ConstraintLayout inside
            , androidx.constraintlayout.widget.Group placeholderGroup
            , android.widget.ProgressBar progress
            , android.widget.TextView rateTv
            , android.widget.TextView rateTv2
            , android.widget.TextView submittedTv
            , android.widget.TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only this field is set, so code that needs the card, icons, progress bar or text views
        // has to look them up from root.
        this.root = root;
    }
}

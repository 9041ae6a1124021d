/*
 * Abstract base binding for a profile card layout. Of the thirteen views its constructor accepts,
 * only cardView is kept, as a public final field marked @NonNull. The root layout, the images and
 * the count, name and title texts are not stored after the call.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    protected ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView imageView
        , de.hdodenhof.circleimageview.CircleImageView avatarImage
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatTextView followCountText
        , android.widget.TextView followingText
        , android.widget.TextView followingText1
        , androidx.appcompat.widget.AppCompatTextView loadingText
        , androidx.appcompat.widget.AppCompatTextView nameText
        , android.widget.TextView nameText1
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView postCountText
        , android.widget.TextView tvpostCountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }
}

/*
 * Data-binding base for a profile row with a circular avatar and two MaterialTextViews inside a
 * root ConstraintLayout. The constructor stores each of its four view parameters in a public final
 * field, in order, and declares no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileTextBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final MaterialTextView nameText;
    @NonNull
    public final MaterialTextView subtitleText;

    protected ProfileTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout constraintLayout, CircleImageView ivProfile, MaterialTextView tvName,
                                 MaterialTextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = constraintLayout;

        this.avatar = ivProfile;

        this.nameText = tvName;

        // subtitleText holds the view passed as tvPhone.
        this.subtitleText = tvPhone;

    }
}

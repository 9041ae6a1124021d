/*
 * Data-binding base for a purchased-book item. It exposes the root ConstraintLayout, an image view
 * and a title text view, and holds a bindable DalreVoBookPurchased entity. setBook is abstract, so
 * a concrete subclass decides how the entity reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.data.db.entity.DalreVoBookPurchased;

public abstract class PurchasedBookBinding3 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @Bindable
    protected DalreVoBookPurchased mBook;

    protected PurchasedBookBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout constraintLayout, ImageView imageView, MaterialCardView root, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = constraintLayout;

        this.imageView = imageView;

        // textView holds the view passed as title.
        this.textView = title;

    }

    /**
     * The annotation allows null to be passed.
     */
    public abstract void setBook(@Nullable DalreVoBookPurchased book);

}

/*
 * Data-binding base for a card item with title, message and status texts and edit, delete and
 * contextual icons. Its only public field, cardView, is the MaterialCardView passed as rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;

    protected MaterialCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout item,
                                      MaterialCardView rootLayout, ImageView contextual, ImageView imageView, ImageView imgvEdit,
                                      ImageView ivDelete, TextView textStatus, TextView tvMsg, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned right after super, so the final field is set before any subclass constructor
        // body runs.
        this.cardView = rootLayout;

    }
}

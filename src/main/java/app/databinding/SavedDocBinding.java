/*
 * Abstract binding base for a saved-document row. It keeps the root, image and title views as
 * fields, and a generated subclass binds the item through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.db.entity.DalreVoSavedItem;

/**
 * Row for a saved document. Its views are bound from a nullable DalreVoSavedItem.
 */
public abstract class SavedDocBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    // variables
    @Nullable
    protected DalreVoSavedItem item;

    protected SavedDocBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout root
            , ImageView imageView
            , com.google.android.material.card.MaterialCardView mainCard
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.image = imageView;
        this.title = title;
    }

    public abstract void setItem(@Nullable DalreVoSavedItem Item);


  /**
   * Returns the item field as last written, or null before any item has been set.
   */
  public DalreVoSavedItem getItem() {
    return item;
  }
}

/*
 * Data-binding base for a category item made of an image and a title inside a ConstraintLayout. It
 * exposes both views and holds a bindable DalreVoCategory and click handler, whose setters are
 * abstract so a concrete subclass supplies them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.db.model.DalreVoCategory;

public abstract class CategoryItemBinding11 extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialTextView categoryName;
    @Bindable
    protected DalreVoCategory mCategory;
    @Bindable
    protected View.OnClickListener mClickHandler;

    protected CategoryItemBinding11(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
                                    ConstraintLayout container, MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = imageView;

        // categoryName holds the MaterialTextView passed as title.
        this.categoryName = title;

    }

    /**
     * The annotation allows null; the concrete binding decides how the category reaches the views.
     */
    public abstract void setCategory(@Nullable DalreVoCategory category);

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

}

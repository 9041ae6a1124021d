/*
 * Abstract data-binding base for a category tile with one image and one title. Concrete subclasses
 * fill it through setCategory, and readers get the bound item back through getCategory.
 */
package app.databinding;

import android.view.View;

import com.quanetia.magtapp.data.data_source.network.response.video.cat_course_response.CategoryItem;

public abstract class CategoryItemBinding6 extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView image;
    public final android.widget.TextView titleText;
    protected CategoryItem category;

    protected CategoryItemBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.ImageView image
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleText = title;
    }
    public abstract void setCategory(CategoryItem category);

    /**
     * Returns the category field directly; it is null until a subclass assigns it.
     */
    public CategoryItem getCategory() {
        return category;
    }
}

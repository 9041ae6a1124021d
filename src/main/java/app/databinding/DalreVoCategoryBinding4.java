/*
 * Abstract binding base for a category item that keeps only the icon view and a DalreVoCategory
 * variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.db.model.DalreVoCategory;

public abstract class DalreVoCategoryBinding4 extends ViewDataBinding {
    protected DalreVoCategory mCategory;

    public final ImageView icon;

    /**
     * container is received but not kept as a field.
     */
    protected DalreVoCategoryBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    /**
     * Abstract; getCategory returns mCategory, which this class never writes itself.
     */
    public abstract void setCategory(DalreVoCategory category);

    // dalrevo.adapter.CategoryAdapter2 sets the category as a Kotlin property.
    public DalreVoCategory getCategory() { return mCategory; }
}

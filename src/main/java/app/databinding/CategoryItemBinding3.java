/*
 * Abstract binding for a category row with an icon and a name; subclasses store the Category and
 * click listener through the two abstract setters, and the getters return whatever is in those
 * fields, null before anything is stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.searchHome.Category;

public abstract class CategoryItemBinding3 extends ViewDataBinding {
  public final ImageView iconView;

  public final MaterialTextView nameView;

  protected Category mCategory;

  protected View.OnClickListener mClickListener;

  /**
   * The rootLayout argument is not stored, so only iconView and nameView are reachable as fields.
   */
  protected CategoryItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ConstraintLayout rootLayout, MaterialTextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameView = nameView;
  }

  public abstract void setCategory(Category category);

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Returns the field directly, with no copy or lookup.
   */
  public Category getCategory() {
    return mCategory;
  }

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}

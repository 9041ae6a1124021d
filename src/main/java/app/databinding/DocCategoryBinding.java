/*
 * Pairs a circular icon and a label with a DalreVoCategory value and a click listener; only the
 * two views are set by the constructor, while the value and listener are left null here for a
 * subclass to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.db.model.DalreVoCategory;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DocCategoryBinding extends ViewDataBinding {
  public final CircleImageView iconView;

  public final TextView labelText;

  protected DalreVoCategory category;

  protected View.OnClickListener clickListener;

  protected DocCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView iconView, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelText = labelText;
  }
}

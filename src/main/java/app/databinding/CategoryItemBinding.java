/*
 * Abstract binding for a category row that exposes an avatar, a container and a label. It holds
 * one bindable Category, which subclasses receive through setCategory.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.sort_video.top_banner_home.Category;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CategoryItemBinding extends ViewDataBinding {
  public final CircleImageView avatar;

  public final ConstraintLayout container;

  public final MaterialTextView label;

  /**
   * Protected, so only subclasses and this package can read it. It stays null until a subclass
   * assigns it.
   */
  protected Category category;

  protected CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ConstraintLayout container, MaterialTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.label = label;
  }

  public abstract void setCategory(Category category);
}

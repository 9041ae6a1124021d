/*
 * Abstract binding for a category item made of a cover image, an icon, a title and a container,
 * with static inflate methods that create it from the category item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.quanetia.magtapp.R;

public abstract class CategoryItemBinding7 extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The category's icon (the "icon" view).
   */
  public final ImageView categoryImg;

  protected CategoryItemBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView cover, ImageView icon, TextView title, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.title = title;
    this.container = container;
    // The icon argument is stored under the name categoryImg.
    this.categoryImg = icon;
  }

  @NonNull
  public static CategoryItemBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null, and
    // forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the inflated view cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mag_video_course_categories_item, root, attachToRoot, component);
  }
}

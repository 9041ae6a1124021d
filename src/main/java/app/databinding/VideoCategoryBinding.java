/*
 * Abstract binding base for a video category item with an avatar, an optional container and an
 * optional title. Its two variables, a selected flag and a VideoCategoryData, are bound by
 * subclasses through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.sort_video.category_video.VideoCategoryData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class VideoCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @Nullable
  public final FrameLayout container;

  @Nullable
  public final MaterialTextView title;

  /**
   * There are no getters, so only subclasses and classes in this package can read these.
   */
  protected Boolean mSelected;

  protected VideoCategoryData mCategory;

  protected VideoCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, FrameLayout container, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.title = title;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setCategory(@Nullable VideoCategoryData category);
}

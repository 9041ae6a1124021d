/*
 * Base binding for an image-zoom screen. It keeps the header image, the title text and a zoomable
 * image view as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quanetia.magtapp.ui.views.ZoomableImageView;

public abstract class ZoomImageBinding extends ViewDataBinding {

  public final ImageView headerImage;
  public final TextView tvTitle;
  /**
   * Custom image view type from the app's views package; this class only stores it.
   */
  public final ZoomableImageView zoomableImage;

  protected ZoomImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView headerImage, CollapsingToolbarLayout collapsingToolbar,
      TextView tvTitle, ZoomableImageView zoomableImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.tvTitle = tvTitle;
    this.zoomableImage = zoomableImage;
  }
}

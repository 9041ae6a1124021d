/*
 * Abstract binding for a video thumbnail tile holding the image, a play icon, a content layout and
 * a title.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class VideoThumbnailBinding extends ViewDataBinding {
  public final ImageView thumbnailImage;

  public final AppCompatImageView playIcon;

  public final ConstraintLayout contentLayout;

  public final MaterialTextView titleText;

  /**
   * Nine views arrive and four are kept: the root layout, both padding Guidelines, the info layout
   * and the overlay RelativeLayout are dropped. Three ConstraintLayouts are passed, and
   * contentLayout takes the seventh argument, not rootLayout or infoLayout, so callers must use
   * contentLayout to reach that container.
   */
  protected VideoThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Guideline startGuidelinePadding,
      Guideline endGuidelinePadding, ImageView thumbnailImage, ConstraintLayout infoLayout,
      AppCompatImageView playIcon, ConstraintLayout contentLayout, MaterialTextView titleText,
      RelativeLayout overlayLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImage = thumbnailImage;
    this.playIcon = playIcon;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }
}

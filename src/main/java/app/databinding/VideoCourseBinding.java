/*
 * Binding for a video course item: root layout, thumbnail and title are kept as fields, the card
 * and time text are accepted but dropped, and the VideoCourse value comes in through the abstract
 * setVideoCourse.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.sub.VideoCourse;

public abstract class VideoCourseBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView thumbnailImage;

  public final TextView titleText;

  /**
   * Null until set; the concrete setVideoCourse decides how it is stored and how the thumbnail and
   * title follow from it.
   */
  protected VideoCourse videoCourse;

  protected VideoCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView thumbnailImage, MaterialCardView cardView, TextView titleText,
      MaterialTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
  }

  public abstract void setVideoCourse(VideoCourse videoCourse);
}

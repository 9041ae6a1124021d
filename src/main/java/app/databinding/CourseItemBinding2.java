/*
 * Abstract binding for a course row: the constructor stores the root layout, thumbnail, duration,
 * title, teacher and price views, and a subclass's setCourse maps one Course onto them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.searchHome.Course;

public abstract class CourseItemBinding2 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView thumbnail;

  public final TextView durationView;

  public final MaterialTextView titleView;

  public final MaterialTextView teacherView;

  public final MaterialTextView priceView;

  /**
   * Course held for the subclass's binding pass; null until one is stored.
   */
  protected Course mCourse;

  /**
   * cardView is received but not kept, so code holding this binding reaches only the six stored
   * views; arguments are matched by position, and several neighbours share a type, so a reordering
   * would still compile but wire the wrong view.
   */
  protected CourseItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView thumbnail, MaterialCardView cardView,
      TextView durationView, MaterialTextView titleView, MaterialTextView teacherView,
      MaterialTextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.thumbnail = thumbnail;
    this.durationView = durationView;
    this.titleView = titleView;
    this.teacherView = teacherView;
    this.priceView = priceView;
  }

  public abstract void setCourse(Course course);
}

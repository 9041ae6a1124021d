/*
 * Declares an abstract binding for a card layout whose constructor hands only the binding
 * component, root view and local field count to ViewDataBinding. The class declares no fields or
 * variables of its own, so a subclass gets the base binding behaviour alone and reaches the card's
 * views by other means.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding2 extends ViewDataBinding {
  protected CardLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button courseActionButton, ConstraintLayout topLayout, CardView courseCardView,
      CardView courseCardView2, ConstraintLayout courseLayoutContainer, ImageView badgeImageView,
      ImageView backCourseHeight, ImageView backCourseImage, ImageView courseImageView,
      ImageView courseImageView2, ImageView imageView, ImageView ivCompletedMark,
      ImageView newCard, ImageView newCard2, ImageView playIcon, ImageView playIcon2,
      ImageView tvProgressBar, ImageView tvProgressBar2, ImageView imageView2,
      ImageView imageView3, TextView backCourseAccuate,
      TextView backCourseCirculationCount, TextView backCourseCirculationString,
      TextView backCourseCourseName, TextView backCourseModuleCount,
      TextView backCourseModuleString, TextView backCourseRatingCount, TextView backPlayLabel,
      TextView backTotalAccuate, TextView backTotalDuration, TextView backTotalModule,
      TextView courseName, TextView courseName2, TextView playLabel) {
    // The local field count sizes the base class's table of observed fields; the concrete bindings
    // in this package pass 0 when they observe none.
    super(_bindingComponent, _root, _localFieldCount);
  }
}

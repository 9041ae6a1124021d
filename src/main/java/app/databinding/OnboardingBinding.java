/*
 * Abstract binding base for an onboarding pager screen, keeping the previous and next icons, the
 * container, a progress bar, the title and the description as public fields. The pager, both
 * indicators, the next and skip texts, the sub-value text and the Space passed in are not stored,
 * so callers reach only the listed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class OnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView prevIcon;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar pbSignIn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @Nullable
  public final View divider;

  protected OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView prevIcon, ImageView nextIcon, ConstraintLayout container,
      CircleIndicator pagerIndicator, LinearLayout dotIndicators, ProgressBar progressBar,
      Space divider, TextView titleText, TextView subValue, TextView descriptionText,
      TextView nextText, TextView skipText, View divider2, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prevIcon = prevIcon;
    this.nextIcon = nextIcon;
    this.container = container;
    // pbSignIn is set from the progressBar argument.
    this.pbSignIn = progressBar;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    // divider holds divider2, the plain View, not the Space passed as divider; it is marked
    // nullable, so check it before use.
    this.divider = divider2;
  }
}

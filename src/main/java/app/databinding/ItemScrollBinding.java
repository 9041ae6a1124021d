/*
 * Abstract binding for a scrolling card with a header, content and a footer, whose constructor
 * keeps only footerLayout as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemScrollBinding extends ViewDataBinding {
  public final RelativeLayout footerLayout;

  /**
   * Eight views arrive by position; rootLayout, both images, headerCard, contentScroll and both
   * texts are accepted but not stored.
   */
  protected ItemScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RelativeLayout footerLayout, ImageView iconImage,
      ImageView closeIcon, MaterialCardView headerCard, NestedScrollView contentScroll,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLayout = footerLayout;
  }
}

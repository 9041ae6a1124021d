/*
 * Abstract base for a paged screen with a toolbar header. It holds the screen's views as public
 * final fields, along with a selected-page index whose setter is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerToolbarBinding2 extends ViewDataBinding {
  public final View separator;

  public final ImageView backImage;

  public final RelativeLayout headerLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Assigned from the constructor parameter named viewpager, which is a TextView. Keep it apart
   * from the ViewPager2 stored in viewPager.
   */
  public final TextView tabText;

  public final TextView txtMelveTo;

  public final ImageView iconImage;

  public final Toolbar toolbar;

  public final ViewPager2 viewPager;

  /**
   * Boxed Integer, so getSelectedPage returns null until a value is stored.
   */
  protected Integer mSelectedPage;

  /**
   * Parameter order differs from field order; for example, toolbar arrives after rootLayout.
   * Subclasses must follow this signature exactly.
   */
  protected ViewPagerToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View separator, ImageView backImage, AppCompatImageView addImage, AppCompatImageView editImage,
      ImageView cancel, RelativeLayout headerLayout, LinearLayout appBarLayout, ConstraintLayout rootLayout,
      Toolbar toolbar, TextView titleText, TextView subtitleText, TextView viewpager, TextView txtMelveTo,
      ImageView iconImage, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.backImage = backImage;
    this.headerLayout = headerLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tabText = viewpager;
    this.txtMelveTo = txtMelveTo;
    this.iconImage = iconImage;
    this.viewPager = viewPager;
  }

  public abstract void setSelectedPage(Integer selectedPage);

  public Integer getSelectedPage() {
    return mSelectedPage;
  }
}

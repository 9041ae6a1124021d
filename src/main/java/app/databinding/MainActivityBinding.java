/*
 * Abstract binding for the main screen. It exposes the nested app bar binding, toolbar, tabs,
 * search box, voice search button, notification views and the ViewPager2, and it drops the
 * backButton, archiveButton and root ConstraintLayout arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class MainActivityBinding extends ViewDataBinding {
  /**
   * A nested binding for the app bar layout; the views inside it are reached through this object's
   * own fields.
   */
  public final CategoryListBinding appBar;

  /**
   * goBack holds the ImageView argument. The AppCompatImageView backButton argument is a separate
   * view and is not kept.
   */
  public final ImageView goBack;

  public final AppCompatImageView imgNotificationBudge;

  public final RelativeLayout linearNotification;

  public final TabLayout tabs;

  public final Toolbar toolbar;

  public final TextView tvSearchBox;

  public final ImageView voiceSearchDalreVo;

  public final ViewPager2 pager;

  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CategoryListBinding appBar, ImageView goBack, AppCompatImageView backButton,
      AppCompatImageView imgNotificationBudge, ImageView archiveButton, RelativeLayout linearNotification,
      ConstraintLayout root, TabLayout tabs, Toolbar toolbar, TextView tvSearchBox,
      ImageView voiceSearchDalreVo, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.goBack = goBack;
    this.imgNotificationBudge = imgNotificationBudge;
    this.linearNotification = linearNotification;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvSearchBox = tvSearchBox;
    this.voiceSearchDalreVo = voiceSearchDalreVo;
    this.pager = pager;
  }
}

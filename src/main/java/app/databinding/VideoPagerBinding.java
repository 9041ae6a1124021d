/*
 * Holds typed references to the video pager screen's views: container, back button, progress bar,
 * seek bar, toolbar, a next text view and a custom-duration view pager. Subclasses find the views
 * and pass them to the constructor, which stores each in a public final field so callers read
 * views without searching the hierarchy.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.util.ixvaren.custompager.ViewPagerCustomDuration;

public abstract class VideoPagerBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final ImageView goBack;

  public final ProgressBar progressBar;

  public final AppCompatSeekBar seekBar;

  public final Toolbar toolbar;

  public final MaterialTextView tvNext;

  public final ViewPagerCustomDuration viewPager;

  protected VideoPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView goBack, ProgressBar progressBar,
      AppCompatSeekBar seekBar, Toolbar toolbar, MaterialTextView tvNext,
      ViewPagerCustomDuration viewPager) {
    // The subclass chooses _localFieldCount, the number of observable fields it watches, and must
    // have found every view before calling.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.goBack = goBack;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
    this.viewPager = viewPager;
  }
}

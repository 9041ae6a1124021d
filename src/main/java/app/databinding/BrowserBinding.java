/*
 * Holds typed references to the browser screen's views: a container, an animated progress bar, a
 * header toolbar binding, a relative layout and the content frame. Subclasses pass in views they
 * have already found, and the constructor stores each one in a public final field so callers reach
 * views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.anthonycr.progress.AnimatedProgressBar;

public abstract class BrowserBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final AnimatedProgressBar progressBar;

  public final ToolbarBinding header;

  public final RelativeLayout relativeLayout;

  public final FrameLayout contentFrame;

  protected BrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AnimatedProgressBar progressBar, ToolbarBinding header,
      RelativeLayout relativeLayout, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
    this.header = header;
    this.relativeLayout = relativeLayout;
    this.contentFrame = contentFrame;
  }
}

/*
 * Keeps the logo, progress bar, list, toolbar and two texts of a toolbar layout with a loading
 * indicator, each as a public final field set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarProgressBinding extends ViewDataBinding {
  public final ImageView logoImage;

  public final ProgressBar progressBar;

  public final RecyclerView itemList;

  public final Toolbar toolbar;

  public final TextView titleText;

  public final TextView subtitleText;

  protected ToolbarProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, ProgressBar progressBar, RecyclerView categoryList, Toolbar toolbar,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.progressBar = progressBar;
    // The list argument is named categoryList but is exposed as itemList, the only name this type
    // offers for it.
    this.itemList = categoryList;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}

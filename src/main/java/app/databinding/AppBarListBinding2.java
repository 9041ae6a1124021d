/*
 * Holds direct references to a list screen's header images, list, toolbar and title text, so
 * callers reach those views as fields instead of looking them up by ID. A concrete subclass
 * supplies the views through the protected constructor, which sets up ViewDataBinding with the
 * binding component, root and local field count before filling the final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The list screen's header: back image, empty-list image, list, toolbar and title.
 */
public abstract class AppBarListBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView footerImage;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  protected AppBarListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView headerImage, ImageView footerImage, RecyclerView itemList,
      Toolbar toolbar, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.footerImage = footerImage;
    this.itemList = itemList;
    this.toolbar = toolbar;
    this.titleView = textView;
  }

  // The tapp history screen's name for the empty-list picture (ivNoVisualMeaningFound).
  @NonNull
  public ImageView getIvNoVisualMeaningFound() {
    // Returns the same reference held in footerImage, so anything done through this getter acts on
    // that very view.
    return footerImage;
  }
}

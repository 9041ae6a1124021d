package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Toolbar and titleView are marked nullable, so callers must check them before use, unlike the
 * other view fields.
 */
public abstract class AppBarListBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView footerImage;

  @NonNull
  public final RecyclerView itemList;

  @Nullable
  public final Toolbar toolbar;

  @Nullable
  public final TextView titleView;

  /**
   * appBar is accepted but not stored. textView is stored as titleView.
   */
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
}

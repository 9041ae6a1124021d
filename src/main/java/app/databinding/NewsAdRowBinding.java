/*
 * Abstract binding for a news row with an action button, image and source icon. Besides storing
 * six views, it provides static inflate helpers that build the row from its layout resource and
 * return the binding, while the News item, title, subtitle and source flag are held for a subclass
 * to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.db.entity.News;

public abstract class NewsAdRowBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView sourceView;

  public final AppCompatButton actionButton;

  public final ImageView newsImage;

  public final ImageView newsSourceIcoI;

  public final View divider;

  protected News mNews;

  protected String mTitle;

  protected String mSubtitle;

  /**
   * A boxed Boolean, so it can be null as well as true or false; no setter for it appears in this
   * class.
   */
  protected Boolean mSourceName;

  protected NewsAdRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView sourceView, LinearLayoutCompat actionRow,
      AppCompatButton actionButton, CardView iconCard, ConstraintLayout rootLayout,
      ImageView newsImage, ImageView newsSourceIcoI, LinearLayoutCompat dividerRow, View divider) {
    // actionRow, iconCard, rootLayout and dividerRow are received but not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.sourceView = sourceView;
    this.actionButton = actionButton;
    this.newsImage = newsImage;
    this.newsSourceIcoI = newsSourceIcoI;
    this.divider = divider;
  }

  public static NewsAdRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which is null unless one was set
    // with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the overload above delegates here with the default one.
   */
  @Deprecated
  public static NewsAdRowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its binding; the cast throws
    // ClassCastException if that layout's binding is not a NewsAdRowBinding.
    return (NewsAdRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_news_dashboard_veve_ad, root, attachToRoot, component);
  }
}

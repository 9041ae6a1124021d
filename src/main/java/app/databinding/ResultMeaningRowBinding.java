/*
 * Binds a result row with title, subtitle, action-button, icon and divider views, and supplies
 * static inflate methods for R.layout.row_cb_result_meaning_veve_ads. The short inflate fills in
 * the default binding component and delegates to the four-argument form. That form hands the work
 * to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.R;

public abstract class ResultMeaningRowBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final AppCompatButton actionButton;

  public final ImageView icon;

  public final View divider;

  protected ResultMeaningRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, LinearLayoutCompat adLayout,
      AppCompatButton actionButton, ConstraintLayout bottomLayout, MaterialCardView card,
      LinearLayoutCompat detailsLayout, ImageView icon, LinearLayoutCompat root, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.icon = icon;
    this.divider = divider;
  }

  /**
   * Inflates the row using the default binding component returned by DataBindingUtil.getDefaultComponent().
   */
  public static ResultMeaningRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the three-argument form. The cast succeeds only while the inflated
   * layout generates a subclass of this type, and with attachToRoot true the new view is added to
   * root.
   */
  @Deprecated
  public static ResultMeaningRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ResultMeaningRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_cb_result_meaning_veve_ads, root, attachToRoot, component);
  }
}

/*
 * Holds typed references to an action sheet's views: export and import buttons, an included
 * toolbar binding, four icons and several text labels. Screens can then reach these views without
 * looking them up by id. A concrete subclass finds the views and hands them to the protected
 * constructor. The constructor passes the binding component, root and local field count up to
 * ViewDataBinding and keeps the views in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ActionSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExport;

  @NonNull
  public final Button btnImport;

  @NonNull
  public final CommonToolbarBinding toolbarInclude;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView valueLabel;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView footer;

  /**
   * Arguments are matched by position, so a subclass must pass each view in exactly this order;
   * swapping two ImageView or TextView arguments still compiles but wires the wrong view to a
   * field.
   */
  protected ActionSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnExport, Button btnImport, CommonToolbarBinding toolbarInclude,
      ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4,
      MaterialCardView layout, MaterialCardView maxDialog, TextView screenTitle, TextView label,
      TextView description, TextView valueLabel, TextView subtitle, TextView layoutSubtitle,
      TextView footer, TextView layoutSubtitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExport = btnExport;
    this.btnImport = btnImport;
    this.toolbarInclude = toolbarInclude;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.label = label;
    this.valueLabel = valueLabel;
    this.subtitle = subtitle;
    this.footer = footer;
  }
}

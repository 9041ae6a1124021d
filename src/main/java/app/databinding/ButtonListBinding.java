/*
 * Abstract view-binding base that holds final references to two Material buttons, an icon, two
 * progress bars, a RecyclerView and two text views of one layout. A concrete subclass resolves the
 * views and passes them to the constructor, which first hands the component, root and local field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding extends ViewDataBinding {
  public final MaterialButton btnFirst;

  public final MaterialButton btnSecond;

  public final ImageView ivIcon;

  public final ProgressBar pbFirst;

  public final ProgressBar pbSecond;

  public final RecyclerView rvItems;

  public final TextView tvFirst;

  public final TextView tvSecond;

  /**
   * Arguments are matched by position only, so a subclass must pass views in exactly this order;
   * btnFirst through tvSecond land in the fields of the same names.
   */
  protected ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFirst, MaterialButton btnSecond, ImageView ivIcon, LinearLayout llContent,
      ProgressBar pbFirst, ProgressBar pbSecond, RecyclerView rvItems, TextView tvFirstLabel,
      TextView tvSecondLabel, TextView tvFirst, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.ivIcon = ivIcon;
    this.pbFirst = pbFirst;
    this.pbSecond = pbSecond;
    this.rvItems = rvItems;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }
}

/*
 * Abstract binding for a header row: a RelativeLayout holding a label, with badge and close images
 * passed in but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelRowBinding extends ViewDataBinding {
  public final RelativeLayout container;

  public final TextView labelText;

  // The same views under their layout ids (item_layout_header_search_book).
  public final RelativeLayout relHeader;

  public final TextView tvHeaderTitle;

  protected LabelRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeImage, ImageView closeImage, RelativeLayout container, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.labelText = labelText;
    // Aliases, not copies: relHeader and container hold one view, as do tvHeaderTitle and
    // labelText, so a change made through either name shows under both.
    this.relHeader = container;
    this.tvHeaderTitle = labelText;
  }
}

/*
 * Abstract binding for a settings row whose constructor takes a header layout, two icons, a card
 * and title and description views but keeps none of them, so they are reachable only through the
 * root view passed to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class SettingsRowBinding extends ViewDataBinding {
  protected SettingsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, LinearLayout root, ImageView ivIcon, ImageView ivArrow,
      MaterialCardView root1, TextView tvTitle, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Base binding for a list-style ad layout whose constructor takes the header, list, ad card, text,
 * icon and button views in a fixed order but passes only the binding component, root view and
 * local field count on to the data-binding base; it declares no fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;

public abstract class AdListBinding extends ViewDataBinding {
  protected AdListBinding(Object _bindingComponent, View _root, int _localFieldCount, GGAdview ggAdView,
      TextView headerText, LinearLayout headerLayout, LinearLayout listLayout, MaterialCardView adLayout,
      MaterialCardView adImage, TextView adTitle, TextView description, ImageView adIcon,
      LinearLayout mainLayout, TextView sponsoredBy, TextView callToAction, TextView installText,
      TextView installButton, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

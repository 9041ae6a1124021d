/*
 * Abstract binding base for a card with an icon and three text views; the constructor forwards
 * only the common arguments and keeps none of the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextOnlyCardBinding extends ViewDataBinding {
  protected TextOnlyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, MaterialTextView titleText, MaterialTextView subtitleText,
      MaterialTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

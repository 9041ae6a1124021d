/*
 * Abstract binding for an action row: the constructor takes a button, an icon and three text
 * views, but it passes only the binding component, root and local field count to ViewDataBinding
 * and keeps none of the views as fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ActionItemBinding extends ViewDataBinding {
  protected ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, AppCompatImageView icon, MaterialTextView titleText,
      MaterialTextView subtitleText, MaterialTextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

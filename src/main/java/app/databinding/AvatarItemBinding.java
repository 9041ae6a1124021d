/*
 * Data binding for an avatar row that exposes its root ConstraintLayout as a final field, set once
 * in the constructor; the row's other views are reached through that root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  protected AvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ConstraintLayout root, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}

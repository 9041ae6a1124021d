/*
 * Data binding for a header item made of four text views, five images and a title over a
 * ConstraintLayout; only the RelativeLayout root is exposed, as a final field set in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class HeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  protected HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, MaterialTextView textOne, MaterialTextView textTwo,
      MaterialTextView textThree, MaterialTextView textFour, ImageView imageOne, ImageView imageTwo,
      ImageView imageThree, ImageView imageFour, ImageView imageFive, RelativeLayout root,
      MaterialTextView titleText) {
    // ViewDataBinding receives the root view, while the root field holds the RelativeLayout
    // argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}

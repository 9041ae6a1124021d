/*
 * Abstract base binding that keeps a single LinearLayout reference for subclasses, passing the
 * component, root and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class LinearLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout linearLayout;

  protected LinearLayoutBinding(Object bindingComponent, View root, int localFieldCount
    , android.widget.LinearLayout linearLayout
    , androidx.appcompat.widget.AppCompatImageView adCross
  ) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
  }


}

/*
 * Exposes an icon image, a LinearLayoutCompat of buttons and a title text, all AppCompat widgets,
 * as public final fields set once in the constructor, in the same order they are passed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final LinearLayoutCompat buttonsLayout;

  public final AppCompatTextView titleText;

  protected IconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, LinearLayoutCompat buttonsLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.buttonsLayout = buttonsLayout;
    this.titleText = titleText;
  }
}

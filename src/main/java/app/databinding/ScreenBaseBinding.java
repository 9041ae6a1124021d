/*
 * Base binding that accepts a screen's app bar, buttons, guidelines, images, toolbar and texts but
 * keeps none of them. It only passes the component, root and field count up to ViewDataBinding, so
 * a subclass that needs those views must hold its own references.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ScreenBaseBinding extends ViewDataBinding {

  protected ScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatButton primaryButton, Button secondaryButton,
      Guideline guidelineStart, Guideline guidelineEnd, ImageView headerImage,
      ImageView backImage, AppCompatImageView logoImage, ImageView iconImage,
      TextView tvHeader, Toolbar toolbar, TextView tvTitle,
      TextView tvSubtitle, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

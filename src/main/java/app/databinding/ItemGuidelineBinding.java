/*
 * Abstract binding for a guideline-based card whose constructor receives nine views and keeps only
 * contentLayout as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemGuidelineBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  /**
   * rootLayout, headerLayout and contentLayout are all ConstraintLayout, and only the sixth
   * argument, contentLayout, is stored, so a subclass must pass the views in exactly this
   * position.
   */
  protected ItemGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Guideline topGuide, ImageView iconImage,
      ConstraintLayout headerLayout, AppCompatImageView closeIcon,
      ConstraintLayout contentLayout, MaterialTextView titleText,
      MaterialTextView subtitleText, RelativeLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }
}

/*
 * Binding for an item with an icon and a label inside a ConstraintLayout, driven by a
 * DalleTecCategory value; the root layout argument is accepted but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.db.model.quiz_zone.DalleTecCategory;

public abstract class DalleTecCategoryBinding3 extends ViewDataBinding {
  public final ImageView iconView;

  public final MaterialTextView labelText;

  /**
   * Storage for the category value; setCategory is abstract, so the concrete subclass decides how
   * it is stored and bound to the views.
   */
  protected DalleTecCategory category;

  protected DalleTecCategoryBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ConstraintLayout rootLayout, MaterialTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelText = labelText;
  }

  public abstract void setCategory(DalleTecCategory category);
}

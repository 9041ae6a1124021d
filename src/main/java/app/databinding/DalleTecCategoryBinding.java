/*
 * Abstract binding for a quiz-zone category tile with an icon and a name, filled by a subclass
 * from a DalleTecCategory through setCategory.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.db.model.quiz_zone.DalleTecCategory;

public abstract class DalleTecCategoryBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final MaterialTextView nameView;

  /**
   * Holds the category for the subclass; no getter exposes it.
   */
  protected DalleTecCategory mCategory;

  /**
   * Only iconView and nameView are stored; the rootLayout argument is dropped.
   */
  protected DalleTecCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconView, MaterialTextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameView = nameView;
  }

  public abstract void setCategory(DalleTecCategory category);
}

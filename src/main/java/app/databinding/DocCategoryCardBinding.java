/*
 * Card form of the category binding: an icon and a MaterialTextView label in a ConstraintLayout,
 * with a DalreVoCategory field for the bound value; the root layout argument is accepted but not
 * kept, and the category is left null here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.db.model.DalreVoCategory;

public abstract class DocCategoryCardBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final MaterialTextView labelText;

  protected DalreVoCategory category;

  protected DocCategoryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ConstraintLayout rootLayout, MaterialTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelText = labelText;
  }
}

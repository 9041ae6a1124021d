/*
 * Binds a quiz list screen with a toolbar, a back button, a title, a RecyclerView and an
 * empty-state view. It declares no variables and observes nothing. Views are located only by id.
 * Its binding pass only clears the dirty flags, so all content must be set on the views from
 * outside.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.R;

public class QuizListBinding extends ListHeaderBinding {
  private static final IncludedLayouts includes;

  private static final SparseIntArray viewIdMap;

  static {
    includes = null;
    viewIdMap = new SparseIntArray();
    // All five non-root views come from this id map; slot 0 is the root layout, for a total of 6
    // slots.
    viewIdMap.put(R.id.toolbar, 1);
    viewIdMap.put(R.id.goBack, 2);
    viewIdMap.put(R.id.toolbar_main_title, 3);
    viewIdMap.put(R.id.rvQuizItem, 4);
    viewIdMap.put(R.id.noDataView, 5);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public QuizListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // No variables are declared, yet every id is reported as accepted.
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // 0x1 is the only bit this binding uses, and no view depends on it.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions are bound; the pass only resets the flags so hasPendingBindings returns
    // false.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  private QuizListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[4]
        , (Toolbar) bindings[1]
        , (MaterialTextView) bindings[3]
        );
    // The root layout is held here because the base class does not declare it; its binding tag is
    // cleared after lookup.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}

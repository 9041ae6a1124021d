/*
 * Binds a quiz list row: a date text, a circular image, a title and a time text under a root
 * ConstraintLayout. The constructor maps five slots and hands them to the superclass. With no
 * bound variables, the rebind only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class QuizItemBinding extends QuizRecentItemBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(com.quanetia.magtapp.R.id.tvDate, 1);
    viewIdMap.put(com.quanetia.magtapp.R.id.ivImage, 2);
    viewIdMap.put(com.quanetia.magtapp.R.id.quizTitle, 3);
    viewIdMap.put(com.quanetia.magtapp.R.id.quiz_time, 4);
  }

  private long pendingFlags = -1;

  public QuizItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The 5 is the root at slot 0 plus the four ids placed at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }

  private QuizItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes the views in its own order (root, image, time, title, date), so the
    // casts pick slots 0, 2, 4, 3 and 1.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // this.root is a field, distinct from the View parameter that setRootTag receives next.
    this.root.setTag(null);
    setRootTag(root);
    // invalidate target instance to notify registered listeners, if necessary
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return pendingFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        pendingFlags = 0;
    }
  }

}

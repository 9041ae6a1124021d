package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a note card with no bound expressions; it only maps the card and its two text views.
 */
public class NoteItemBinding extends CardBaseBinding {

  private static final ViewDataBinding.IncludedLayouts includeBindings = null;
  private static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.quanetia.magtapp.R.id.tv_note_title, 1);
    viewIdMap.put(com.quanetia.magtapp.R.id.tv_note_body, 2);
  }
  private long mDirtyFlags = -1L;

  public NoteItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includeBindings, viewIdMap));
  }
  private NoteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only one dirty bit exists because nothing here depends on data.
      mDirtyFlags = 1;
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so a pass only clears the pending flag.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}

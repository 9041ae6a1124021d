/*
 * Gives the history row layout typed access to its views. The constructor collects the root and
 * four id-tagged views in one pass over the inflated tree and hands them to the parent binding's
 * fields. The layout declares no variables, so every binding hook below does nothing or returns
 * false.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.databinding.ElriBexItemBinding;

import com.quanetia.magtapp.R;

/**
 * Binding the mapper creates for layout/tapp_history_item: the row (its root), the picture card,
 * the picture, the word and the page line. It binds no variables.
 */
public class TappHistoryItemBinding extends ElriBexItemBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so the
   * ids take slots 1 to 4 and the array needs 5 slots.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvWordImage, 1);
    sViewsWithIds.put(R.id.imageView, 2);
    sViewsWithIds.put(R.id.subtitleView, 3);
    sViewsWithIds.put(R.id.titleView, 4);
  }

  public TappHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private TappHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (titleView) is passed before slot 3 (subtitleView) to match the order of the parent
    // constructor's parameters.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (CardView) bindings[1],
        (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}

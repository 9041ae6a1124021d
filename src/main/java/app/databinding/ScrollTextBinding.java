/*
 * Binds one string to a single TextView found by id. setText stores the string, marks the binding
 * dirty and requests a rebind. The framework later calls executeBindings, which clears the mark
 * and writes the stored string into the view. Because mDirty starts true, the first pass writes
 * whatever is stored then, which is null until setText runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

/**
 * Binding the mapper creates for layout/fragment_video_description: the description text view and
 * its one variable, the text it shows.
 */
public class ScrollTextBinding extends ViewDataBinding {
  /**
   * Maps the textView id to slot 1 of the bindings array, the index the constructor reads. Slot 0
   * is the root.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView, 1);
  }

  public final TextView textView;

  private String mText;

  private boolean mDirty = true;

  public ScrollTextBinding(DataBindingComponent bindingComponent, View root) {
    // The array size is 2: the root plus the one id-mapped view, with no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ScrollTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Registers zero local fields, since the text is a plain String with no observable to watch.
    super(bindingComponent, root, 0);
    this.textView = (TextView) bindings[1];
    root.setTag(null);
    setRootTag(root);
  }

  public void setText(String text) {
    mText = text;
    mDirty = true;
    requestRebind();
  }

  public String getText() {
    return mText;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so the text can only arrive through setText.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flag is cleared before the write, so a setText made while the view updates marks the
    // binding dirty again for another pass.
    mDirty = false;
    textView.setText(mText);
  }
}

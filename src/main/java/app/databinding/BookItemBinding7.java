/*
 * Wires a book card layout into its binding superclass. The constructor maps the inflated view
 * tree into a seven-slot array, using viewIdMap to place each id-marked child at its index, then
 * hands those views to the superclass and marks everything dirty. No variables or observable
 * fields are bound, so a rebind only clears pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class BookItemBinding7 extends TextCardBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Each index is the array slot that the superclass constructor call reads. Slot 0 is the root
    // LinearLayout, which is kept in mboundView0.
    viewIdMap.put(com.quanetia.magtapp.R.id.clRoot, 1);
    viewIdMap.put(com.quanetia.magtapp.R.id.ivBookImage, 2);
    viewIdMap.put(com.quanetia.magtapp.R.id.tvBookTitle, 3);
    viewIdMap.put(com.quanetia.magtapp.R.id.txtFree, 4);
    viewIdMap.put(com.quanetia.magtapp.R.id.txtBuyPrice, 5);
    viewIdMap.put(com.quanetia.magtapp.R.id.txtDiscountPrice, 6);
  }

  private final LinearLayout mboundView0;

  /**
   * Starts at -1 so every bit reads as dirty until invalidateAll narrows it to its single bit 0x1.
   */
  private long pendingFlags = -1;

  public BookItemBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }

  private BookItemBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the count of locally observed fields, which matches onFieldChange having no cases.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
        // There is nothing to push into the views, so a rebind just clears the flags, and
        // hasPendingBindings then returns false.
        pendingFlags = 0;
    }
  }

}

/*
 * Binds the ad-blocker statistics card layout to the fields declared by SwitchCardBinding. It has
 * no variables or expressions of its own. The public constructor lets ViewDataBinding.mapBindings
 * walk the root view and fill a 15-slot array: slot 0 is the root card and slots 1 to 14 come from
 * the sViewsWithIds table. The private constructor casts those slots into the superclass fields.
 * Binding passes only clear the dirty flag, so the views keep whatever the layout or callers set
 * on them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class AdBlockerBinding extends SwitchCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each layout id to its slot in the bindings array, and the private constructor indexes by
   * these slot numbers. Adding a view therefore needs a new id here, a larger count passed to
   * mapBindings and a matching cast.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view4, 1);
    sViewsWithIds.put(R.id.tvAdsBlocked, 2);
    sViewsWithIds.put(R.id.tvAdsBlockedLabel, 3);
    sViewsWithIds.put(R.id.glAdBlockerLeft, 4);
    sViewsWithIds.put(R.id.tvDataSaved, 5);
    sViewsWithIds.put(R.id.tvDataSavedLabel, 6);
    sViewsWithIds.put(R.id.tvLoadTimeReduced, 7);
    sViewsWithIds.put(R.id.tvLoadTimeReducedLabel, 8);
    sViewsWithIds.put(R.id.tvTotalPageVisited, 9);
    sViewsWithIds.put(R.id.tvTotalPageVisitedLabel, 10);
    sViewsWithIds.put(R.id.barrier2, 11);
    sViewsWithIds.put(R.id.viewAdBlockBottom, 12);
    sViewsWithIds.put(R.id.tvAdBlockStateLabel, 13);
    sViewsWithIds.put(R.id.switchAdBlocker, 14);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public AdBlockerBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
    return false;
  }

  private AdBlockerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (Barrier) bindings[11], (Guideline) bindings[4], (CardView) bindings[0], (SwitchCompat) bindings[14], (TextView) bindings[13], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (View) bindings[1], (View) bindings[12]);
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

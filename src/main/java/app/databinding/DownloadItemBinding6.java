/*
 * Binds a download list item that has no binding variables. mapBindings finds the root and
 * thirteen other views in one pass over the layout, and the constructor passes those thirteen to
 * the GuidelineProgressBinding constructor in the order it expects. After that the class only
 * tracks whether a binding pass is pending; executeBindings has nothing to apply, so a pass just
 * clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class DownloadItemBinding6 extends GuidelineProgressBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Every non-root view is located by ID and numbered 1 to 13; slot 0 is the root, which gives
    // the array size of 14.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvDateD, 1);
    sViewsWithIds.put(R.id.tvTitleD, 2);
    sViewsWithIds.put(R.id.ivOptionD, 3);
    sViewsWithIds.put(R.id.ivFileIconD, 4);
    sViewsWithIds.put(R.id.tvFileExtensionD, 5);
    sViewsWithIds.put(R.id.imageView4, 6);
    sViewsWithIds.put(R.id.tvFileSizeD, 7);
    sViewsWithIds.put(R.id.guideline7, 8);
    sViewsWithIds.put(R.id.tvDownloadMessageD, 9);
    sViewsWithIds.put(R.id.tvDownloadProgressD, 10);
    sViewsWithIds.put(R.id.pbDownloadD, 11);
    sViewsWithIds.put(R.id.imageView8, 12);
    sViewsWithIds.put(R.id.tvDownloadDateD, 13);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DownloadItemBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private DownloadItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in the parent constructor's order, not slot order, so the Guideline at slot 8
    // comes first. Swapping two entries of the same type would still compile but bind the wrong
    // views.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ProgressBar) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings read on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);

    // Marks the binding dirty so hasPendingBindings reports true until the first pass runs.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // The flag is reset under the same lock invalidateAll uses to set it, so the two never
    // interleave.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the base class was told to observe no fields.
    return false;
  }
}

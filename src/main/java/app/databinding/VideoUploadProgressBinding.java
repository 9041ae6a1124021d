/*
 * Wraps an inflated upload-status card: the static table gives eight view ids the slots 1 to 8,
 * mapBindings walks the root's view tree once to fill a nine-place array, and the private
 * constructor casts each slot to its widget type and passes the views up to
 * CircularProgressBinding. With no variables and no observed fields, every rebind hook does
 * nothing and reports nothing pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

/**
 * Binding the mapper creates for layout/layout_sort_video_upload_progress: the upload card's views of
 * CircularProgressBinding, found by id. It binds no variables.
 */
public class VideoUploadProgressBinding extends CircularProgressBinding {
  /**
   * Slot 0 belongs to the root view, which is why mapBindings is asked for 9 places for these 8
   * ids.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardVideoUploadStatus, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.titleText, 3);
    sViewsWithIds.put(R.id.subtitleText, 4);
    sViewsWithIds.put(R.id.valueText, 5);
    sViewsWithIds.put(R.id.percentText, 6);
    sViewsWithIds.put(R.id.txtEdit, 7);
    sViewsWithIds.put(R.id.actionText, 8);
  }

  public VideoUploadProgressBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private VideoUploadProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view missing from the layout leaves its slot null, and a view of another class fails its
    // cast when the binding is built; the 0 is the count of observed fields.
    super(bindingComponent, root, 0,
        (com.google.android.material.card.MaterialCardView) bindings[1],
        (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[2],
        (com.google.android.material.textview.MaterialTextView) bindings[3],
        (com.google.android.material.textview.MaterialTextView) bindings[4],
        (com.google.android.material.textview.MaterialTextView) bindings[5],
        (com.google.android.material.textview.MaterialTextView) bindings[6],
        (com.google.android.material.textview.MaterialTextView) bindings[7],
        (com.google.android.material.textview.MaterialTextView) bindings[8]);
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

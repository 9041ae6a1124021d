/*
 * Gives the download and report dialog a typed handle on its twelve views: mapBindings fills a
 * 13-slot array by the id table, and the constructor copies slots 1 to 12 into public final
 * fields. The layout binds no variables, so every binding callback is a no-op and nothing is ever
 * rebound. Any text or listeners must be applied to the fields by the code that holds this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

/**
 * Binding the mapper creates for layout/short_video_download_report_dailog. It binds no variables and exposes the 12 views it holds by id.
 */
public class VideoOptionsBinding extends ViewDataBinding {
  /**
   * Slot numbers here must match the indexes read in the constructor: slot 0 is the root, slots 4
   * to 7 are the four share images and slots 8 to 12 are the five text actions.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rootLayout, 1);
    sViewsWithIds.put(R.id.contentLayout, 2);
    sViewsWithIds.put(R.id.closeBtn, 3);
    sViewsWithIds.put(R.id.shareFirstIv, 4);
    sViewsWithIds.put(R.id.shareSecondIv, 5);
    sViewsWithIds.put(R.id.shareThirdIv, 6);
    sViewsWithIds.put(R.id.shareFourthIv, 7);
    sViewsWithIds.put(R.id.downloadBtn, 8);
    sViewsWithIds.put(R.id.editBtn, 9);
    sViewsWithIds.put(R.id.deleteBtn, 10);
    sViewsWithIds.put(R.id.holdVideoBtn, 11);
    sViewsWithIds.put(R.id.reportBtn, 12);
  }

  public final android.widget.RelativeLayout rootLayout;

  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  public final android.widget.ImageView closeBtn;

  public final android.widget.ImageView shareFirstIv;

  public final android.widget.ImageView shareSecondIv;

  public final android.widget.ImageView shareThirdIv;

  public final android.widget.ImageView shareFourthIv;

  public final com.google.android.material.textview.MaterialTextView downloadBtn;

  public final com.google.android.material.textview.MaterialTextView editBtn;

  public final com.google.android.material.textview.MaterialTextView deleteBtn;

  public final com.google.android.material.textview.MaterialTextView holdVideoBtn;

  public final com.google.android.material.textview.MaterialTextView reportBtn;

  public VideoOptionsBinding(DataBindingComponent bindingComponent, View root) {
    // 13 is the root slot plus the twelve ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private VideoOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast must match the view's type in the layout, or creating the binding throws
    // ClassCastException.
    this.rootLayout = (android.widget.RelativeLayout) bindings[1];
    this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.closeBtn = (android.widget.ImageView) bindings[3];
    this.shareFirstIv = (android.widget.ImageView) bindings[4];
    this.shareSecondIv = (android.widget.ImageView) bindings[5];
    this.shareThirdIv = (android.widget.ImageView) bindings[6];
    this.shareFourthIv = (android.widget.ImageView) bindings[7];
    this.downloadBtn = (com.google.android.material.textview.MaterialTextView) bindings[8];
    this.editBtn = (com.google.android.material.textview.MaterialTextView) bindings[9];
    this.deleteBtn = (com.google.android.material.textview.MaterialTextView) bindings[10];
    this.holdVideoBtn = (com.google.android.material.textview.MaterialTextView) bindings[11];
    this.reportBtn = (com.google.android.material.textview.MaterialTextView) bindings[12];
    // Clears the root's mapping tag; setRootTag then stores this binding on the root so it can be
    // found from that view later.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is refused because the layout declares no variables.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // No variables means nothing is ever pending.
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

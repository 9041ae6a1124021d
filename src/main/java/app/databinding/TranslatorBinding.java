/*
 * Binds the translator screen to ToolbarFabBinding. The screen has an app bar with back, title and
 * search, a recent-translations list, and a bottom bar with language buttons, microphone buttons
 * and image or camera actions. No variables or expressions are bound, so executeBindings only
 * clears the dirty flag that invalidateAll sets. Views are found by ViewDataBinding.mapBindings
 * and placed in an 18-slot array, with the root in slot 0 and slots 1 to 17 from sViewsWithIds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quanetia.magtapp.R;

public class TranslatorBinding extends ToolbarFabBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers here must match the casts in the private constructor. The count of 18 given to
   * mapBindings is one more than the highest slot.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.goBack, 3);
    sViewsWithIds.put(R.id.toolbar_main_title, 4);
    sViewsWithIds.put(R.id.searchBtn, 5);
    sViewsWithIds.put(R.id.rvRecentTranslations, 6);
    sViewsWithIds.put(R.id.cvBottomToolbar, 7);
    sViewsWithIds.put(R.id.ivSwitchLanguage, 8);
    sViewsWithIds.put(R.id.linearLayout9, 9);
    sViewsWithIds.put(R.id.ivAttachImageForTranslation, 10);
    sViewsWithIds.put(R.id.ivOpenCameraForTranslation, 11);
    sViewsWithIds.put(R.id.guideVertical50, 12);
    sViewsWithIds.put(R.id.linearLayout10, 13);
    sViewsWithIds.put(R.id.btnSourceLanguage, 14);
    sViewsWithIds.put(R.id.fabSourceMic, 15);
    sViewsWithIds.put(R.id.btnTargetLanguage, 16);
    sViewsWithIds.put(R.id.fabTargetMic, 17);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public TranslatorBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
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

  private TranslatorBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order; for example, the language
    // buttons in slots 14 and 16 come before the container in slot 7. A wrong cast here throws
    // ClassCastException at construction.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (AppCompatButton) bindings[14], (AppCompatButton) bindings[16], (ConstraintLayout) bindings[7], (FloatingActionButton) bindings[15], (FloatingActionButton) bindings[17], (ImageView) bindings[3], (Guideline) bindings[12], (AppCompatImageButton) bindings[10], (AppCompatImageButton) bindings[11], (AppCompatImageButton) bindings[8], (LinearLayout) bindings[13], (LinearLayout) bindings[9], (RecyclerView) bindings[6], (ImageView) bindings[5], (Toolbar) bindings[2], (TextView) bindings[4]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Scheduling the first pass last ensures that rootLayout and the superclass fields are
    // assigned before it runs.
    invalidateAll();
  }
}

/*
 * Binds the experience detail screen: a ConstraintLayout root with a title, author avatar, name,
 * bio and time, a report icon, a RecyclerView, and comment, like and share counters with their
 * icons. It also holds another icon, a plain View and a comment entry box. The constructor maps 19
 * views by id and passes them to SearchBarBinding. There are no variables or observed fields, so a
 * rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.magtapp.R;

public class ExperienceDetailBinding extends SearchBarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id gets its own slot from 1 to 19; slot 0 holds the root, so 20 slots are requested.
    sViewsWithIds.put(R.id.tv_title_of_experience, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_user_bio, 4);
    sViewsWithIds.put(R.id.tv_time, 5);
    sViewsWithIds.put(R.id.iv_report, 6);
    sViewsWithIds.put(R.id.rv_experience_detail, 7);
    sViewsWithIds.put(R.id.iv_icon_comment, 8);
    sViewsWithIds.put(R.id.tv_label_comment, 9);
    sViewsWithIds.put(R.id.tv_comment_count, 10);
    sViewsWithIds.put(R.id.iv_like, 11);
    sViewsWithIds.put(R.id.tv_like_count, 12);
    sViewsWithIds.put(R.id.iv_whatsapp, 13);
    sViewsWithIds.put(R.id.iv_share, 14);
    sViewsWithIds.put(R.id.tv_share_count, 15);
    sViewsWithIds.put(R.id.view7, 16);
    sViewsWithIds.put(R.id.cl_enter_comment_container, 17);
    sViewsWithIds.put(R.id.imageView16, 18);
    sViewsWithIds.put(R.id.et_comment, 19);
  }

  // views
  private final ConstraintLayout root;

  public ExperienceDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ExperienceDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 17, the comment entry
    // container, goes first, and slot 19, the comment EditText, goes second. Slot 16, view7, is
    // passed as a plain View.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[17]
        , (EditText) bindings[19]
        , (ImageView) bindings[18]
        , (ImageView) bindings[2]
        , (ImageView) bindings[8]
        , (ImageView) bindings[11]
        , (ImageView) bindings[6]
        , (ImageView) bindings[14]
        , (ImageView) bindings[13]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[12]
        , (TextView) bindings[3]
        , (TextView) bindings[15]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (View) bindings[16]
        );
    this.root = (ConstraintLayout) bindings[0];
    // Clears the root's lookup tag, then tags the root with this binding.
    this.root.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // With nothing to bind, executing only clears the flag that hasPendingBindings reports.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

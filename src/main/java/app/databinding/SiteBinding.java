/*
 * Resolves five views by id and passes them to ItemProfileBinding: an icon, a circular avatar
 * image, two text views and a ConstraintLayout. No variables are bound. The dirty mask starts at
 * -1, becomes 0x1 on invalidateAll and drops to 0 in executeBindings, which writes nothing to the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanetia.magtapp.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding the mapper creates for layout/search_suggestion_browser_website: the views of ItemProfileBinding, found by id.
 */
public class SiteBinding extends ItemProfileBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 must match the indexes cast in the constructor below.
    sViewsWithIds.put(R.id.iconImage, 1);
    sViewsWithIds.put(R.id.avatarImage, 2);
    sViewsWithIds.put(R.id.nameText, 3);
    sViewsWithIds.put(R.id.subtitleText, 4);
    sViewsWithIds.put(R.id.rootLayout, 5);
  }

  private long dirtyFlags = -1L;

  public SiteBinding(DataBindingComponent bindingComponent, View root) {
    // 6 is the root plus five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private SiteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order must match ItemProfileBinding's parameters. Slots 3 and 4 are both TextView, so
    // swapping them would compile and exchange the name and subtitle fields.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (CircleImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[5]
        );
    root.setTag(null);
    setRootTag(root);
    // Leaves the new binding pending with one rebind requested.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taken and cleared together under the lock so no invalidation is lost between the read and
      // the reset.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}

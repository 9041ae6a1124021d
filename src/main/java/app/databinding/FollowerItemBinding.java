/*
 * Binds a follower suggestion row, whose four views are stored by ItemFollowerBinding. Three
 * setters store follower, following and verified. Each sets its own dirty bit (0x1, 0x2, 0x4)
 * under the lock and requests a rebind, while invalidateAll sets all of these plus 0x8.
 * executeBindings takes a copy of the bits, clears them, and writes the follower's name only when
 * bit 0x1 or 0x8 is present in the copy.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.sort_video.followers.Data;
import de.hdodenhof.circleimageview.CircleImageView;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanetia.magtapp.R;

/**
 * Binding of layout row_suggestion_creator_follow_item: the views of ItemFollowerBinding from mapBindings slots 1 to 4, the root at 0.
 */
public class FollowerItemBinding extends ItemFollowerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds = null;

  static {
    sIncludes = null;
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FollowerItemBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0 and the four row views at 1 to 4, in the order the parent
    // constructor takes them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FollowerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (CircleImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (MaterialTextView) bindings[4]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0xf sets the three variable bits plus 0x8, which marks a full rebind.
      mDirtyFlags = 0xfL;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable) {
    // Only this id is routed, to setFollowing. follower and verified can be set only through their
    // typed setters.
    if (106 == variableId) {
      setFollowing((Boolean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setFollower(Data follower) {
    this.follower = follower;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setFollowing(Boolean following) {
    this.following = following;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setVerified(Boolean verified) {
    this.verified = verified;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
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
      // The copy and the clear happen together under the lock. A setter that runs during the pass
      // sets its bit again and asks for another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x9 is 0x1 | 0x8. After setFollower, dirtyFlags is 0x1 and 0x1 & 0x9 = 1, so the name is
    // rewritten. After setFollowing alone, 0x2 & 0x9 = 0, so the name is left untouched.
    if ((dirtyFlags & 0x9L) != 0) {
      // A null follower empties the name text instead of throwing.
      nameText.setText(follower != null ? follower.getName() : null);
    }
  }
}

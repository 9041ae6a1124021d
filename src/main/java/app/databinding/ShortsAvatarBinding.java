/*
 * Binds a shorts avatar: a circular profile image inside a ConstraintLayout whose background shows
 * whether the user is followed. setUserName and setFollowing, also reachable through setVariable
 * with ids 45 and 106, store a value, set its dirty bit, notify observers and schedule a rebind.
 * executeBindings reloads the image only when the user name changed and swaps the background only
 * when the following flag changed. Bit 0x4 forces both.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;
import com.quanetia.magtapp.util.ui.BindingsKt;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShortsAvatarBinding extends ProfileImageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final ConstraintLayout root;

  public ShortsAvatarBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root in 0 and the profile image in 1; no view is looked up by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ShortsAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]
        );
    // The image is bound in executeBindings, so its lookup tag is cleared like the root's.
    this.profileImage.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 stands for a full rebind; it matches both the 0x5 and 0x6 masks in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (45 == variableId) {
      // The casts throw ClassCastException if a caller passes the wrong type for an id.
      setUserName((String) variable);
    } else if (106 == variableId) {
      setFollowing((Boolean) variable);
    } else {
      variableSet = false;
    }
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
  public void setUserName(String userName) {
    this.mUserName = userName;
    // The bit is set before notifying and scheduling, so the next executeBindings knows which
    // value changed.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }
  @Override
  public void setFollowing(Boolean following) {
    this.mIsFollowing = following;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the flags under the lock; a setter that runs during the rebind sets
      // its bit again and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userName = this.mUserName;
    java.lang.Boolean following = this.mIsFollowing;
    boolean followingSafeUnbox = false;
    Drawable rootAndroidDrawableCircleIsvideoShowedRootAndroidDrawableCircleGradientShorts = null;

    if ((dirtyFlags & 0x6L) != 0) {
      // A null following unboxes to false, which selects the circle_gradient_shorts background.
      followingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(following);
      if((dirtyFlags & 0x6L) != 0) {
        if(followingSafeUnbox) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }

        rootAndroidDrawableCircleIsvideoShowedRootAndroidDrawableCircleGradientShorts = followingSafeUnbox ? androidx.appcompat.content.res.AppCompatResources.getDrawable(root.getContext(), R.drawable.circle_isvideo_showed) : androidx.appcompat.content.res.AppCompatResources.getDrawable(root.getContext(), R.drawable.circle_gradient_shorts);
    }
    // 0x5 means userName changed or a full rebind. For example, after only setFollowing(true) the
    // flags are 0x2, so the image is not reloaded while the background switches to
    // circle_isvideo_showed.
    if ((dirtyFlags & 0x5L) != 0) {
        BindingsKt.loadShortsImageWithPB(this.profileImage, userName);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.root, rootAndroidDrawableCircleIsvideoShowedRootAndroidDrawableCircleGradientShorts);
    }
  }
  // dirty flag: 0x1L userName, 0x2L following, 0x4L rebind all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

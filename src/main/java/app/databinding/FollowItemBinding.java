/*
 * Binds a follow-list row from three Boolean variables. Id 55 drives the progress bar's
 * visibility, id 69 the Follow/Following label, and id 102 a verified check drawn at the end of
 * the name. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose mask
 * matches. invalidateAll uses bit 8, which every mask includes, so a full rebind refreshes all
 * three views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FollowItemBinding extends ProfileBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_username, 4);
        viewIds.put(R.id.tvDonationDate, 5);
        viewIds.put(R.id.iv_avatar, 6);
        viewIds.put(R.id.llBtnFollow, 7);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final ProgressBar progressView;
    /**
     * -1 marks every bit before construction finishes. Bits 1, 2 and 4 belong to ids 55, 102 and
     * 69, and bit 8 belongs to invalidateAll.
     */
    private long dirtyFlags = -1L;

    public FollowItemBinding(DataBindingComponent parent, View root) {
        this(parent, root, ViewDataBinding.mapBindings(parent, root, 8, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            setFlagOne((Boolean) variable);
        } else if (69 == variableId) {
            setFlagTwo((Boolean) variable);
        } else if (102 == variableId) {
            setVerified((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setFlagOne(Boolean value) {
        // Id 55's value is stored in flagThree, which executeBindings reads for the progress bar
        // under bit 1.
        flagThree = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setFlagTwo(Boolean value) {
        // Id 69's value is stored in flagOne and marked with bit 4, which selects the follow
        // label.
        flagOne = value;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    public void setVerified(Boolean value) {
        // Stored in flagTwo and marked with bit 2, which executeBindings reads as the verified
        // check.
        flagTwo = value;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int viewId, Object obj, int fieldFlag) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Boolean flagValue = flagThree;
        String followState = null;
        Boolean flagTwo = this.flagTwo;
        int progressVisibility = View.VISIBLE;
        Drawable decorator = null;
        Boolean flagOne = this.flagOne;

        // Mask 9 is bit 1 or bit 8. A null flagThree unboxes to false, so the progress bar is GONE
        // until the flag is true.
        if ((flags & 9L) != 0L) {
            boolean visible = ViewDataBinding.safeUnbox(flagValue);
            if ((flags & 9L) != 0L) {
                flags |= visible ? 512L : 256L;
            }
            // The progress bar stays VISIBLE while the flag is true.
            if (!visible) progressVisibility = View.GONE;
        }

        // Mask 10 is bit 2 (verified flag) or bit 8.
        if ((flags & 10L) != 0L) {
            boolean verified = ViewDataBinding.safeUnbox(flagTwo);
            if ((flags & 10L) != 0L) {
                flags |= (verified ? 32L : 16L);
            }
            if (verified) {
                // Loaded only when verified is true. Otherwise decorator stays null and the
                // setDrawableEnd call below clears the name's end drawable.
                decorator = AppCompatResources.getDrawable(name.getContext(),
                        R.drawable.ic_verify_check);
            }
        }

        // Mask 12 is bit 4 or bit 8. Example: setFlagTwo(true) leaves flags at 4, so only this
        // block and its setText run, giving "Following", while the progress bar and the check are
        // left as they were.
        if ((flags & 12L) != 0L) {
            boolean isFollowing = ViewDataBinding.safeUnbox(flagOne);
            if ((flags & 12L) != 0L) {
                flags |= (isFollowing ? 128L : 64L);
            }
            followState = isFollowing ? "Following" : "Follow";
        }

        // Each view is written under the same mask that computed its value, so a view whose input
        // did not change is not touched.
        if ((12L & flags) != 0L) {
            TextViewBindingAdapter.setText(textTwo, followState);
        }
        if ((9L & flags) != 0L) {
            progressView.setVisibility(progressVisibility);
        }
        if ((10L & flags) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(name, decorator);
        }
    }

    private FollowItemBinding(DataBindingComponent parent, View root, Object[] bindings) {
        super(parent, root, 0, (TextView) bindings[3],
                (CircleImageView) bindings[6],
                (LinearLayout) bindings[7], (TextView) bindings[5],
                (TextView) bindings[1], (TextView) bindings[4]);
        // Clears the binding tags on the three views this class writes to and on the root. Slots 4
        // to 7 come from the ids above; slots 1 to 3 are found by tag.
        textTwo.setTag(null);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        progressView = (ProgressBar) bindings[2];
        progressView.setTag(null);
        name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

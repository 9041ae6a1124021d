/*
 * Fills a short-video comment row. The liked flag drives the like button; the comment supplies the
 * name, date, text, like and reply counts and the avatar; the reply flag hides or shows the reply
 * label. Each setter ORs its own bit into dirtyFlags and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock and reruns a block only when that block's bit or
 * the full-invalidate bit 16 is set.
 */
package app.databinding;

import com.bumptech.glide.Glide;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.like.LikeButton;
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment.ShortVideoCommentItem;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding the mapper creates for layout/row_shorts_comments_single_item: the views of VideoCommentBinding, found by id.
 */
public class VideoCommentItemBinding extends VideoCommentBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root, 1);
    sViewsWithIds.put(R.id.avatar, 2);
    sViewsWithIds.put(R.id.likeButton, 3);
    sViewsWithIds.put(R.id.userName, 4);
    sViewsWithIds.put(R.id.commentDate, 5);
    sViewsWithIds.put(R.id.replyCount, 6);
    sViewsWithIds.put(R.id.commentText, 7);
    sViewsWithIds.put(R.id.likeCount, 8);
    sViewsWithIds.put(R.id.replyText, 9);
  }

  /**
   * Bits: 1 hasLiked, 2 comment, 4 isOwner, 8 isReply, 16 full invalidate; the value is -1 until
   * the constructor's invalidateAll.
   */
  private long dirtyFlags = -1L;

  public VideoCommentItemBinding(DataBindingComponent bindingComponent, View root) {
    // Ten slots: the root plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private VideoCommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (CircleImageView) bindings[2]
        , (LikeButton) bindings[3]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[5]
        , (TextView) bindings[6]
        , (MaterialTextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is refused; the four values arrive only through their typed setters.
    return false;
  }

  @Override
  public void setHasLiked(Boolean hasLiked) {
    this.hasLiked = hasLiked;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setComment(ShortVideoCommentItem comment) {
    this.comment = comment;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setIsOwner(Boolean isOwner) {
    this.isOwner = isOwner;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setIsReply(Boolean isReply) {
    this.isReply = isReply;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    requestRebind();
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
      // 16 alone suffices, because every block in executeBindings also tests 0x10.
      dirtyFlags = 0x10L;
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // 0x11 means hasLiked or a full invalidate; a null hasLiked unboxes to false, leaving the
    // button unliked.
    if ((dirtyFlags & 0x11L) != 0) {
      this.likeButton.setLiked(safeUnbox(this.hasLiked));
    }
    // 0x12 means comment or a full invalidate. With a null comment all five texts are cleared, but
    // the avatar is left as it was.
    if ((dirtyFlags & 0x12L) != 0) {
      ShortVideoCommentItem comment = this.comment;
      TextViewBindingAdapter.setText(this.userName, comment != null ? comment.getUserName() : null);
      TextViewBindingAdapter.setText(this.commentDate, comment != null ? comment.getAddedOn() : null);
      TextViewBindingAdapter.setText(this.commentText, comment != null ? comment.getText() : null);
      // String.valueOf turns each count into text before it is set; for example, a count of 12
      // becomes "12".
      TextViewBindingAdapter.setText(this.likeCount, comment != null ? String.valueOf(comment.getLikeCount()) : null);
      TextViewBindingAdapter.setText(this.replyCount, comment != null ? String.valueOf(comment.getChildCount()) : null);
      if (comment != null) {
        Glide.with(this.avatar).load(comment.getUserImage()).into(this.avatar);
      }
    }
    // 0x18 means isReply or a full invalidate. A true isReply gives GONE, so the label takes no
    // space; false or null gives VISIBLE.
    if ((dirtyFlags & 0x18L) != 0) {
      // A reply cannot be replied to, so its reply action is hidden.
      this.replyText.setVisibility(safeUnbox(this.isReply) ? View.GONE : View.VISIBLE);
    }
  }
}

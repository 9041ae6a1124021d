/*
 * Holds the video detail screen's views, mapped by id into ten slots, and binds one of them: the
 * description text, taken from the current video. setCourse and setVideo store their value, set
 * bits 0 and 1 and request a rebind. executeBindings takes and clears the bits under the lock and
 * updates the description when the video bit or the full-invalidate bit is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.db.entity.Course;
import com.quanetia.magtapp.data.db.entity.Video;

/**
 * Binding the mapper creates for layout/fragment_video: the views of VideoDetailBinding, found by id.
 */
public class VideoDetailBinding2 extends VideoDetailBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.group, 1);
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.dividerOne, 3);
    sViewsWithIds.put(R.id.dividerTwo, 4);
    sViewsWithIds.put(R.id.tabLayout, 5);
    sViewsWithIds.put(R.id.descriptionText, 6);
    sViewsWithIds.put(R.id.durationText, 7);
    sViewsWithIds.put(R.id.playerView, 8);
    sViewsWithIds.put(R.id.viewPager, 9);
  }

  /**
   * Bit 0 is course, bit 1 is video and bit 2 is full invalidate; the value is -1 until the
   * constructor's invalidateAll.
   */
  private long dirtyFlags = -1L;

  public VideoDetailBinding2(DataBindingComponent bindingComponent, View root) {
    // Ten slots: the root plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private VideoDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[8]
        , (androidx.viewpager.widget.ViewPager) bindings[9]
        );
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is refused; course and video are set only through their typed setters.
    return false;
  }

  @Override
  public void setCourse(Course course) {
    this.course = course;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setVideo(Video video) {
    this.video = video;
    synchronized (this) {
      dirtyFlags |= 0x2L;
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
      // Bit 2 alone triggers the description update because the test in executeBindings includes
      // it.
      dirtyFlags = 0x4L;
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
    // 0x6 means a new video or a full invalidate. With a null video the description is cleared.
    if ((dirtyFlags & 0x6L) != 0) {
      Video video = this.video;
      // titleText is the screen's save-course label, which VideoActivity sets from the course.
      TextViewBindingAdapter.setText(this.descriptionText, video != null ? video.getDescription() : null);
    }
  }
}

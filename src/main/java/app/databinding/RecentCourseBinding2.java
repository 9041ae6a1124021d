/*
 * Binds one recent-course row. The three setters each store a value, set a bit (course 0x1,
 * favorite 0x2, click listener 0x4) and schedule a rebind; invalidateAll sets 0x8 for a full
 * rebind. executeBindings then writes the title, category and thumbnail when the course or full
 * bit is set, and the root's click listener when the listener or full bit is set.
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
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.RecentCourse;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding the mapper creates for layout/recent_course_item_linear: the views of RecentCourseBinding, found by id.
 */
public class RecentCourseBinding2 extends RecentCourseBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.thumbnail, 2);
    sViewsWithIds.put(R.id.titleText, 3);
    sViewsWithIds.put(R.id.subtitleText, 4);
  }

  private long dirtyFlags = -1L;

  public RecentCourseBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private RecentCourseBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root found by its layout tag, becomes the base's `root` view, which later
    // receives the click listener.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public void setCourse(RecentCourse course) {
    this.course = course;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setFavorite(Boolean favorite) {
    this.favorite = favorite;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      dirtyFlags |= 0x4L;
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
      // 0x8 replaces the initial -1, and it is in both masks, so the first pass runs both branches
      // once.
      dirtyFlags = 0x8L;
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
    // Read after the flags are taken, so the pass uses the most recent course stored.
    RecentCourse course = this.course;
    // 0x9 covers the course bit and the full bit. For example, after setCourse and
    // setClickListener the flags are 0x5: 0x5 & 0x9 is 1 and 0x5 & 0xc is 4, so both branches run.
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, course != null ? course.getName() : null);
      TextViewBindingAdapter.setText(this.subtitleText, course != null ? course.getCategory() : null);
      // A null course still sets both texts to null, but the thumbnail is not loaded and keeps its
      // previous image when this binding is reused.
      if (course != null) {
        Glide.with(this.thumbnail).load(course.getImage()).into(this.thumbnail);
      }
    }
    // 0xc is the listener bit plus the full bit.
    if ((dirtyFlags & 0xcL) != 0) {
      this.root.setOnClickListener(this.clickListener);
    }
  }
}

/*
 * Abstract binding for the completed video course screen, exposing its loading card, empty-state
 * view and list as public fields. Callers get an instance through the static inflate methods,
 * which inflate R.layout.fragment_completed_video_course through data binding and cast the result
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.magtapp.R;

public abstract class CompletedVideoCourseBinding extends ViewDataBinding {
  public final MaterialCardView mcvLoading;

  public final LinearLayout noDataView;

  public final RecyclerView rvOnCompletedVideoCourse;

  protected CompletedVideoCourseBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialCardView mcvLoading, LinearLayout noDataView, RecyclerView rvOnCompletedVideoCourse) {
    super(bindingComponent, root, localFieldCount);
    this.mcvLoading = mcvLoading;
    this.noDataView = noDataView;
    this.rvOnCompletedVideoCourse = rvOnCompletedVideoCourse;
  }

  /**
   * Callers that pass no component take this path, which forwards to the four-argument overload so
   * both share one inflation route.
   */
  public static CompletedVideoCourseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Uses the default binding component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompletedVideoCourseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // The cast succeeds only if the binding that data binding creates for this layout is a
    // subclass of this type; otherwise it throws ClassCastException.
    return (CompletedVideoCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_completed_video_course, parent, attachToParent, component);
  }

}

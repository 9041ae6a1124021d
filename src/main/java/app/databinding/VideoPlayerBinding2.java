/*
 * Abstract binding for a video player screen that keeps the root, a nested controls binding, the
 * player and status layouts, a list, a note card and the video view as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yqritc.scalablevideoview.ScalableVideoView;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  /**
   * A nested binding object, not a view.
   */
  public final CommonToolbarBinding controlsBinding;

  public final ConstraintLayout playerLayout;

  public final LinearLayout statusLayout;

  public final RecyclerView itemsRecycler;

  public final CardView takeANote;

  public final ScalableVideoView videoView;

  /**
   * Arguments are matched by position: backToLanding, actionRecycler and statusText are not
   * stored, and of the two RecyclerView arguments only the first, itemsRecycler, becomes a field.
   */
  protected VideoPlayerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backToLanding, ConstraintLayout rootLayout, CommonToolbarBinding controlsBinding,
      ConstraintLayout playerLayout, LinearLayout statusLayout, RecyclerView itemsRecycler,
      RecyclerView actionRecycler, TextView statusText, CardView takeANote,
      ScalableVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.controlsBinding = controlsBinding;
    this.playerLayout = playerLayout;
    this.statusLayout = statusLayout;
    this.itemsRecycler = itemsRecycler;
    this.takeANote = takeANote;
    this.videoView = videoView;
  }
}

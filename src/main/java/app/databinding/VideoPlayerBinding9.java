/*
 * Declares the course player screen's views as public final fields plus one model variable. A
 * concrete binding for each layout supplies the views through the constructor and implements
 * setModel. The constructor only passes the component, root and local field count to
 * ViewDataBinding and copies each view reference, so callers must null-check a field on layouts
 * that omit that view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.video.playlist.WatchVideoCourseViewModel;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.like.LikeButton;

/**
 * Views of the course player screen (activity_watch_video_course, portrait and landscape): the
 * player, the save button, the playlist, the buy panel, the loading views and the current video's
 * title and description. The landscape layout lacks some of them, so those fields are null there.
 */
public abstract class VideoPlayerBinding9 extends ViewDataBinding {
  public final LikeButton btnSaveVideoPC;

  public final PlayerView exoplayer;

  public final TextView noDataView;

  public final LinearLayoutCompat paymentCnt;

  public final ProgressBar pbVideoBuffering;

  public final RecyclerView playListRecycler;

  public final View playerCnt;

  public final ProgressBar progressLoading;

  public final LinearLayout progressLoadingCnt;

  public final MaterialButton txtBuyPrice;

  public final AppCompatTextView titleText;

  public final LinearLayoutCompat videoDetailsCnt;

  public final AppCompatTextView subtitleText;

  public final ConstraintLayout videosCnt;

  /**
   * Set by the concrete binding's setModel; null until then.
   */
  @Nullable
  protected WatchVideoCourseViewModel model;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the concrete binding
   * watches. The views must be passed in exactly this parameter order.
   */
  protected VideoPlayerBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      LikeButton btnSaveVideoPC, PlayerView exoplayer, TextView noDataView,
      LinearLayoutCompat paymentCnt, ProgressBar pbVideoBuffering, RecyclerView playListRecycler,
      View playerCnt, ProgressBar progressLoading, LinearLayout progressLoadingCnt,
      MaterialButton txtBuyPrice, AppCompatTextView titleText, LinearLayoutCompat videoDetailsCnt,
      AppCompatTextView subtitleText, ConstraintLayout videosCnt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveVideoPC = btnSaveVideoPC;
    this.exoplayer = exoplayer;
    this.noDataView = noDataView;
    this.paymentCnt = paymentCnt;
    this.pbVideoBuffering = pbVideoBuffering;
    this.playListRecycler = playListRecycler;
    this.playerCnt = playerCnt;
    this.progressLoading = progressLoading;
    this.progressLoadingCnt = progressLoadingCnt;
    this.txtBuyPrice = txtBuyPrice;
    this.titleText = titleText;
    this.videoDetailsCnt = videoDetailsCnt;
    this.subtitleText = subtitleText;
    this.videosCnt = videosCnt;
  }

  /**
   * Implemented by the concrete binding for each layout; the model may be null.
   */
  public abstract void setModel(@Nullable WatchVideoCourseViewModel model);
}

/*
 * Abstract data-binding base for a video player screen with playback, lock, rotation, seek and
 * settings controls, a VideoView, two Crystal seekbars and several overlay views. The constructor
 * takes the layout's views by position, passes the binding component, root and local field count
 * to ViewDataBinding, and stores the controls that have fields. No variables are declared, so
 * callers work only through these public view references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;

public abstract class VideoPlayerBinding3 extends ViewDataBinding {

    public final ImageView goBack;
    public final AppCompatImageView btnBackward;
    public final AppCompatImageView btnFastForward;
    public final AppCompatImageView btnUnlock;
    public final AppCompatImageView btnLock;
    public final AppCompatImageView btnPlay;
    public final AppCompatImageView btnPause;
    public final AppCompatImageView btnRewind;
    public final AppCompatImageView btnRotate;
    public final AppCompatImageView btnFullScreen;
    public final AppCompatImageView btnSettings;
    public final AppCompatImageView sideShutter;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View playPause;
    /**
     * A two-thumb range seekbar, so it yields a start and an end value rather than a single
     * position.
     */
    public final CrystalRangeSeekbar rangeSeekbar;
    public final RelativeLayout relPlayPause;
    /**
     * A single-thumb CrystalSeekbar, separate from rangeSeekbar.
     */
    public final CrystalSeekbar progressSeekbar;
    public final Toolbar mainBottombar;
    public final MaterialTextView tvNext;
    public final MaterialTextView tvSelectedDuration;
    public final MaterialTextView textView5;
    public final MaterialTextView txtStartDuration;
    public final VideoView videoView;
    /**
     * topBottombar and topShutter are plain Views, unlike sideShutter, which is an
     * AppCompatImageView.
     */
    public final View topBottombar;
    public final View topShutter;
    /**
     * fastRight and fastLeft are plain Views; like gestureOverlay, they are exposed without any
     * more specific type.
     */
    public final View fastRight;
    public final View fastLeft;
    public final View gestureOverlay;
    public final View backgroundView;

    /**
     * The arguments are positional, and long runs of them share a type: the AppCompatImageViews
     * from btnBackward to trailingIcon, and the MaterialTextViews from tvNext to txtStartDuration.
     * A misordered call would still compile and wire one button's field to another view, so keep
     * this order in step with the caller. Each field keeps the name of the parameter it comes
     * from.
     */
    protected VideoPlayerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView goBack, AppCompatImageView btnBackward, AppCompatImageView btnFastForward,
        AppCompatImageView btnUnlock, AppCompatImageView btnLock, AppCompatImageView btnPlay,
        AppCompatImageView btnPause, AppCompatImageView btnRewind, AppCompatImageView btnRotate,
        AppCompatImageView btnFullScreen, AppCompatImageView btnSettings, AppCompatImageView sideShutter,
        AppCompatImageView trailingIcon, LinearLayoutCompat controlsFooter, View playPause,
        PlayerView playerView, ProgressBar progressBar, TextView durationLabel,
        CrystalRangeSeekbar rangeSeekbar, RelativeLayout controlsLayout, RelativeLayout relPlayPause,
        CrystalSeekbar progressSeekbar, Toolbar mainBottombar, MaterialTextView tvNext,
        MaterialTextView tvSelectedDuration, MaterialTextView forwardSeconds, MaterialTextView textView5,
        MaterialTextView txtStartDuration, VideoView videoView, View topBottombar, View topShutter,
        View fastRight, LinearLayout controlsTop, View fastLeft, View gestureOverlay,
        View backgroundView) {
        // Java requires the ViewDataBinding constructor to run before any of the final fields
        // below are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.goBack = goBack;
        this.btnBackward = btnBackward;
        this.btnFastForward = btnFastForward;
        this.btnUnlock = btnUnlock;
        this.btnLock = btnLock;
        this.btnPlay = btnPlay;
        this.btnPause = btnPause;
        this.btnRewind = btnRewind;
        this.btnRotate = btnRotate;
        this.btnFullScreen = btnFullScreen;
        this.btnSettings = btnSettings;
        this.sideShutter = sideShutter;
        this.playPause = playPause;
        this.rangeSeekbar = rangeSeekbar;
        this.relPlayPause = relPlayPause;
        this.progressSeekbar = progressSeekbar;
        this.mainBottombar = mainBottombar;
        this.tvNext = tvNext;
        this.tvSelectedDuration = tvSelectedDuration;
        this.textView5 = textView5;
        this.txtStartDuration = txtStartDuration;
        this.videoView = videoView;
        this.topBottombar = topBottombar;
        this.topShutter = topShutter;
        this.fastRight = fastRight;
        this.fastLeft = fastLeft;
        this.gestureOverlay = gestureOverlay;
        this.backgroundView = backgroundView;
    }
}

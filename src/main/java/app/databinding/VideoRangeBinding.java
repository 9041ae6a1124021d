/*
 * Gives typed access to a VideoView, a CrystalRangeSeekbar, two CrystalSeekbars, a checkbox, two
 * icons, a divider and several text views. It stores sixteen of its nineteen view arguments as
 * public final fields. No bindable state, setters or getters are declared, so any behaviour comes
 * from the code that uses these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public abstract class VideoRangeBinding extends ViewDataBinding {
    /**
     * rangeSeekbar, startSeekbar and endSeekbar are separate widgets, and nothing in this class
     * links their values. Any syncing between them is up to the code using the binding.
     */
    @NonNull
    public final CrystalRangeSeekbar rangeSeekbar;

    @NonNull
    public final MaterialCheckBox enabledCheckbox;

    @NonNull
    public final ImageView thumbIcon;

    @NonNull
    public final AppCompatImageView toggleIcon;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout controlLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MaterialTextView startText;

    @NonNull
    public final MaterialTextView endText;

    @NonNull
    public final MaterialTextView durationText;

    @NonNull
    public final MaterialTextView elapsedText;

    @NonNull
    public final MaterialTextView remainingText;

    @NonNull
    public final MaterialTextView subtitleText;

    /**
     * Only held here: this class sets no video source and starts no playback.
     */
    @NonNull
    public final VideoView videoView;

    @NonNull
    public final CrystalSeekbar startSeekbar;

    @NonNull
    public final CrystalSeekbar endSeekbar;

    protected VideoRangeBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull CrystalRangeSeekbar rangeSeekbar, @NonNull MaterialCheckBox enabledCheckbox, ConstraintLayout layout, @NonNull ImageView thumbIcon, @NonNull AppCompatImageView toggleIcon, @NonNull View divider, @NonNull RelativeLayout controlLayout, @NonNull Toolbar toolbar, @NonNull MaterialTextView startText, @NonNull MaterialTextView endText, MaterialTextView titleText, @NonNull MaterialTextView durationText, MaterialTextView labelText, @NonNull MaterialTextView elapsedText, @NonNull MaterialTextView remainingText, @NonNull MaterialTextView subtitleText, @NonNull VideoView videoView, @NonNull CrystalSeekbar startSeekbar, @NonNull CrystalSeekbar endSeekbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rangeSeekbar = rangeSeekbar;
        this.enabledCheckbox = enabledCheckbox;
        this.thumbIcon = thumbIcon;
        this.toggleIcon = toggleIcon;
        this.divider = divider;
        this.controlLayout = controlLayout;
        this.toolbar = toolbar;
        this.startText = startText;
        this.endText = endText;
        this.durationText = durationText;
        this.elapsedText = elapsedText;
        this.remainingText = remainingText;
        this.subtitleText = subtitleText;
        this.videoView = videoView;
        this.startSeekbar = startSeekbar;
        this.endSeekbar = endSeekbar;
    }
}

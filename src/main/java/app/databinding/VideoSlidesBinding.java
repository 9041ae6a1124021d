/*
 * Concrete binding for a video screen with a player, a ten-image slide strip, range and position
 * seekbars and a progress indicator. The static id table drives mapBindings, which fills a 37-slot
 * array with the root in slot 0 and each view with an id in its own slot. The private constructor
 * casts every slot from 1 to 36 to its view type and passes them to VideoPlayerBinding3. With no
 * variables or observed fields, dirtyFlags only records whether invalidateAll has run since
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.R;

public class VideoSlidesBinding extends VideoPlayerBinding3 {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to the slot its view occupies in the array; slots must stay unique and
        // below 37, the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.goBack, 2);
        sViewsWithIds.put(R.id.tvNext, 3);
        sViewsWithIds.put(R.id.playerView, 4);
        sViewsWithIds.put(R.id.videoView, 5);
        sViewsWithIds.put(R.id.playPause, 6);
        sViewsWithIds.put(R.id.relPlayPause, 7);
        sViewsWithIds.put(R.id.imagePlayPause, 8);
        sViewsWithIds.put(R.id.tvSelectedDuration, 9);
        sViewsWithIds.put(R.id.tvTotalDuration, 10);
        sViewsWithIds.put(R.id.imgOrientation, 11);
        sViewsWithIds.put(R.id.relImageSlides, 12);
        sViewsWithIds.put(R.id.view_image, 13);
        // The ten slide images take slots 14 to 23, image_one through image_ten in order.
        sViewsWithIds.put(R.id.image_one, 14);
        sViewsWithIds.put(R.id.image_two, 15);
        sViewsWithIds.put(R.id.image_three, 16);
        sViewsWithIds.put(R.id.image_four, 17);
        sViewsWithIds.put(R.id.image_five, 18);
        sViewsWithIds.put(R.id.image_six, 19);
        sViewsWithIds.put(R.id.image_seven, 20);
        sViewsWithIds.put(R.id.image_eight, 21);
        sViewsWithIds.put(R.id.image_nine, 22);
        sViewsWithIds.put(R.id.image_ten, 23);
        // viewTop1 to viewTop3 take slots 24 to 26, and viewBottom1 to viewBottom3 take 27 to 29.
        sViewsWithIds.put(R.id.viewTop1, 24);
        sViewsWithIds.put(R.id.viewTop2, 25);
        sViewsWithIds.put(R.id.viewTop3, 26);
        sViewsWithIds.put(R.id.viewBottom1, 27);
        sViewsWithIds.put(R.id.viewBottom2, 28);
        sViewsWithIds.put(R.id.viewBottom3, 29);
        sViewsWithIds.put(R.id.rangeSeekbar, 30);
        sViewsWithIds.put(R.id.seekbar_controller, 31);
        sViewsWithIds.put(R.id.txtStartDuration, 32);
        sViewsWithIds.put(R.id.txtEndDuration, 33);
        sViewsWithIds.put(R.id.linProgress, 34);
        sViewsWithIds.put(R.id.progress_bar, 35);
        sViewsWithIds.put(R.id.progress_text, 36);
    }

    private final ConstraintLayout root;
    /**
     * Starts at -1 and is set to 1 by the invalidateAll call in the constructor; 0 means nothing
     * is pending.
     */
    private long dirtyFlags = -1;

    public VideoSlidesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private VideoSlidesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 2 (goBack) comes
        // first and slot 21 (image_eight) second. Every slot from 1 to 36 is passed exactly once;
        // each cast throws ClassCastException if the layout's view there has another type, e.g.
        // slot 8 (imagePlayPause) must be an AppCompatImageView.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[23], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[11], (LinearLayoutCompat) bindings[34], (View) bindings[6], (PlayerView) bindings[4], (ProgressBar) bindings[35], (TextView) bindings[36], (CrystalRangeSeekbar) bindings[30], (RelativeLayout) bindings[12], (RelativeLayout) bindings[7], (CrystalSeekbar) bindings[31], (Toolbar) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[9], (MaterialTextView) bindings[10], (MaterialTextView) bindings[33], (MaterialTextView) bindings[32], (VideoView) bindings[5], (View) bindings[27], (View) bindings[28], (View) bindings[29], (LinearLayout) bindings[13], (View) bindings[24], (View) bindings[25], (View) bindings[26]);
        this.root = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to it.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the pending flag and requests a rebind right after construction.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable changes ever arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so this only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }
}

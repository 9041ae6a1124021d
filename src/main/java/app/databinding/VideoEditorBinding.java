/*
 * Binds the video editor layout, which has no binding variables of its own here. The public
 * constructor maps the view tree into twenty slots, and the private one passes nineteen views
 * (range and volume seek bars, a checkbox, the video view, labels and the toolbar) to
 * VideoRangeBinding and keeps the root. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the instance lock; a rebind only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class VideoEditorBinding extends VideoRangeBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Every child view is found by id, in slots 1 to 19; slot 0, the root, is found from its
     * layout tag, which the constructor resets.
     */
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.quanetia.magtapp.R.id.toolbar, 1);
        viewIds.put(com.quanetia.magtapp.R.id.goBack, 2);
        viewIds.put(com.quanetia.magtapp.R.id.tvNext, 3);
        viewIds.put(com.quanetia.magtapp.R.id.videoView, 4);
        viewIds.put(com.quanetia.magtapp.R.id.playPause, 5);
        viewIds.put(com.quanetia.magtapp.R.id.relPlayPause, 6);
        viewIds.put(com.quanetia.magtapp.R.id.imagePlayPause, 7);
        viewIds.put(com.quanetia.magtapp.R.id.conAudioSetting, 8);
        viewIds.put(com.quanetia.magtapp.R.id.tvMusicTitle, 9);
        viewIds.put(com.quanetia.magtapp.R.id.chRemoveVideoSound, 10);
        viewIds.put(com.quanetia.magtapp.R.id.audioCutRangeSB, 11);
        viewIds.put(com.quanetia.magtapp.R.id.txtStartDuration, 12);
        viewIds.put(com.quanetia.magtapp.R.id.txtEndDuration, 13);
        viewIds.put(com.quanetia.magtapp.R.id.tvVolumeVideo, 14);
        viewIds.put(com.quanetia.magtapp.R.id.volumeVideoSB, 15);
        viewIds.put(com.quanetia.magtapp.R.id.tvVolumeVideoPer, 16);
        viewIds.put(com.quanetia.magtapp.R.id.tvVolumeAudio, 17);
        viewIds.put(com.quanetia.magtapp.R.id.volumeSB, 18);
        viewIds.put(com.quanetia.magtapp.R.id.tvVolumePer, 19);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits are set at first, and the constructor's invalidateAll then replaces the value with
     * 4.
     */
    private long mDirtyFlags = -1L;
    public VideoEditorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 20 covers slot 0 for the root plus slots 1 through 19 from viewIds; a smaller count
        // would leave no room for the volume seek bar in slot 18 or the percentage label in slot
        // 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewIds));
    }
    private VideoEditorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow VideoRangeBinding's parameter order rather than slot order, so each
        // cast must match the view type found at that slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar) bindings[11]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.VideoView) bindings[4]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar) bindings[18]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar) bindings[15]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Mapping has consumed the root's layout tag, so it is reset before setRootTag links the
        // root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind uses bit 4, which implies the lower bits belong to variables the
                // superclass declares. Nothing in executeBindings() reads them.
                mDirtyFlags = 4L;
        }
        // requestRebind schedules the pass rather than running it, so the flag stays set and
        // hasPendingBindings reports true until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }
}

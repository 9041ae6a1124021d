/*
 * Binds a music row: it shows an image loaded from a URL string and a name taken from the music
 * field. All three views are found through binding tags rather than ids. mDirtyFlags uses 0x2 for
 * a full invalidate, and executeBindings refreshes both bound views whenever a bit in 0x3 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MusicItemBinding extends MusicItemBinding2 {

  @SuppressWarnings("unused")
  private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed, because the root, image, and title views all carry binding tags and
        // are located through them.
        sViewsWithIds = null;
    }

    public MusicItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots hold the root at 0, the image at 1, and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MusicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so the first rebind after
                // construction sets both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id returns true and nothing is stored, so the music field read in executeBindings is
        // not assigned by this class.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy means the field is read once, and both views are filled from the same
        // object.
        com.quanetia.magtapp.data.data_source.network.response.sort_video.top_banner_home.Music music = this.music;
        java.lang.String musicName = null;
        java.lang.String musicImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null music value leaves both the name and the image null, and these nulls are
                // still passed to the loader and the text adapter.
                if (music != null) {
                    // read music.getName()
                    musicName = music.getName();
                    // read music.getImage()
                    musicImage = music.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image string goes to the caching loader for avatarImage, and the name goes to
            // titleText.
            com.quanetia.magtapp.util.ui.BindingsKt.loadByCachingImage(this.avatarImage, musicImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, musicName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Data-binding base for a layout built from two EditText views, five ImageViews and a FrameLayout.
 * Its one public field, frameLayout, is the view passed as fragmentContainer. The constructor
 * first hands the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding3 extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    protected FrameContainerBinding3(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent,
                                     EditText etTitle, FrameLayout fragmentContainer, ImageView ivStartRecording, ImageView ivYoutubeLinkAdd,
                                     ImageView ivVideoAdd, ImageView ivImageAdd, ImageView ivAudioAdd) {
        super(_bindingComponent, _root, _localFieldCount);

        this.frameLayout = fragmentContainer;
    }
}

/*
 * Abstract binding base for a media item that keeps a SquareImage and two text views, and declares
 * no variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.util.ixvaren.media_select.SquareImage;

public abstract class SquareImageBinding extends ViewDataBinding {
    public final SquareImage image;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    /**
     * badge is passed in but not stored, so it has no field here.
     */
    protected SquareImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SquareImage image, AppCompatImageView badge, MaterialTextView titleText,
            MaterialTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

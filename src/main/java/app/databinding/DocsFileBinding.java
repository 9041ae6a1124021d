/*
 * Exposes the card, name, size, date and type-icon views of a document entry. The thumbnail image
 * and the LikeButton passed to the constructor are not stored, so callers cannot reach them
 * through this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.like.LikeButton;
import com.quanetia.magtapp.data.db.model.LanvaRaFile;

/**
 * Binding for a documents file card. It has separate share and open handlers and a LanvaRaFile to
 * display.
 */
public abstract class DocsFileBinding extends ViewDataBinding {

    public final MaterialCardView card;

    public final TextView fileName;

    public final TextView fileSize;

    public final ImageView fileIcon;

    public final TextView fileDate;

    /**
     * This class declares no setters or getters for the two listeners or the file, so only
     * subclasses and code in this package can assign or read them.
     */
    protected View.OnClickListener shareListener;

    protected View.OnClickListener openListener;

    protected LanvaRaFile docsFile;

    protected DocsFileBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView card, ImageView thumbnail,
                              TextView fileName, TextView fileSize, LikeButton shareButton, ImageView fileIcon, TextView fileDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileIcon = fileIcon;
        this.fileDate = fileDate;
    }

}

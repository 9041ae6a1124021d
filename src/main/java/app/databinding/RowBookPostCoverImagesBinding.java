/*
 * Holds the four views of a cover row as public final fields, which a subclass fills once through
 * the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the book post form's cover row (row_book_post_cover_images): the cover, its selected
 * marker, the book-name text drawn over generated covers and the "choose custom" prompt. It binds no
 * variables; app.adapter.BookPosterAdapter sets the views itself.
 */
public abstract class RowBookPostCoverImagesBinding extends ViewDataBinding {
    /**
     * Public and final: callers read the views directly, and none can be replaced after
     * construction.
     */
    public final ImageView ivCover;
    public final ImageView ivCoverSelected;
    public final TextView txtCustomText;
    public final TextView tvChooseCustom;

    /**
     * bindingComponent is typed Object and goes to ViewDataBinding unchanged; localFieldCount is
     * the number of observable fields the subclass tracks.
     */
    protected RowBookPostCoverImagesBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivCover, ImageView ivCoverSelected, TextView txtCustomText, TextView tvChooseCustom) {
        super(bindingComponent, root, localFieldCount);
        this.ivCover = ivCover;
        this.ivCoverSelected = ivCoverSelected;
        this.txtCustomText = txtCustomText;
        this.tvChooseCustom = tvChooseCustom;
    }
}

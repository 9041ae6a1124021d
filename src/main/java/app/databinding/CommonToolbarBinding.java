package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Toolbar layout binding; only backIcon, toolbar and title are kept as fields, the other views
 * passed in are dropped.
 */
public abstract class CommonToolbarBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backIcon;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView title;

    /**
     * Other screens' names for the same views: the title (titleTv) and the back icon
     * (progressBackImv, backButton).
     */
    @NonNull
    public final android.widget.TextView titleTv;

    @NonNull
    public final android.widget.ImageView progressBackImv;

    @NonNull
    public final android.widget.ImageView backButton;

    /**
     * The argument order is fixed by the subclass calls; reordering the views would bind the wrong
     * ones.
     */
    protected CommonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIcon, android.widget.LinearLayout bottomLayout
        , android.widget.ImageView shareIcon, androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.toolbar = toolbar;
        this.title = title;
        this.titleTv = title;
        this.progressBackImv = backIcon;
        this.backButton = backIcon;
    }

    /** The title and back icon as DalreVoFileListNewActivity names them. */
    public android.widget.TextView getTvTitle() { return title; }

    public android.widget.ImageView getIvBack() { return backIcon; }

    /** The title as DalreVoFolderViewActivity names it. */
    public android.widget.TextView getTitleText() { return title; }

}

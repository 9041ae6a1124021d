package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarBinding6 extends ViewDataBinding {
    public final ImageView backIcon;

    public final EditText searchInput;

    public final ImageView clearButton;

    public final RecyclerView recycler;

    public final Toolbar toolbar;

    public final ImageView menuIcon;

    /**
     * The course search screen's names for the same views: the search box (etSearchBox), the back
     * arrow (goBack, passed as clearButton), the clear icon (clearField, passed as backIcon), the
     * voice icon (voiceSearchVideoCourse) and the result list (rv_course_list).
     */
    public final EditText etSearchBox;
    public final ImageView ivBack;
    public final ImageView clearField;
    public final ImageView ivVoiceSearch;
    public final RecyclerView rvSearchResults;

    protected ToolbarBinding6(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backIcon, EditText searchInput, ImageView clearButton,
        ConstraintLayout contentLayout, RecyclerView recycler, Toolbar toolbar, ImageView menuIcon)
        {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.menuIcon = menuIcon;
        this.etSearchBox = searchInput;
        this.ivBack = clearButton;
        this.clearField = backIcon;
        this.ivVoiceSearch = menuIcon;
        this.rvSearchResults = recycler;
    }
}

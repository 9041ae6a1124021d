/*
 * Exposes the views of a browser screen as public final fields. The screen has find-in-page
 * controls, a list view and a RecyclerView, a reading-mode LikeButton, a movable floating button,
 * several containers and an included toolbar binding. The constructor takes these 28 objects after
 * the binding component, root and local field count, and stores each one under the field of the
 * same name. The fields are filled only there and are final, so they cannot be swapped later.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;
import com.quanetia.magtapp.ui.views.MovableFloatingActionButton;

public abstract class BrowserMenuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView addToNote;
    @NonNull
    public final LinearLayout infoLayout;
    /**
     * searchInput is followed by the close, next and previous ivFindInWeb image views, which
     * appear together in both the fields and the constructor.
     */
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView ivFindInWebClose;
    @NonNull
    public final ImageView ivFindInWebNext;
    @NonNull
    public final ImageView ivFindInWebPrev;
    @NonNull
    public final ImageView ivHomeTab;
    @NonNull
    public final ListView listView;
    /**
     * MovableFloatingActionButton is the app's own class from its ui.views package, not the
     * Material FloatingActionButton, so calls on it follow that class.
     */
    @NonNull
    public final MovableFloatingActionButton floatingButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageIcon;
    /**
     * readingMode is a LikeButton rather than an ImageView; likeContainer is the FrameLayout
     * declared right after it.
     */
    @NonNull
    public final LikeButton readingMode;
    @NonNull
    public final FrameLayout likeContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView imageExtra;
    @NonNull
    public final TextView textExtra;
    @NonNull
    public final FrameLayout frameExtra;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final CardView cardView;
    /**
     * includedBook is the binding object of an included MainToolbarBinding layout, not a view; its
     * views are reached through it.
     */
    @NonNull
    public final MainToolbarBinding includedBook;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final RelativeLayout relativeContainer;
    /**
     * divider is typed as a plain View, so any view class placed in the layout at that position
     * fits this field.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout linearContainer;

    /**
     * The 27 views and the one binding arrive in the same order as the field declarations. Several
     * neighbouring parameters share a type, such as the three ivFindInWeb image views, so swapping
     * two of them would still compile but bind the wrong view.
     */
    protected BrowserMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView addToNote, LinearLayout infoLayout, EditText searchInput, ImageView ivFindInWebClose, ImageView ivFindInWebNext, ImageView ivFindInWebPrev, ImageView ivHomeTab, ListView listView, MovableFloatingActionButton floatingButton, ConstraintLayout rootLayout, ImageView imageIcon, LikeButton readingMode, FrameLayout likeContainer, RecyclerView recyclerView, ImageView imageExtra, TextView textExtra, FrameLayout frameExtra, TextView textTitle, TextView textSubtitle, CardView cardView, MainToolbarBinding includedBook, TextView textFirst, TextView textSecond, RelativeLayout relativeContainer, View divider, FrameLayout frameContainer, LinearLayout linearContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.addToNote = addToNote;
        this.infoLayout = infoLayout;
        this.searchInput = searchInput;
        this.ivFindInWebClose = ivFindInWebClose;
        this.ivFindInWebNext = ivFindInWebNext;
        this.ivFindInWebPrev = ivFindInWebPrev;
        this.ivHomeTab = ivHomeTab;
        this.listView = listView;
        this.floatingButton = floatingButton;
        this.rootLayout = rootLayout;
        this.imageIcon = imageIcon;
        this.readingMode = readingMode;
        this.likeContainer = likeContainer;
        this.recyclerView = recyclerView;
        this.imageExtra = imageExtra;
        this.textExtra = textExtra;
        this.frameExtra = frameExtra;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.cardView = cardView;
        this.includedBook = includedBook;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.relativeContainer = relativeContainer;
        this.divider = divider;
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
    }
}

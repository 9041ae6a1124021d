/*
 * Holds final references to the views of a search screen with three lists: a search box with its
 * icons, two LabelRowBinding headers, three LinearLayout sections and three RecyclerViews. A
 * concrete subclass looks the views up and calls the protected constructor, which assigns each
 * field once. A second set of fields then exposes the same objects under layout-id names, so
 * callers may use either name.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ArticleListBinding extends ViewDataBinding {
    public final ImageView imageView;

    public final EditText searchInput;

    public final ImageView clearButton;

    public final AppCompatImageView searchIcon;

    public final LabelRowBinding topPanel;

    public final LabelRowBinding bottomPanel;

    public final LinearLayout firstList;

    public final LinearLayout secondList;

    public final LinearLayout thirdList;

    public final RecyclerView firstRecycler;

    public final RecyclerView secondRecycler;

    public final RecyclerView thirdRecycler;

    public final TextView titleView;

    public final ImageView menuIcon;

    // The same views under their layout ids (activity_mag_doc_book_search).
    public final EditText etSearchBox;

    public final ImageView clearField;

    public final ImageView voiceSearchDalreVo;

    public final AppCompatImageView imgNoFound;

    public final LabelRowBinding layoutHeaderCategory;

    public final LabelRowBinding layoutHeaderMagtappBook;

    public final LinearLayout linearBooks;

    public final LinearLayout noDataView;

    public final LinearLayout progressView;

    public final RecyclerView rvDalreVoBooks;

    public final RecyclerView rvDalreVoCategory;

    public final RecyclerView rvDalreVoSearchHistory;

    /**
     * The subclass must pass views in exactly this order. Several parameters share a type, such as
     * the three LinearLayouts and the three RecyclerViews, so swapping two of them still compiles
     * but wires the wrong view to a field.
     */
    protected ArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, EditText searchInput, ImageView clearButton,
        AppCompatImageView searchIcon, LabelRowBinding topPanel, LabelRowBinding bottomPanel,
        LinearLayout firstList, ConstraintLayout contentLayout, LinearLayout secondList,
        LinearLayout thirdList, RecyclerView firstRecycler, RecyclerView secondRecycler,
        RecyclerView thirdRecycler, Toolbar toolbar, TextView titleView, ImageView menuIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.searchIcon = searchIcon;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.thirdRecycler = thirdRecycler;
        this.titleView = titleView;
        this.menuIcon = menuIcon;
        // Each alias copies a parameter already stored above, so both names hold one object. For
        // example, clearField is imageView, voiceSearchDalreVo is menuIcon, imgNoFound is
        // searchIcon, and noDataView and progressView are secondList and thirdList. Changing which
        // parameter feeds a primary field does not move its alias, so both lines must be edited
        // together.
        this.etSearchBox = searchInput;
        this.clearField = imageView;
        this.voiceSearchDalreVo = menuIcon;
        this.imgNoFound = searchIcon;
        this.layoutHeaderCategory = topPanel;
        this.layoutHeaderMagtappBook = bottomPanel;
        this.linearBooks = firstList;
        this.noDataView = secondList;
        this.progressView = thirdList;
        this.rvDalreVoBooks = firstRecycler;
        this.rvDalreVoCategory = secondRecycler;
        this.rvDalreVoSearchHistory = thirdRecycler;
    }
}

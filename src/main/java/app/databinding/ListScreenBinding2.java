/*
 * Abstract binding for a list screen with a search field, two included label rows and three
 * RecyclerViews. A subclass passes every view to the constructor in a fixed order. The constructor
 * stores the views kept here in public final fields and drops the rest.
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

public abstract class ListScreenBinding2 extends ViewDataBinding {
    public final ImageView backButton;
    public final EditText searchInput;
    public final ImageView clearButton;
    /**
     * Included layouts arrive as their own bindings, so their inner views are reached through
     * these objects.
     */
    public final LabelRowBinding topSection;
    public final LabelRowBinding bottomSection;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout emptyLayout;
    /**
     * The three lists are told apart only by position: listView1 to listView3 take the arguments
     * in the order they are passed.
     */
    public final RecyclerView listView1;
    public final RecyclerView listView2;
    public final RecyclerView listView3;
    public final ImageView menuButton;
    
    /**
     * searchIcon, rootLayout, toolbarLayout and titleText are accepted but not kept, so they are
     * reachable only through the root view.
     */
    protected ListScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton, EditText searchInput, ImageView clearButton
        , AppCompatImageView searchIcon, LabelRowBinding topSection
        , LabelRowBinding bottomSection, LinearLayout headerLayout
        , ConstraintLayout rootLayout, LinearLayout footerLayout, LinearLayout emptyLayout
        , RecyclerView listView1, RecyclerView listView2, RecyclerView listView3, Toolbar toolbarLayout
        , TextView titleText, ImageView menuButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.topSection = topSection;
        this.bottomSection = bottomSection;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.emptyLayout = emptyLayout;
        this.listView1 = listView1;
        this.listView2 = listView2;
        this.listView3 = listView3;
        this.menuButton = menuButton;
    }
}

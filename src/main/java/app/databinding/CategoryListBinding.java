/*
 * Holds the resolved views of a bar with five icon buttons, a container, ten menu items and a
 * title, plus an Integer variable position for the subclass to bind. A generated subclass resolves
 * the views and passes them in a fixed order to the constructor, which keeps seventeen of the
 * twenty-two. The subclass also implements setPosition.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * App bar with up to ten menu items and four toolbar buttons. The Integer variable position is set
 * through the subclass.
 */
public abstract class CategoryListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView tButton0;

    /**
     * The five AppCompatImageView buttons differ only by index; each one is the argument of the
     * same name, with no reordering.
     */
    public final AppCompatImageView tButton1;
    @NonNull
    public final AppCompatImageView tButton2;
    @NonNull
    public final AppCompatImageView tButton3;
    @NonNull
    public final AppCompatImageView tButton4;
    @NonNull
    public final RelativeLayout container;
    /**
     * menuItem1 to menuItem10 are stored in parameter order, and all share one type. Swapping two
     * arguments in the caller therefore silently swaps which item a field refers to.
     */
    @NonNull
    public final LinearLayoutCompat menuItem1;
    @NonNull
    public final LinearLayoutCompat menuItem2;
    @NonNull
    public final LinearLayoutCompat menuItem3;
    @NonNull
    public final LinearLayoutCompat menuItem4;
    @NonNull
    public final LinearLayoutCompat menuItem5;
    @NonNull
    public final LinearLayoutCompat menuItem6;
    @NonNull
    public final LinearLayoutCompat menuItem7;
    @NonNull
    public final LinearLayoutCompat menuItem8;
    @NonNull
    public final LinearLayoutCompat menuItem9;
    @NonNull
    public final LinearLayoutCompat menuItem10;
    /**
     * The only text view kept; label1 to label4 reach the constructor but are discarded.
     */
    @NonNull
    public final MaterialTextView title;
    // variables
    protected Integer position;

    /**
     * Only some arguments are stored: image, tButton0 and label1 to label4 are not kept as fields.
     * The argument order must match the generated caller.
     */
    protected CategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView image
            , AppCompatImageView tButton0
            , AppCompatImageView tButton1
            , AppCompatImageView tButton2
            , AppCompatImageView tButton3
            , AppCompatImageView tButton4
            , RelativeLayout container
            , LinearLayoutCompat menuItem1
            , LinearLayoutCompat menuItem2
            , LinearLayoutCompat menuItem3
            , LinearLayoutCompat menuItem4
            , LinearLayoutCompat menuItem5
            , LinearLayoutCompat menuItem6
            , LinearLayoutCompat menuItem7
            , LinearLayoutCompat menuItem8
            , LinearLayoutCompat menuItem9
            , LinearLayoutCompat menuItem10
            , MaterialTextView label1
            , MaterialTextView label2
            , MaterialTextView label3
            , MaterialTextView label4
            , com.google.android.material.textview.MaterialTextView title
    ) {
        // The local field count comes from the subclass, because this class observes no fields of
        // its own.
        super(_bindingComponent, _root, _localFieldCount);
        // Every view argument except image and label1 to label4 is copied to the field of the same
        // name, tButton0 included.
        this.tButton0 = tButton0;
        this.tButton1 = tButton1;
        this.tButton2 = tButton2;
        this.tButton3 = tButton3;
        this.tButton4 = tButton4;
        // container is the only RelativeLayout argument, so the compiler rejects a view of another
        // type placed there.
        this.container = container;
        this.menuItem1 = menuItem1;
        this.menuItem2 = menuItem2;
        this.menuItem3 = menuItem3;
        this.menuItem4 = menuItem4;
        this.menuItem5 = menuItem5;
        this.menuItem6 = menuItem6;
        this.menuItem7 = menuItem7;
        this.menuItem8 = menuItem8;
        this.menuItem9 = menuItem9;
        this.menuItem10 = menuItem10;
        this.title = title;
    }

    /**
     * Implemented by the generated subclass, which records the value and schedules a rebind.
     */
    public abstract void setPosition(@Nullable Integer Position);
}

/*
 * Abstract data-binding base for a course listing screen with a header bar, four cards, five
 * lists, six text views and an empty-state image. The constructor hands the binding component,
 * root view and slot count to ViewDataBinding, then copies the views it keeps into public final
 * fields. Bound state (an empty flag, a title and three click listeners) lives in protected fields
 * whose setters are abstract, so a generated subclass decides how each value reaches the views.
 * Only getShowEmpty reads state back.
 */
package app.databinding;

import android.view.View;

public abstract class CourseListBinding3 extends androidx.databinding.ViewDataBinding {

    /**
     * Root-level content container, taken from the constructor's content parameter.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Header container, taken from the constructor's header parameter.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    public final androidx.appcompat.widget.AppCompatImageView searchIcon;
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    public final androidx.appcompat.widget.AppCompatImageView cancelIcon;
    public final androidx.appcompat.widget.AppCompatImageView filterIcon;
    public final android.widget.ImageView emptyImage;
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    public final com.google.android.material.card.MaterialCardView cardOne;
    public final com.google.android.material.card.MaterialCardView cardTwo;
    public final com.google.android.material.card.MaterialCardView cardThree;
    public final com.google.android.material.card.MaterialCardView cardFour;
    /**
     * Scroll container for the screen. Each of the five RecyclerViews below shows nothing until a
     * caller gives it an adapter and a layout manager.
     */
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.recyclerview.widget.RecyclerView listOne;
    public final androidx.recyclerview.widget.RecyclerView listTwo;
    public final androidx.recyclerview.widget.RecyclerView listThree;
    public final androidx.recyclerview.widget.RecyclerView listFour;
    public final androidx.recyclerview.widget.RecyclerView listFive;
    public final android.widget.TextView textOne;
    public final android.widget.TextView textTwo;
    public final android.widget.TextView textThree;
    public final android.widget.TextView textFour;
    public final android.widget.TextView textFive;
    public final android.widget.TextView textSix;
    /**
     * These are boxed Booleans rather than primitives, so they can be null before any value is
     * set. A caller that unboxes the result of getShowEmpty must handle that null.
     */
    protected Boolean showEmpty;
    protected Boolean loading;
    protected String title;
    /**
     * Listeners meant for the back, search and cancel icons. They stay null until a subclass's
     * setter assigns them.
     */
    protected android.view.View.OnClickListener backClickListener;
    protected android.view.View.OnClickListener searchClickListener;
    protected android.view.View.OnClickListener cancelClickListener;

    /**
     * Some parameter names differ from the field names: content and header end up in contentLayout
     * and headerLayout.
     */
    protected CourseListBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout content
        , androidx.constraintlayout.widget.ConstraintLayout header
        , androidx.constraintlayout.widget.Guideline horizontalGuide
        , androidx.constraintlayout.widget.Guideline verticalGuide
        , androidx.appcompat.widget.AppCompatImageView startIcon
        , androidx.appcompat.widget.AppCompatImageView backIcon
        , androidx.appcompat.widget.AppCompatImageView searchIcon
        , de.hdodenhof.circleimageview.CircleImageView profileImage
        , androidx.appcompat.widget.AppCompatImageView cancelIcon
        , androidx.appcompat.widget.AppCompatImageView filterIcon
        , android.widget.ImageView emptyImage
        , androidx.appcompat.widget.AppCompatImageView closeIcon
        , com.google.android.material.card.MaterialCardView cardOne
        , com.google.android.material.card.MaterialCardView cardTwo
        , com.google.android.material.card.MaterialCardView cardThree
        , com.google.android.material.card.MaterialCardView cardFour
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.recyclerview.widget.RecyclerView listOne
        , androidx.recyclerview.widget.RecyclerView listTwo
        , androidx.recyclerview.widget.RecyclerView listThree
        , androidx.recyclerview.widget.RecyclerView listFour
        , androidx.recyclerview.widget.RecyclerView listFive
        , android.widget.Space space
        , android.widget.TextView textOne
        , android.widget.TextView textTwo
        , android.widget.TextView textThree
        , android.widget.TextView textFour
        , android.widget.TextView textTwo2
        , android.widget.TextView textFive
        , android.widget.TextView textSix
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = content;
        this.headerLayout = header;
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.profileImage = profileImage;
        this.cancelIcon = cancelIcon;
        this.filterIcon = filterIcon;
        this.emptyImage = emptyImage;
        this.closeIcon = closeIcon;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.scrollView = scrollView;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
        this.listFive = listFive;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
    }
    /**
     * The implementation decides what the flag does to the views. getShowEmpty returns the stored
     * field unchanged, including null.
     */
    public abstract void setShowEmpty(Boolean showEmpty);
    public Boolean getShowEmpty() {
        return showEmpty;
    }
    public abstract void setShowError(Boolean loading);
    /**
     * Abstract setter for the title field; nothing in this class reads the title back.
     */
    public abstract void setTitle(String title);
    /**
     * Abstract setters for the three listeners; the implementation decides when each listener is
     * attached to its icon.
     */
    public abstract void setBackClickListener(android.view.View.OnClickListener back);
    public abstract void setSearchClickListener(android.view.View.OnClickListener search);
    public abstract void setCancelClickListener(android.view.View.OnClickListener cancel);
}

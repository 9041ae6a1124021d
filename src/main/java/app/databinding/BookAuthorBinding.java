/*
 * Abstract data-binding base for a book detail screen. It keeps references to the author photo,
 * cover, bookmark icon, text fields and a RecyclerView, and declares a BookCreatorInfo variable
 * that a concrete subclass receives through setBookCreator. The constructor hands the binding
 * component, root and local field count to ViewDataBinding, then stores the selected views as
 * public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookCreatorInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BookAuthorBinding extends ViewDataBinding {

    public final CircleImageView authorImage;
    public final TextView authorText;
    public final ImageView bookmarkIcon;
    public final TextView dateText;
    public final TextView descriptionText;
    public final ImageView coverImage;
    public final TextView languageText;
    public final TextView pagesText;
    public final TextView publisherText;
    public final RecyclerView recyclerView;
    /**
     * Protected holder for the creator data; this class declares no getter, so outside code can
     * only supply it through setBookCreator.
     */
    protected BookCreatorInfo mBookCreator;
    public final TextView titleText;

    /**
     * The views arrive by position in layout order, which differs from field order; note that the
     * argument bookmarkImage is stored in the field bookmarkIcon. Java requires ViewDataBinding's
     * constructor to run first, before any field is assigned.
     */
    protected BookAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, ConstraintLayout firstConstraintLayout, ConstraintLayout secondConstraintLayout,
        ConstraintLayout thirdConstraintLayout, CircleImageView authorImage, ImageView coverImage,
        ImageView bookmarkImage, LinearLayout bookmarkLayout, RecyclerView recyclerView,
        Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar, TextView headerText,
        TextView titleText, TextView authorText, TextView publisherText, TextView dateText,
        TextView pagesText, TextView languageText, TextView subtitleText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorImage = authorImage;
        this.coverImage = coverImage;
        this.bookmarkIcon = bookmarkImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.authorText = authorText;
        this.publisherText = publisherText;
        this.dateText = dateText;
        this.pagesText = pagesText;
        this.languageText = languageText;
        this.descriptionText = descriptionText;
    }

    /**
     * Abstract so that each concrete binding decides how the new BookCreatorInfo is stored and
     * when the views are refreshed from it.
     */
    public abstract void setBookCreator(BookCreatorInfo bookCreator);
}

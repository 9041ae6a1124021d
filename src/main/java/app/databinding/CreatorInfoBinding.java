/*
 * Abstract data-binding base for a creator profile form that holds its input fields, layouts and
 * images and one BookCreatorInfo model. The constructor stores each view twice, once under the
 * form names and once under the edit-screen names, and both names point at the same view objects.
 * A concrete subclass implements setCreatorInfo, and getCreatorInfo reads back the protected
 * creatorInfo field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookCreatorInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CreatorInfoBinding extends ViewDataBinding {

    public final MaterialButton submitButton;
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputEditText phoneInput;
    public final CircleImageView profileImage;
    public final ImageView photoImage;
    public final TextView titleView;
    // The same views under the names the edit screen uses (activity_edit_book_creator_profile):
    // the name, bio and website fields with their layouts, and the back button.
    public final TextInputEditText etname;
    public final TextInputEditText etBio;
    public final TextInputEditText etWebsite;
    public final TextInputLayout nameLayout;
    public final TextInputLayout websiteLayout;
    public final ImageView backButton;
    /**
     * Starts null; only subclasses can assign it, and getCreatorInfo returns whatever they store
     * there.
     */
    protected BookCreatorInfo creatorInfo;

    protected CreatorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton submitButton, TextInputEditText nameInput, TextInputEditText emailInput,
        TextInputEditText phoneInput, ImageView photoImage, CircleImageView profileImage,
        TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout,
        Toolbar toolbar, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.phoneInput = phoneInput;
        this.profileImage = profileImage;
        this.photoImage = photoImage;
        this.titleView = titleView;
        // The pairs go by object, not by name: etname is emailInput, etBio is nameInput, etWebsite
        // is phoneInput, nameLayout is emailLayout, websiteLayout is phoneLayout and backButton is
        // photoImage. Text or listeners set through either name land on the same view. The
        // nameLayout and toolbar arguments have no field of their own.
        this.etname = emailInput;
        this.etBio = nameInput;
        this.etWebsite = phoneInput;
        this.nameLayout = emailLayout;
        this.websiteLayout = phoneLayout;
        this.backButton = photoImage;
    }

    public abstract void setCreatorInfo(BookCreatorInfo creatorInfo);

    public BookCreatorInfo getCreatorInfo() {
        return creatorInfo;
    }
}

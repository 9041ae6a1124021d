/*
 * Abstract binding base for a profile editing form. The form has text inputs for name, surname,
 * email, phone, address, city, state, zip, date of birth, gender, bio and tag, plus two country
 * pickers, avatar images, gender radio buttons, input layouts, error texts, labels, and save and
 * cancel buttons. A subclass finds the views and hands them to the protected constructor, which
 * stores them in public final fields for the screen's code to read and fill. The bound
 * UserInfoItem lives in mUserInfo, and setUserInfo is left abstract for the subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.UserInfoItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileEditBinding3 extends ViewDataBinding {
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final CountryCodePicker countryPicker;
    @NonNull
    public final CountryCodePicker phoneCountryPicker;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText surnameInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputEditText addressInput;
    @NonNull
    public final TextInputEditText cityInput;
    @NonNull
    public final TextInputEditText stateInput;
    @NonNull
    public final TextInputEditText zipInput;
    @NonNull
    public final TextInputEditText dobInput;
    @NonNull
    public final TextInputEditText genderInput;
    @NonNull
    public final TextInputEditText bioInput;
    @NonNull
    public final TextInputEditText tagInput;
    /**
     * avatarImage is a plain ImageView, while profileAvatar is a CircleImageView, which draws its
     * content clipped to a circle.
     */
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final CircleImageView profileAvatar;
    @NonNull
    public final RadioButton maleRadio;
    @NonNull
    public final RadioButton femaleRadio;
    @NonNull
    public final RadioButton otherRadio;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final TextInputLayout addressLayout;
    @NonNull
    public final TextView nameError;
    @NonNull
    public final TextView emailError;
    @NonNull
    public final TextView phoneError;
    @NonNull
    public final TextView passwordError;
    @NonNull
    public final MaterialTextView titleLabel;
    @NonNull
    public final TextView genderLabel;
    @NonNull
    public final TextView dobLabel;
    @NonNull
    public final TextView bioLabel;
    /**
     * Protected so a subclass can store the value passed to setUserInfo. It is null until
     * something assigns it.
     */
    protected UserInfoItem mUserInfo;

    /**
     * Parameters are matched by position, and the list holds long runs of TextInputEditText and
     * TextInputLayout arguments. A subclass that passes a view of the right type in the wrong slot
     * still compiles but fills the wrong field.
     */
    protected ProfileEditBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton saveButton, MaterialButton cancelButton, CountryCodePicker countryPicker,
        CountryCodePicker phoneCountryPicker, TextInputEditText nameInput,
        TextInputEditText surnameInput, TextInputEditText emailInput, TextInputEditText phoneInput,
        TextInputEditText addressInput, TextInputEditText cityInput, TextInputEditText stateInput,
        TextView defaultAvatarIcon, TextInputEditText zipInput, TextInputEditText dobInput,
        TextInputEditText genderInput, TextInputEditText bioInput, TextInputEditText tagInput,
        ImageView avatarImage, CircleImageView profileAvatar, RadioButton maleRadio,
        RadioButton femaleRadio, RadioButton otherRadio, RadioGroup genderRadioGroup,
        TextInputLayout surnameLayout, TextInputLayout taglineLayout, TextInputLayout nameLayout,
        TextInputLayout zipLayout, TextInputLayout stateLayout, TextInputLayout emailLayout,
        TextInputLayout phoneLayout, TextInputLayout dobLayout, TextInputLayout passwordLayout,
        TextInputLayout addressLayout, TextInputLayout cityLayout, TextInputLayout bioLayout,
        Toolbar toolbar, TextView nameError, TextView emailError, TextView phoneError,
        TextView passwordError, MaterialTextView titleLabel, TextView genderLabel,
        TextView dobLabel, TextView bioLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final and assigned exactly once here, so the set of views cannot change
        // after construction.
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.countryPicker = countryPicker;
        this.phoneCountryPicker = phoneCountryPicker;
        this.nameInput = nameInput;
        this.surnameInput = surnameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        this.zipInput = zipInput;
        this.dobInput = dobInput;
        this.genderInput = genderInput;
        this.bioInput = bioInput;
        this.tagInput = tagInput;
        this.avatarImage = avatarImage;
        this.profileAvatar = profileAvatar;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.otherRadio = otherRadio;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.passwordLayout = passwordLayout;
        this.addressLayout = addressLayout;
        this.nameError = nameError;
        this.emailError = emailError;
        this.phoneError = phoneError;
        this.passwordError = passwordError;
        this.titleLabel = titleLabel;
        this.genderLabel = genderLabel;
        this.dobLabel = dobLabel;
        this.bioLabel = bioLabel;
    }

    public abstract void setUserInfo(@Nullable UserInfoItem userInfo);
}

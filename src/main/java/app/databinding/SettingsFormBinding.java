/*
 * Abstract data-binding base for a settings-style form. It keeps buttons, an EditText, four
 * directional icons, a check list, a list, a switch and a toolbar, and declares a Boolean checked
 * variable with an abstract setter and a plain getter.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class SettingsFormBinding extends ViewDataBinding {

    public final ImageView bottomIcon;
    public final AppCompatButton buttonArea;
    public final LinearLayout checkList;
    public final EditText editText;
    public final ImageView leftIcon;
    public final RecyclerView listView;
    /**
     * A boxed Boolean, so it is null until a subclass assigns it, and getChecked passes that null
     * on unchanged.
     */
    protected Boolean mChecked;
    public final ImageView rightIcon;
    public final AppCompatImageButton shortcutButton;
    public final AppCompatImageView shortcutIcon;
    public final AppCompatButton submitButton;
    public final Toolbar topBar;
    public final ImageView topIcon;
    public final SwitchCompat toggle;

    /**
     * Several parameter names differ from the fields they fill: popImage becomes shortcutButton
     * and popIcon becomes shortcutIcon. The arguments are positional, so swapping two of the same
     * type, such as two of the four ImageViews, would still compile and silently mix up the icons.
     */
    protected SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout bottomBar, AppCompatButton buttonArea, AppCompatImageButton popImage,
        AppCompatButton submitButton, EditText editText, ImageView leftIcon,
        ImageView rightIcon, ImageView topIcon, ImageView bottomIcon,
        AppCompatImageView popIcon, ConstraintLayout card, MaterialCardView popCard,
        LinearLayout checkList, RecyclerView listView, SwitchCompat toggle, Toolbar topBar,
        TextView profileRole) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonArea = buttonArea;
        this.editText = editText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.bottomIcon = bottomIcon;
        this.checkList = checkList;
        this.listView = listView;
        this.shortcutButton = popImage;
        this.shortcutIcon = popIcon;
        this.submitButton = submitButton;
        this.topBar = topBar;
        this.topIcon = topIcon;
        this.toggle = toggle;
    }

    /**
     * Abstract so that the concrete binding chooses how the value is stored and when the views
     * update.
     */
    public abstract void setChecked(Boolean checked);

    /**
     * Returns the last stored value without turning null into false.
     */
    public Boolean getChecked() {
        return mChecked;
    }
}

package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding base for a toolbar layout; of the views passed in, only the app bar and the spacer are
 * kept as fields.
 */
public abstract class ToolbarLayoutBinding2 extends ViewDataBinding {


    public final AppBarLayout appBarLayout;
    public final View spacerView;

    /**
     * The constructor receives every toolbar view, but the avatar, search box, back and clear
     * icons, toolbar and online status are dropped here.
     */
    protected ToolbarLayoutBinding2(Object _bindingComponent, View _root,
                                    int _localFieldCount, CircleImageView avatarImage,
                                    EditText etSearchBox, ImageView goBack, ImageView imgClear,
                                    Toolbar toolbarCommon, AppBarLayout appBarLayout, CircleImageView onlineStatus, View spacerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.spacerView = spacerView;
    }
}

/*
 * Holds a floating action button menu: the FAB, four option rows, an icon, a share text view and
 * an included toolbar binding whose own views are reached through includedMenu. The backdrop image
 * passed to the constructor is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabMenuLayoutBinding extends ViewDataBinding {

    public final FloatingActionButton fab;

    public final LinearLayout firstOption;

    public final LinearLayout secondOption;

    public final ImageView icon;

    public final LinearLayout thirdOption;

    public final LinearLayout fourthOption;

    public final CommonToolbarBinding includedMenu;

    public final TextView shareOption;

    protected FabMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fab,
                                   ImageView backdrop, LinearLayout first, LinearLayout second, ImageView firstIcon,
                                   LinearLayout third, LinearLayout fourth, CommonToolbarBinding includedMenu,
                                   TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        // Constructor parameters are stored under different names: first, second, third and fourth
        // become the option rows, firstIcon becomes icon, and secondText becomes shareOption.
        this.firstOption = first;
        this.secondOption = second;
        this.icon = firstIcon;
        this.thirdOption = third;
        this.fourthOption = fourth;
        this.includedMenu = includedMenu;
        this.shareOption = secondText;
    }

}

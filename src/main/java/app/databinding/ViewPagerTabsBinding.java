/*
 * Declares the abstract binding for a screen with an app bar, toolbar, tab strip and ViewPager.
 * The constructor keeps six of its ten views as public final fields: both buttons, the image
 * button, the first image, the TabLayout and the ViewPager. It discards the AppBarLayout,
 * LinearLayout, second image and Toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final AppCompatButton backButton;
    public final ImageView logoImage;
    public final AppCompatImageButton menuButton;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * Fields are filled by argument position, so appCompatButton becomes backButton and
     * appCompatButton2 becomes actionButton.
     */
    protected ViewPagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, AppCompatButton appCompatButton, AppCompatImageButton appCompatImageButton, AppCompatButton appCompatButton2, LinearLayout linearLayout, ImageView imageView, ImageView imageView2, TabLayout tabLayout2, Toolbar toolbar, ViewPager viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = appCompatButton;
        this.menuButton = appCompatImageButton;
        this.actionButton = appCompatButton2;
        this.logoImage = imageView;
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }
}

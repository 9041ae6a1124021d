/*
 * Abstract data-binding base for a screen with a toolbar, two buttons, two floating action
 * buttons, a back image, three image buttons and a RecyclerView. The constructor takes every view
 * in layout order and forwards the binding component, root view and slot count to ViewDataBinding.
 * It then copies the controls callers need into public final fields. No bound variables are
 * declared, so click handling and list content are attached by callers.
 */
package app.databinding;

import android.view.View;

public abstract class ToolbarFabBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabOne;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabTwo;
    /**
     * The back control is a plain ImageView with no built-in listener, so a caller must attach one
     * for it to react.
     */
    public final android.widget.ImageView goBack;
    /**
     * The three image buttons keep their layout names; callers attach a listener to each one.
     */
    public final androidx.appcompat.widget.AppCompatImageButton ivAttachImageForTranslation;
    public final androidx.appcompat.widget.AppCompatImageButton ivOpenCameraForTranslation;
    public final androidx.appcompat.widget.AppCompatImageButton ivSwitchLanguage;
    /**
     * The list stays empty until a caller assigns an adapter and a layout manager.
     */
    public final androidx.recyclerview.widget.RecyclerView list;

    protected ToolbarFabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.appcompat.widget.AppCompatButton primaryButton
        , androidx.appcompat.widget.AppCompatButton secondaryButton
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabOne
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabTwo
        , android.widget.ImageView goBack
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.appcompat.widget.AppCompatImageButton ivAttachImageForTranslation
        , androidx.appcompat.widget.AppCompatImageButton ivOpenCameraForTranslation
        , androidx.appcompat.widget.AppCompatImageButton ivSwitchLanguage
        , android.widget.LinearLayout startLayout
        , android.widget.LinearLayout endLayout
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.ImageView iconImage
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.fabOne = fabOne;
        this.fabTwo = fabTwo;
        this.goBack = goBack;
        this.ivAttachImageForTranslation = ivAttachImageForTranslation;
        this.ivOpenCameraForTranslation = ivOpenCameraForTranslation;
        this.ivSwitchLanguage = ivSwitchLanguage;
        this.list = list;
    }
}

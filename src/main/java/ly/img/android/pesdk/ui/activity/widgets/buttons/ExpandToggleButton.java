package ly.img.android.pesdk.ui.activity.widgets.buttons;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import resources.DrawableIds;

/**
 * Android button class that represents a toggle button for collapsed and expanded state
 */
public class ExpandToggleButton extends ToggleButton implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Store given listeners to emulate the behaviour of the super class
     */
    OnClickListener clickListener;
    OnCheckedChangeListener checkedChangeListener;

    /**
     * Create a default constructor to use this button as xml object
     *
     * @param context  the context
     * @param attrs    the attribute from the xml
     */
    public ExpandToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Create a constructor to use this button as xml object that can depends on a defStyle
     *
     * @param context  the context
     * @param attrs    the attribute from the xml
     * @param defStyle a specified defStyle
     */
    public ExpandToggleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setBackgroundResource(DrawableIds.expandBackground);
        super.setOnClickListener(this);
        super.setOnCheckedChangeListener(this);

        // Remove on, and off text set in xml
        setTextOn("");
        setTextOff("");

        // We want set the button to the init state
        if (!isChecked()) {
            setRotation(180f);
        }
    }

    /**
     * Create a Rotation Animation which rotate the button by 180 degree depending on the toggle State
     *
     * @param toToggleState the toggle state to animate to
     * @return              the animation set
     */
    private AnimatorSet createRotationAnimator(boolean toToggleState) {
        AnimatorSet rotationAnimation = new AnimatorSet();
        rotationAnimation.play(ObjectAnimator.ofFloat(this, "rotation", getRotation(), toToggleState ? 0 : 180f));
        rotationAnimation.setDuration(500);
        rotationAnimation.setInterpolator(new BounceInterpolator());
        return rotationAnimation;
    }

    /**
     * Post a rotation animation to the message queue of the view
     */
    private void animateRotation() {
        post(new Runnable() {
            @Override
            public void run() {
                createRotationAnimator(isChecked()).start();
            }
        });
    }

    /**
     * Forward the change to the set listener and animate the rotation
     *
     * @param buttonView  the button view that is checked
     * @param isChecked   the is checked for the given button view
     */
    @Override
    public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(buttonView, isChecked);
        }
        animateRotation();
    }

    /**
     * Our on click listener that call the overwritten on click listener
     *
     * @param v the view that click forwarding
     */
    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    /**
     * Set the on checked listener that should be called over this button
     *
     * @param listener the listener to forward checked changes to
     */
    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    /**
     * Set the on click listener that should be called over this button
     *
     * @param listener the listener to forward clicks to
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

}

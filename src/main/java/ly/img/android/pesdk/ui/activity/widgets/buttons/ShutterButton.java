package ly.img.android.pesdk.ui.activity.widgets.buttons;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import resources.DrawableIds;

/**
 * This class represents the shutter button to make a photo
 */
public class ShutterButton extends Button implements View.OnClickListener {

    final AnimationDrawable pressAnimation;
    View.OnClickListener clickListener;

    /**
     * Create a default contructor to can use this object as xml enable object
     *
     * @param context the context
     * @param attrs   not handled attributes from xml
     */
    public ShutterButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Create a constructor to can use this object as xml enable object with a defStyle
     *
     * @param context  the context
     * @param attrs    not handled attributes from xml
     * @param defStyle the defStyle for this object
     */
    public ShutterButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundResource(DrawableIds.shutterBackground);
        pressAnimation = ((AnimationDrawable) getBackground());

    }

    /**
     * Restart animation onClick and his post time offset
     */
    private void restartAnimation() {
        post(new Runnable() {
            @Override
            public void run() {
                if (pressAnimation.isRunning()) {
                    pressAnimation.stop();
                }
                pressAnimation.start();
            }
        });
    }

    /**
     * Add the animation start to the given listener
     *
     * @param v the calling view which is the button itself
     */
    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        restartAnimation();
    }

    /**
     * Handle the on click listener so the user can add their own click listener and
     * still have the internal click listener call
     *
     * @param l the own on click listener
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(this);
        clickListener = l;
    }
}

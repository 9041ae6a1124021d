/*
 * Stand-in for com.anthonycr.progress.AnimatedProgressBar (the animated-progress library, which no registry
 * serves): a thin horizontal bar showing a 0..100 progress, the members the layouts and bindings use.
 */
package com.anthonycr.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AnimatedProgressBar extends ProgressBar {

    public AnimatedProgressBar(Context context) {
        this(context, null);
    }

    public AnimatedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}

/*
 * Measures a view under a chosen MeasureSpec mode for each axis and logs its measured size before
 * and after the pass.
 */
package app.ui;

import static android.view.View.GONE;
import static android.view.View.MeasureSpec.AT_MOST;
import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;

import android.view.View;

import app.util.ViewExtensions;

public class ViewMeasurer {

    /**
     * A GONE view is measured with 0 for both sizes whatever limits are passed. For example,
     * measureAtMost(v, 500, 300) on a GONE view measures it at most 0 by 0.
     */
    private static void measureView(View view, int w, int h, int wSpecMode, int hSpecMode)
    {
        ViewExtensions.logSize("\tdesired (w,h)", view.getMeasuredWidth(), view.getMeasuredHeight());

        if(view.getVisibility() == GONE)
        {
            w = 0;
            h = 0;
        }

        view.measure(
                makeMeasureSpec(w, wSpecMode),
                makeMeasureSpec(h, hSpecMode));

        ViewExtensions.logSize("\tactual (w,h)", view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * Each public variant picks a mode per axis. AT_MOST lets the view choose a size up to the
     * limit. EXACTLY forces the size: the height in measureExactHeight, the width in
     * measureExactWidth.
     */
    public static void measureAtMost(View view, int w, int h)
    {
        measureView(view, w, h, AT_MOST, AT_MOST);
    }

    public static void measureExactHeight(View view, int w, int h)
    {
        measureView(view, w, h, AT_MOST, EXACTLY);
    }

    public static void measureExactWidth(View view, int w, int h)
    {
        measureView(view, w, h, EXACTLY, AT_MOST);
    }
}

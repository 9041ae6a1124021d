/*
 * Wraps a view for height-based layout, with an expanded flag and a stored amount of extra space.
 */
package app.ui;

import android.view.View;
import android.widget.ScrollView;

public class MeasuredView {

    private boolean expanded;
    private View view;

    private int extraSpace;

    public MeasuredView(View view, boolean expanded)
    {
        this.view = view;
        this.expanded = expanded;
    }

    /**
     * Needs a prior measure pass. A GONE view counts as 0. For a ScrollView, the height is its
     * padding plus its first child's full height, not the visible viewport. For example, paddings
     * 8 and 8 with a 300-pixel child give 316. The ScrollView must have a child.
     */
    public int measureHeight()
    {
        int h = 0;

        if(view.getVisibility() == View.GONE)
            return h;

        if(view instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) view;
            h = scrollView.getPaddingBottom()
                    + scrollView.getPaddingTop()
                    + scrollView.getChildAt(0).getMeasuredHeight();
        } else {
            h = view.getMeasuredHeight();
        }

        return h;
    }

    public int getExtraSpace() {
        return extraSpace;
    }

    public View getView() {
        return view;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * The extraSpace argument becomes the height limit for an AT_MOST measure.
     */
    public void measureWith(int width, int extraSpace) {
        ViewMeasurer.measureAtMost(view, width, extraSpace);
    }

    public void setExtraSpace(int width, int spaceLeft)
    {
        // Stores spaceLeft as the extra space. The width argument is not used.
        extraSpace = spaceLeft;
    }
}

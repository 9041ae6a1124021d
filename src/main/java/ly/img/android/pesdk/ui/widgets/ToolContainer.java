/*
 * A relative layout that hosts tool panels. It attaches every panel on the menu's tool stack that
 * is not attached yet, and it hands touch events to its last child.
 */
package ly.img.android.pesdk.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.views.abstracts.StatefulRelativeLayout;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.AbstractToolPanel;

public class ToolContainer extends StatefulRelativeLayout {
    public ToolContainer(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ToolContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Forward touch events to the topmost child.
        View top = getChildAt(getChildCount() - 1);
        // The last child is drawn on top. With no children, getChildAt(-1) returns null, so the
        // event is reported as not handled.
        return top != null && top.onTouchEvent(event);
    }

    /**
     * Walks the tool stack in list order and skips panels that are already attached, so repeated
     * calls never attach the same panel twice.
     */
    protected void attachTools(UiStateMenu uiStateMenu) {
        ArrayList<UiStateMenu.ToolEntry> toolStack = uiStateMenu.getToolStack();
        for (UiStateMenu.ToolEntry toolEntry : toolStack) {
            AbstractToolPanel panel = toolEntry.panel;
            if (!panel.isAttached()) {
                panel.attach(this);
            }
        }
    }
}

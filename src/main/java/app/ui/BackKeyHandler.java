/*
 * Turns the release of the back key into a click on the given container.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public class BackKeyHandler {

    private ViewGroup container;
    private View.OnClickListener clickListener;

    public BackKeyHandler(ViewGroup container, View.OnClickListener clickListener) {
        this.container = container;
        this.clickListener = clickListener;
    }

    /**
     * Returns true when a listener handled the release, and false for a back release with no
     * listener. It returns null for a null event, a key down or any other key, so callers can tell
     * unhandled apart from not a back release.
     */
    public Boolean onBackKey(KeyEvent keyEvent) {
        if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                if (clickListener != null) {
                    clickListener.onClick(container);
                    return true;
                }
                return false;
            }
        }
        return null;
    }
}

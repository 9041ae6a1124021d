/*
 * Shows and hides the soft keyboard through InputMethodManager. Hiding acts at once on a window
 * token, while the show helpers either post a request 100 ms later for a given view or ask at once
 * for whichever view has focus.
 */
package app.util3

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.helpers.getInputMethodManager

class KeyboardUtils {
    companion object {
        /**
         * A null context skips the call, and flag 0 hides the keyboard whether it was opened
         * explicitly or implicitly.
         */
        fun hideKeyboard(view: View, context: Context?) {
            context?.getInputMethodManager()?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * Hides the keyboard from the view that has focus; does nothing when none has.
         */
        fun hideKeyboard(activity: Activity) {
            val view: View = activity.currentFocus ?: return
            hideKeyboard(view, activity)
        }

        fun showKeyboard(view: View, activity: AppCompatActivity) {
            val imm = activity.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            // The request is queued on the view 100 ms later rather than sent now, and imm is
            // fetched beforehand; flag 0 makes it an explicit show request.
            view.postDelayed({
                imm.showSoftInput(
                    view,
                    0
                )
            }, 100)
        }

        /**
         * Behaves like showKeyboard but accepts any FragmentActivity.
         */
        fun showKeyboardFromFragment(view: View, activity: FragmentActivity) {
            val imm = activity.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            view.postDelayed({
                imm.showSoftInput(
                    view,
                    0
                )
            }, 100)
        }

        /**
         * Returns silently when no view has focus; SHOW_IMPLICIT marks the request as not made
         * directly by the user.
         */
        fun showKeyboardOnFocus(activity: AppCompatActivity) {
            val view: View = activity.currentFocus ?: return
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        fun showKeyboardOnFocusFragment(activity: FragmentActivity?) {
            // A null activity also ends the call here.
            val view: View = activity?.currentFocus ?: return
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

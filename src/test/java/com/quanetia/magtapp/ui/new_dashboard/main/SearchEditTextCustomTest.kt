/*
 * Checks that SearchEditTextCustom's onKeyPreIme passes only the release of the back key to
 * KeyPreImeListener.onImeBack.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchEditTextCustomTest {

    @Test
    fun backReleasedOverTheKeyboardReachesTheListenerOnce() {
        val field = SearchEditTextCustom(RuntimeEnvironment.getApplication(), null)
        var backs = 0
        field.listener = object : SearchEditTextCustom.KeyPreImeListener {
            override fun onImeBack(ctrl: SearchEditTextCustom) {
                backs++
            }
        }
        // A back key press on its own does not count.
        field.onKeyPreIme(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        field.onKeyPreIme(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // Releasing Enter is ignored, so the single count comes from the back release alone.
        field.onKeyPreIme(KeyEvent.KEYCODE_ENTER, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        assertEquals(1, backs)
    }
}

/*
 * Edit text that calls an optional listener when the back key is released before the input method
 * handles it.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class SearchEditTextCustom : AppCompatEditText {

    interface KeyPreImeListener {
        fun onImeBack(ctrl: SearchEditTextCustom)
    }

    var listener: KeyPreImeListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // back key released while the soft keyboard is open
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (listener != null) {
                listener!!.onImeBack(this)
            }
        }
        // The event goes on to normal key dispatch whether or not a listener was called.
        return super.dispatchKeyEvent(event)
    }
}

/*
 * Builds a Material Snackbar on the activity's content view. When a layout id is set, it replaces
 * the snackbar's own children with that inflated layout. The setters only store values and show
 * reads them all, so they must be called before show. The last shown Snackbar is kept so dismiss
 * can close it.
 */
package com.quanetia.magtapp.util.ui.snackbars

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar

/**
 * A snackbar over the activity's content that shows a layout of the caller's in place of the
 * plain message: set the layout, its padding and the duration, bind the inflated view in
 * [withCustomView], then [show].
 */
class CustomSnackbar(private val activity: Activity) {
    /**
     * 0 means no custom layout, and show then keeps the default content with empty text.
     */
    private var layoutId = 0
    private var padding = 0
    private var duration = Snackbar.LENGTH_SHORT
    private var binder: ((View) -> Unit)? = null
    private var snackbar: Snackbar? = null

    fun customView(layoutId: Int) {
        this.layoutId = layoutId
    }

    fun padding(padding: Int) {
        this.padding = padding
    }

    fun duration(duration: Int) {
        this.duration = duration
    }

    fun withCustomView(binder: (View) -> Unit) {
        this.binder = binder
    }

    fun show() {
        val bar = Snackbar.make(activity.findViewById(android.R.id.content), "", duration)
        val layout = bar.view as ViewGroup
        layout.setPadding(padding, padding, padding, padding)
        if (layoutId != 0) {
            // Inflated against the snackbar view but not attached, so the new view gets that
            // parent's layout params. removeAllViews then drops the default text and action before
            // the new view is added.
            val custom = LayoutInflater.from(activity).inflate(layoutId, layout, false)
            layout.removeAllViews()
            layout.addView(custom)
            // The binder runs only after inflation, so it is skipped when no layout was set.
            binder?.invoke(custom)
        }
        snackbar = bar
        bar.show()
    }

    fun dismiss() {
        snackbar?.dismiss()
    }
}

/*
 * Visibility and click helpers as extensions, each mirrored by a JvmName-renamed plain function
 * for Java callers; showView and hideView are aliases of visible and gone.
 */
package app.helpers

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

@JvmName("goneView")
fun gone(view: View) = view.gone()

fun View.visible() {
    visibility = View.VISIBLE
}

@JvmName("visibleView")
fun visible(view: View) = view.visible()

/**
 * INVISIBLE keeps the view's space in the layout, while gone frees it so that neighbours move in.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

@JvmName("invisibleView")
fun invisible(view: View) = view.invisible()

fun View.showView() = visible()

@JvmName("showViewOf")
fun showView(view: View) = view.visible()

fun View.hideView() = gone()

@JvmName("hideViewOf")
fun hideView(view: View) = view.gone()

fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/** Runs action when the view is tapped (adapter.ChatAdapter's ad button). */
fun View.setClickAction(action: () -> Unit) = setOnClickListener { action() }

/** Runs action when the view is tapped (app.docs.list.DocListAdapter's rows). */
fun View.setOnClick(action: (View) -> Unit) = onClick(action)

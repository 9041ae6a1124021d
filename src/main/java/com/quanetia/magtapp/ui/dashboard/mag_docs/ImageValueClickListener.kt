/*
 * On click, reads the string held in the shared Ref at that moment, not at construction, and hands
 * it to the activity's onValueSelected().
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref

class ImageValueClickListener(private val targetView: View, private val activity: ThePdfActivity, private val valueRef: Ref.ObjectRef<String>) : View.OnClickListener {
    override fun onClick(v: View) {
        val view = targetView as ImageView
        activity.onValueSelected(valueRef.element)
    }
}

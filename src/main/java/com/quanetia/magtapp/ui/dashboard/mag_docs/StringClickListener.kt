/*
 * On click, reads the string held in the shared Ref at that moment, not at construction, and
 * passes it to the activity's onStringSelected().
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class StringClickListener(private val targetView: View, private val activity: ThePdfActivity, private val valueRef: Ref.ObjectRef<String>) : View.OnClickListener {
    override fun onClick(v: View) {
        val view = targetView as TextView
        activity.onStringSelected(valueRef.element)
    }
}

/*
 * Supplies a bare FrameLayout as the container for MoPub ads; the template it is given is not read
 * here.
 */
package com.greedygame.sdkx.mystique2

import android.view.ViewGroup
import android.widget.FrameLayout
import com.greedygame.mystique2.models.Template

internal class MoPubViewBuilder(private val template: Template) : ViewWrapper {

    override fun createContainer(view: ViewGroup): ViewGroup {
        return FrameLayout(view.context)
    }
}

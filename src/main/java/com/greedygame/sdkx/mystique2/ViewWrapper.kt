/*
 * Chooses the container builder for a template and mediation type, passing the template to the
 * AdMob, Facebook and MoPub builders.
 */
package com.greedygame.sdkx.mystique2

import android.view.ViewGroup
import com.greedygame.mystique2.models.MediationType
import com.greedygame.mystique2.models.Template

internal interface ViewWrapper {

    companion object ViewWrapperFactory {
        fun forTemplate(template: Template, mediationType: MediationType): ViewWrapper? {
            // Only an explicit false suppresses the wrapper; a null impression value still reaches
            // the mediation switch.
            if (template.impression == false) return null

            return when (mediationType) {
                MediationType.ADMOB -> AdMobViewBuilder(template)
                MediationType.FACEBOOK ->  FacebookViewBuilder(template)
                MediationType.S2S -> S2SViewBuilder()
                MediationType.MOPUB -> MoPubViewBuilder(template)
                else -> null
            }
        }
    }

    fun createContainer(view: ViewGroup): ViewGroup
}

/*
 * Maps a mediation type to a tag-based binder created without a template. ADMOB, FACEBOOK and S2S
 * get builders; MOPUB and any other type get null.
 */
package com.greedygame.sdkx.mystique2

import android.view.ViewGroup
import com.greedygame.mystique2.models.MediationType

internal interface TagViewBinder {

    companion object ViewBinderFactory {
        fun forMediationType(mediationType: MediationType): TagViewBinder? {
            return when (mediationType) {
                MediationType.ADMOB ->  AdMobViewBuilder()
                MediationType.FACEBOOK -> FacebookViewBuilder()
                MediationType.S2S -> S2SViewBuilder()
                else -> null
            }
        }
    }

    /**
     * Callers use the returned ViewGroup rather than the view they passed in.
     */
    fun bindTagged(view: ViewGroup): ViewGroup
}

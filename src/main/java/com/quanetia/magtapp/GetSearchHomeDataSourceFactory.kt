/*
 * Wraps the container's TappService in a new GetSearchHomeDataSource on each invoke.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetSearchHomeDataSource
import app.network.TappService
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object GetSearchHomeDataSourceFactory : (NoArgSimpleBindingKodein<*>) -> GetSearchHomeDataSource {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): GetSearchHomeDataSource {
        return GetSearchHomeDataSource(
            singleton.dkodein.Instance(TT(HomeDataSourceTypeToken()), null)
        )
    }

    /**
     * Despite its name, HomeDataSourceTypeToken selects TappService; Kodein matches on the type
     * argument, which is captured by subclassing TypeReference.
     */
    class HomeDataSourceTypeToken : TypeReference<TappService>()
}

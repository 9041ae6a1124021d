/*
 * Builds a GetCategoryDataSource for a Kodein binding from the untagged TappService instance the
 * container resolves.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetCategoryDataSource
import kotlin.jvm.internal.Lambda
import app.network.TappService
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

object CategoryDataSourceFactory : Lambda<GetCategoryDataSource>(1),
    (NoArgBindingKodein<*>) -> GetCategoryDataSource {
    /**
     * Named CategoryArg, but it captures TappService, the single constructor argument resolved
     * below.
     */
    class CategoryArg : TypeReference<TappService>()

    override fun invoke(p: NoArgBindingKodein<*>): GetCategoryDataSource {
        /**
         * The null tag means only an untagged TappService binding can satisfy this lookup.
         */
        return GetCategoryDataSource(
            p.dkodein.Instance(
                TT(
                    CategoryArg()),
                null))
    }
}

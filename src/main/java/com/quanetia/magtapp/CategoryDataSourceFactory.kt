package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetCategoryDataSource
import kotlin.jvm.internal.Lambda
import app.network.TappService
import s40.c0_2
import s40.y_2
import v40.j_2

/**
 * Builds a GetCategoryDataSource from a single TappService lookup.
 */
object CategoryDataSourceFactory : Lambda<GetCategoryDataSource>(1),
    (j_2<out Any>) -> GetCategoryDataSource {
    class CategoryArg : y_2<TappService>()

    /**
     * The result feeds the category data source lookup in SingletonPairFactory.
     */
    override fun invoke(p: j_2<out Any>): GetCategoryDataSource {
        return GetCategoryDataSource(
            p.c().a(
                c0_2.c(
                    CategoryArg()),
                null))
    }
}

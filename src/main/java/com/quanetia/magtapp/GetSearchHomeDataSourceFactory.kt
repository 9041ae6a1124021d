package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetSearchHomeDataSource
import app.network.TappService
import s40.c0_2
import s40.y_2
import v40.m_2

object GetSearchHomeDataSourceFactory : (m_2) -> GetSearchHomeDataSource {
    override fun invoke(singleton: m_2): GetSearchHomeDataSource {
        // It is built from a single TappService lookup. HomeDataSourceTypeToken's type argument,
        // not its name, decides what is requested.
        return GetSearchHomeDataSource(
            singleton.c().a(c0_2.c(HomeDataSourceTypeToken()), null)
        )
    }

    class HomeDataSourceTypeToken : y_2<TappService>()
}

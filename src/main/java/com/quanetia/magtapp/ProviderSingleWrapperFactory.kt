package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.MyLibraryDataSource
import kotlin.jvm.internal.Lambda
import s40.c0_2
import s40.y_2
import usecase.WatchHistoryUseCase
import v40.j_2

/**
 * Builds a WatchHistoryUseCase from the MyLibraryDataSource lookup.
 */
object ProviderSingleWrapperFactory : Lambda<WatchHistoryUseCase>(1),
    (j_2<out Any>) -> WatchHistoryUseCase {
    class MyLibraryArg : y_2<MyLibraryDataSource>()

    /**
     * One lookup; its result is passed straight to the constructor.
     */
    override fun invoke(p: j_2<out Any>): WatchHistoryUseCase {
        return WatchHistoryUseCase(
            p.c().a(
                c0_2.c(
                    MyLibraryArg()),
                null))
    }
}

package com.quanetia.magtapp

import ads.AdsProvider
import android.app.Application
import com.quanetia.magtapp.data.db.dao.KvStorageDao
import kotlin.jvm.internal.Lambda
import app.network.CourseOnlineDataSource
import app.network.TappService
import app.data.offline.CourseLocalDataSource
import s40.c0_2
import s40.y_2
import v40.m_2

/**
 * Builds a CourseOnlineDataSource from five lookups.
 */
object FiveDependencyFactory : Lambda<CourseOnlineDataSource>(1),
    (m_2) -> CourseOnlineDataSource {
    class FiveTappServiceArg : y_2<TappService>()

    class FiveLocalDataSourceArg : y_2<CourseLocalDataSource>()

    class FiveKvStorageArg : y_2<KvStorageDao>()

    class FiveApplicationArg : y_2<Application>()

    class FiveAdsProviderArg : y_2<AdsProvider>()

    /**
     * The order is TappService, CourseLocalDataSource, KvStorageDao, Application, AdsProvider.
     * Each Five Arg class pins the type for exactly one position.
     */
    override fun invoke(p: m_2): CourseOnlineDataSource {
        return CourseOnlineDataSource(
            p.c().a(
                c0_2.c(
                    FiveTappServiceArg()),
                null),
            p.c().a(
                c0_2.c(
                    FiveLocalDataSourceArg()),
                null),
            p.c().a(
                c0_2.c(
                    FiveKvStorageArg()),
                null),
            p.c().a(
                c0_2.c(
                    FiveApplicationArg()),
                null),
            p.c().a(
                c0_2.c(
                    FiveAdsProviderArg()),
                null))
    }
}

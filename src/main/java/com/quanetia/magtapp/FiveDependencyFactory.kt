/*
 * Assembles a CourseOnlineDataSource for a Kodein binding by resolving five untagged dependencies
 * through the container and passing them positionally to its constructor. Each nested
 * TypeReference subclass exists only to carry one dependency type into TT.
 */
package com.quanetia.magtapp

import ads.AdsProvider
import android.app.Application
import com.quanetia.magtapp.data.db.dao.KvStorageDao
import kotlin.jvm.internal.Lambda
import app.network.CourseOnlineDataSource
import app.network.TappService
import app.data.offline.CourseLocalDataSource
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object FiveDependencyFactory : Lambda<CourseOnlineDataSource>(1),
    (NoArgSimpleBindingKodein<*>) -> CourseOnlineDataSource {
    class FiveTappServiceArg : TypeReference<TappService>()

    class FiveLocalDataSourceArg : TypeReference<CourseLocalDataSource>()

    class FiveKvStorageArg : TypeReference<KvStorageDao>()

    class FiveApplicationArg : TypeReference<Application>()

    class FiveAdsProviderArg : TypeReference<AdsProvider>()

    override fun invoke(p: NoArgSimpleBindingKodein<*>): CourseOnlineDataSource {
        /**
         * Arguments are resolved left to right as TappService, CourseLocalDataSource,
         * KvStorageDao, Application and AdsProvider; this order must match the constructor's
         * parameters, and if any lookup finds no binding, no data source is built.
         */
        return CourseOnlineDataSource(
            p.dkodein.Instance(
                TT(
                    FiveTappServiceArg()),
                null),
            p.dkodein.Instance(
                TT(
                    FiveLocalDataSourceArg()),
                null),
            p.dkodein.Instance(
                TT(
                    FiveKvStorageArg()),
                null),
            p.dkodein.Instance(
                TT(
                    FiveApplicationArg()),
                null),
            p.dkodein.Instance(
                TT(
                    FiveAdsProviderArg()),
                null))
    }
}

/*
 * Supplies a GetExploreDataSource through a provider context. It resolves a TappService, a
 * DalreVoOOfflineDataSource, a KvStorageDao and the Application, each by type with no tag, and
 * passes them by name.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetExploreDataSource
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Builds a GetExploreDataSource from four values fetched through provider.dkodein.Instance.
 */
internal object ExploreDataSourceBinding : Function1<NoArgBindingKodein<*>, GetExploreDataSource> {
    override fun invoke(provider: NoArgBindingKodein<*>): GetExploreDataSource {
        // kvStorageDao is keyed on KvStorageDao, the type KvStorageDaoBinding returns, so it
        // receives whatever is bound for that type. The four lookups run in the order written, and
        // any type without a binding stops construction.
        return GetExploreDataSource(
            apiService = provider.dkodein.Instance(
                TT(com.quanetia.magtapp.TappServiceType()), null
            ),
            offlineDataSource = provider.dkodein.Instance(
                TT(com.quanetia.magtapp.DalreVoOfflineDataSourceType()), null
            ),
            kvStorageDao = provider.dkodein.Instance(
                TT(com.quanetia.magtapp.ExploreKvStorageDaoType()), null
            ),
            context = provider.dkodein.Instance(
                TT(com.quanetia.magtapp.ExploreApplicationContextType()), null
            )
        )
    }
}

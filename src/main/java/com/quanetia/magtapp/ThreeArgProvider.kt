package com.quanetia.magtapp

import org.kodein.di.TT
import android.app.Application
import app.network.DalreVoOOfflineDataSource
import app.network.DalreVoOnlineDataSource
import repository.DalreVoORepositoryImpl
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

// Each dependency is looked up in the container by its type, without a tag.
val threeArgDalreVoRepositoryProvider: NoArgSimpleBindingKodein<*>.() -> DalreVoORepositoryImpl = {

    val onlineDataSource: DalreVoOnlineDataSource = dkodein.Instance(TT(object : TypeReference<DalreVoOnlineDataSource>() {}), null)
    val offLineDataSource: DalreVoOOfflineDataSource = dkodein.Instance(TT(object : TypeReference<DalreVoOOfflineDataSource>() {}), null)
    val application: Application = dkodein.Instance(TT(object : TypeReference<Application>() {}), null)

    DalreVoORepositoryImpl(onlineDataSource,offLineDataSource,application)

}

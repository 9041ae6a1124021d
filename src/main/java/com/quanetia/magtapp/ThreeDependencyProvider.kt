package com.quanetia.magtapp

import org.kodein.di.TT
import android.app.Application
import app.network.TappService
import peltator.IxvaRenDataSource
import org.kodein.di.TypeReference
import app.peltator.PeltaTorModelFactory
import org.kodein.di.bindings.NoArgBindingKodein

// Each dependency is looked up in the container by its type, without a tag.
val peltaTorFactoryProvider: NoArgBindingKodein<*>.() -> PeltaTorModelFactory = {

    val secondaryRepository: IxvaRenDataSource = dkodein.Instance(TT(object : TypeReference<IxvaRenDataSource>() {}), null)
    val application: Application = dkodein.Instance(TT(object : TypeReference<Application>() {}), null)
    val tappService: TappService = dkodein.Instance(TT(object : TypeReference<TappService>() {}), null)

    PeltaTorModelFactory(secondaryRepository,application,tappService)

}

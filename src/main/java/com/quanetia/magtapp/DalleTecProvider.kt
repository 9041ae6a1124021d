package com.quanetia.magtapp

import org.kodein.di.TT
import android.app.Application
import org.kodein.di.TypeReference
import app.dalletec.DalleTecRepository
import app.dalletec.ui.DalleTecViewModelFactory
import org.kodein.di.bindings.NoArgBindingKodein

// Each dependency is looked up in the container by its type, without a tag.
val dalleTecFactoryProvider: NoArgBindingKodein<*>.() -> DalleTecViewModelFactory = {

    val application: Application = dkodein.Instance(TT(object : TypeReference<Application>() {}), null)
    val dalleTecRepository: DalleTecRepository = dkodein.Instance(TT(object : TypeReference<DalleTecRepository>() {}), null)

    DalleTecViewModelFactory(application,dalleTecRepository)

}

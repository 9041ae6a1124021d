package com.quanetia.magtapp

import android.app.Application
import s40.y_2
import app.dalletec.DalleTecRepository
import dalletec.DalleTecFactory
import v40.j_2

// Each dependency is looked up in the container by its type, without a tag.
val dalleTecFactoryProvider: j_2<out Any>.() -> DalleTecFactory = {

    val application: Application = c().a(s40.c(object : y_2<Application>() {}), null)
    val dalleTecRepository: DalleTecRepository = c().a(s40.c(object : y_2<DalleTecRepository>() {}), null)

    DalleTecFactory(application,dalleTecRepository)

}

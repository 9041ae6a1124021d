package com.quanetia.magtapp

import android.app.Application
import app.network.TappService
import peltator.IxvaRenDataSource
import s40.y_2
import shorts.ShortsVideoModelFactory
import v40.j_2

// Each dependency is looked up in the container by its type, without a tag.
val peltaTorFactoryProvider: j_2<out Any>.() -> ShortsVideoModelFactory = {

    val secondaryRepository: IxvaRenDataSource = c().a(s40.c(object : y_2<IxvaRenDataSource>() {}), null)
    val application: Application = c().a(s40.c(object : y_2<Application>() {}), null)
    val tappService: TappService = c().a(s40.c(object : y_2<TappService>() {}), null)

    ShortsVideoModelFactory(secondaryRepository,application,tappService)

}

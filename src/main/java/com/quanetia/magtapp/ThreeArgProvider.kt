package com.quanetia.magtapp

import android.app.Application
import app.network.DalreVoOfflineDataSource
import app.network.DalreVoOnlineDataSource
import app.repository.DalreVoRepositoryImpl
import s40.y_2
import v40.m_2

// Each dependency is looked up in the container by its type, without a tag.
val threeArgDalreVoRepositoryProvider: m_2.() -> DalreVoRepositoryImpl = {

    val onlineDataSource: DalreVoOnlineDataSource = c().a(s40.c(object : y_2<DalreVoOnlineDataSource>() {}), null)
    val offLineDataSource: DalreVoOfflineDataSource = c().a(s40.c(object : y_2<DalreVoOfflineDataSource>() {}), null)
    val application: Application = c().a(s40.c(object : y_2<Application>() {}), null)

    DalreVoRepositoryImpl(onlineDataSource,offLineDataSource,application)

}

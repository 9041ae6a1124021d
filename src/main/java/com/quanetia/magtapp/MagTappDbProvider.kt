package com.quanetia.magtapp

import android.content.Context
import com.quanetia.magtapp.data.db.MagTappDb
import app.ixnora.GenericDataProvider
import s40.y_2
import v40.m_2

// Each dependency is looked up in the container by its type, without a tag.
val appDbProvider: m_2.() -> MagTappDb = {
    val context: Context = c().a(s40.c(object : y_2<Context>() {}), null)
    val genericDataProvider: GenericDataProvider = c().a(s40.c(object : y_2<GenericDataProvider>() {}), null)
    MagTappDb.getDatabase(context, genericDataProvider)
}

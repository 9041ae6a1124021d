package com.quanetia.magtapp

import org.kodein.di.TT
import android.content.Context
import com.quanetia.magtapp.data.db.MagTappDb
import app.ixnora.GenericDataProvider
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

// Each dependency is looked up in the container by its type, without a tag.
val appDbProvider: NoArgSimpleBindingKodein<*>.() -> MagTappDb = {
    val context: Context = dkodein.Instance(TT(object : TypeReference<Context>() {}), null)
    val genericDataProvider: GenericDataProvider = dkodein.Instance(TT(object : TypeReference<GenericDataProvider>() {}), null)
    MagTappDb(context, genericDataProvider)
}

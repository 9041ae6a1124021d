/*
 * Resolves the database from the container by its type, untagged, and returns the DAO from its
 * wordFactItemDao() call. If no database binding exists, the lookup throws.
 */
package com.quanetia.magtapp

import org.kodein.di.TT
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.word_meaning.WordFactItemDao
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

val wordFactItemDaoProvider: NoArgSimpleBindingKodein<*>.() -> WordFactItemDao = {
    dkodein.Instance<MagTappDb>(TT(object : TypeReference<MagTappDb>() {}), null).wordFactItemDao()
}

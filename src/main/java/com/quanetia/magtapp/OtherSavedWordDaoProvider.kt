/*
 * Resolves the database from the container by its type, with no tag, and returns the DAO from its
 * otherSavedWordDao() call.
 */
package com.quanetia.magtapp

import org.kodein.di.TT
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.OtherSavedWordDao
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

val otherSavedWordDaoProvider: NoArgSimpleBindingKodein<*>.() -> OtherSavedWordDao = {
    dkodein.Instance<MagTappDb>(TT(object : TypeReference<MagTappDb>() {}), null).otherSavedWordDao()
}

/*
 * Resolves the database from the container by its type, without a tag, and returns the DAO from
 * its categoryDao() call.
 */
package com.quanetia.magtapp

import org.kodein.di.TT
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.CategoryDao
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

val categoryDaoProvider: NoArgSimpleBindingKodein<*>.() -> CategoryDao = {
    dkodein.Instance<MagTappDb>(TT(object : TypeReference<MagTappDb>() {}), null).categoryDao()

}

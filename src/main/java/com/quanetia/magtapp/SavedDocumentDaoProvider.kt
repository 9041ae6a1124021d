/*
 * Resolves MagTappDb and returns its savedDocumentDao, so the DAO comes from that database
 * instance instead of being built here.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.SavedDocumentDao
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object SavedDocumentDaoProvider : (NoArgSimpleBindingKodein<*>) -> SavedDocumentDao {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): SavedDocumentDao {
        return singleton.dkodein.Instance(TT(SavedDocumentMagTappDbTypeToken()), null).savedDocumentDao
    }
}

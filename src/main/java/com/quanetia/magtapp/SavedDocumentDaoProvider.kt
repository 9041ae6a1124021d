package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.SavedDocumentDao
import s40.c0_2
import v40.m_2

/**
 * Resolves MagTappDb and returns its savedDocumentDao, so the DAO shares that database instance.
 */
internal object SavedDocumentDaoProvider : (m_2) -> SavedDocumentDao {
    override fun invoke(singleton: m_2): SavedDocumentDao {
        return singleton.c().a(c0_2.c(SavedDocumentMagTappDbTypeToken()), null).savedDocumentDao
    }
}

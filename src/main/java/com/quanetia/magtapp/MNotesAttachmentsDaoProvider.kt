package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MNotesAttachmentsDao
import s40.c0_2
import v40.m_2

// Singleton binding: the DAO comes from the bound MagTappDb.
internal object MNotesAttachmentsDaoProvider : (m_2) -> MNotesAttachmentsDao {
    /**
     * Looks up MagTappDb through MagTappDbTypeRefForNotes, then returns its mNotesAttachmentsDao.
     */
    override fun invoke(scope: m_2): MNotesAttachmentsDao =
        scope.c().a(c0_2.c(MagTappDbTypeRefForNotes), null).mNotesAttachmentsDao()
}

/*
 * Hands Kodein the MNotesAttachmentsDao obtained from the container's MagTappDb.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MNotesAttachmentsDao
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

// Singleton binding: the DAO comes from the bound MagTappDb.
internal object MNotesAttachmentsDaoProvider : (NoArgSimpleBindingKodein<*>) -> MNotesAttachmentsDao {
    /**
     * Resolves MagTappDb through MagTappDbTypeRefForNotes with a null tag, then calls
     * mNotesAttachmentsDao().
     */
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): MNotesAttachmentsDao =
        scope.dkodein.Instance(TT(MagTappDbTypeRefForNotes), null).mNotesAttachmentsDao()
}

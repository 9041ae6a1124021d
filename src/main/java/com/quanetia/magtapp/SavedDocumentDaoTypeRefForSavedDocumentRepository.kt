package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.SavedDocumentDao
import org.kodein.di.TypeReference

/**
 * Keys the SavedDocumentDao lookup in SavedDocumentRepositoryProvider; it declares no members.
 */
class SavedDocumentDaoTypeRefForSavedDocumentRepository : TypeReference<SavedDocumentDao>() {
}

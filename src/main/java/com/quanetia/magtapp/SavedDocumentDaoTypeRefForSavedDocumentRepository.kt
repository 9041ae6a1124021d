package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.SavedDocumentDao
import s40.y_2

/**
 * Keys the SavedDocumentDao lookup made by SavedDocumentRepositoryProvider.
 */
class SavedDocumentDaoTypeRefForSavedDocumentRepository : y_2<SavedDocumentDao>() {
}

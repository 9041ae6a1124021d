package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.SavedDocumentDao
import s40.y_2

/**
 * Type key whose generic argument SavedDocumentDao names the binding looked up.
 */
class SavedDocumentDaoTypeToken : y_2<SavedDocumentDao>()

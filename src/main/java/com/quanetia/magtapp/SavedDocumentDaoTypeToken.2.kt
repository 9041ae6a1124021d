package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.SavedDocumentDao
import s40.y_2

/**
 * Fixes SavedDocumentDao as the type argument recorded in this supertype.
 */
internal class SavedDocumentDaoTypeToken : y_2<SavedDocumentDao>()

/*
 * Type key; DalreVoAccessRepositoryProvider resolves SavedDocumentDao through it.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.SavedDocumentDao
import org.kodein.di.TypeReference

class SavedDocumentDaoTypeToken : TypeReference<SavedDocumentDao>()

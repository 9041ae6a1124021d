/*
 * Type key for MagTappDb, used by the lookup in SavedDocumentDaoProvider.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import org.kodein.di.TypeReference

class SavedDocumentMagTappDbTypeToken : TypeReference<MagTappDb>()

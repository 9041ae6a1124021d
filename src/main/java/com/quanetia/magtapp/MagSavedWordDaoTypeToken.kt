/*
 * Captures MagSavedWordDao as a reified generic type for Kodein lookups.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MagSavedWordDao
import org.kodein.di.TypeReference

internal class MagSavedWordDaoTypeToken : TypeReference<MagSavedWordDao>()

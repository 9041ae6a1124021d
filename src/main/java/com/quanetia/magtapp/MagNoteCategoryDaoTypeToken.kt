/*
 * Captures MagNoteCategoryDao as a reified generic type for Kodein lookups.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MagNoteCategoryDao
import org.kodein.di.TypeReference

internal class MagNoteCategoryDaoTypeToken : TypeReference<MagNoteCategoryDao>()

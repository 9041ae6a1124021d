/*
 * Captures OtherWordDao as a reified generic type for Kodein lookups.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.OtherWordDao
import org.kodein.di.TypeReference

internal class OtherWordDaoTypeToken : TypeReference<OtherWordDao>()

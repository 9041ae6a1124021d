/*
 * Captures TappDao as a reified generic type for Kodein lookups.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.TappDao
import org.kodein.di.TypeReference

internal class WordDataTappDaoTypeToken : TypeReference<TappDao>()

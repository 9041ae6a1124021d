/*
 * Captures NewsDao as a reified generic type for Kodein lookups.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.NewsDao
import org.kodein.di.TypeReference

internal class NewsDaoTypeToken : TypeReference<NewsDao>()

/*
 * Captures DownloadDao as a reified generic type for Kodein lookups.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DownloadDao
import org.kodein.di.TypeReference

internal class DownloadDaoTypeToken : TypeReference<DownloadDao>()

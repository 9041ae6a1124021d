/*
 * Captures MagHistoryDao; ProviderBundleFactory resolves it as the first HomeViewModelFactory
 * argument.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MagHistoryDao
import org.kodein.di.TypeReference

class MagHistoryDaoTypeToken : TypeReference<MagHistoryDao>()

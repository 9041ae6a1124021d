/*
 * Captures MagHistoryDao, which CompatDaoFactory resolves to build each HistoryViewModelFactory.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MagHistoryDao
import org.kodein.di.TypeReference

class MagHistoryDaoTypeToken3 : TypeReference<MagHistoryDao>()

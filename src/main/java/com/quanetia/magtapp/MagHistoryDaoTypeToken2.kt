/*
 * Captures the same MagHistoryDao type as MagHistoryDaoTypeToken and MagHistoryDaoTypeToken3.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MagHistoryDao
import org.kodein.di.TypeReference

class MagHistoryDaoTypeToken2 : TypeReference<MagHistoryDao>()

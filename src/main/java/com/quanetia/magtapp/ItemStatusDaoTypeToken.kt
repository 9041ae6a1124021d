/*
 * Captures ItemStatusDao, the fourth value IxvaRenDaosFactory resolves for IxvaRenLocalDataSource.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.ItemStatusDao
import org.kodein.di.TypeReference

class ItemStatusDaoTypeToken : TypeReference<ItemStatusDao>()

/*
 * Subclassing TypeReference keeps ItemStatusDao readable at runtime despite generic erasure.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.ItemStatusDao
import org.kodein.di.TypeReference

class ItemStatusDaoArg : TypeReference<ItemStatusDao>()

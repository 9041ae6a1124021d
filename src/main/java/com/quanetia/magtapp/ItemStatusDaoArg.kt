package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.ItemStatusDao
import s40.y_2

/**
 * Subclass that keeps ItemStatusDao as its type argument at runtime.
 */
class ItemStatusDaoArg : y_2<ItemStatusDao>()

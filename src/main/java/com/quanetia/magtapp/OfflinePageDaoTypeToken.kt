package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.OfflinePageDao
import s40.y_2

/**
 * Fixes OfflinePageDao as the type argument recorded in this supertype.
 */
internal class OfflinePageDaoTypeToken : y_2<OfflinePageDao>()

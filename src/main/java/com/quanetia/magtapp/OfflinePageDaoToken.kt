package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.OfflinePageDao
import s40.y_2

/**
 * An empty subclass that fixes the type argument to OfflinePageDao and declares no members.
 */
class OfflinePageDaoToken : y_2<OfflinePageDao>()

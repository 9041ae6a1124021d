package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DownloadDao
import s40.y_2

/**
 * Fixes DownloadDao, which downloadDaoBinding derives from MagTappDb.
 */
internal class DownloadDaoTypeToken : y_2<DownloadDao>()

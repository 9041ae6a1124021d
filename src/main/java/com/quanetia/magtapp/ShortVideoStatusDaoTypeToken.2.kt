package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.sort_video.ShortVideoStatusDao
import s40.y_2

/**
 * Subclassing fixes ShortVideoStatusDao as a superclass type argument that reflection can read.
 */
class ShortVideoStatusDaoTypeToken : y_2<ShortVideoStatusDao>()

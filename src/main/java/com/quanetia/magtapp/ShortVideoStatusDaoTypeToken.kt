package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.sort_video.ShortVideoStatusDao
import s40.y_2

/**
 * Type key whose generic argument ShortVideoStatusDao names the binding looked up.
 */
class ShortVideoStatusDaoTypeToken : y_2<ShortVideoStatusDao>()

package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenItemContentDao
import s40.y_2

/**
 * Subclassing fixes IxvaRenItemContentDao as a superclass type argument that reflection can
 * read.
 */
class IxvaRenItemContentDaoTypeToken : y_2<IxvaRenItemContentDao>()

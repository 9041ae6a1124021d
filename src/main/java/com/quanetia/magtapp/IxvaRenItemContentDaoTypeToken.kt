package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenItemContentDao
import s40.y_2

/**
 * Anonymous subclass, so the type argument survives erasure in its superclass signature.
 */
val ixvaRenItemContentDaoTypeToken = object : y_2<IxvaRenItemContentDao>() {}

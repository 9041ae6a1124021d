package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenItemContentDao
import org.kodein.di.TypeReference

/**
 * Anonymous subclass, so the type argument survives erasure in its superclass signature.
 */
val ixvaRenItemContentDaoTypeToken = object : TypeReference<IxvaRenItemContentDao>() {}

/**
 * Subclassing fixes IxvaRenItemContentDao as a superclass type argument that reflection can
 * read.
 */
class IxvaRenItemContentDaoTypeToken : TypeReference<IxvaRenItemContentDao>()

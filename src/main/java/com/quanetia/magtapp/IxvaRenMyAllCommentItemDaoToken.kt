package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenMyAllCommentItemDao
import org.kodein.di.TypeReference

/**
 * An empty subclass that fixes the type argument to IxvaRenMyAllCommentItemDao and declares no
 * members.
 */
class IxvaRenMyAllCommentItemDaoToken : TypeReference<IxvaRenMyAllCommentItemDao>()

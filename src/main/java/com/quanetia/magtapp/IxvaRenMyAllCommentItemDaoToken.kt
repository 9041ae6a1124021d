package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenMyAllCommentItemDao
import s40.y_2

/**
 * An empty subclass that fixes the type argument to IxvaRenMyAllCommentItemDao and declares no
 * members.
 */
class IxvaRenMyAllCommentItemDaoToken : y_2<IxvaRenMyAllCommentItemDao>()

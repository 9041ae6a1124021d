package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenUserTopicSubscribeDao
import s40.y_2

/**
 * Subclassing fixes IxvaRenUserTopicSubscribeDao as a superclass type argument that reflection
 * can read.
 */
class IxvaRenUserTopicDaoTypeToken : y_2<IxvaRenUserTopicSubscribeDao>()

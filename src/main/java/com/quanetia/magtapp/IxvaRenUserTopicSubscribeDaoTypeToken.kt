package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenUserTopicSubscribeDao
import s40.y_2

/**
 * Anonymous subclass keeps the type argument recorded past generic type erasure.
 */
val ixvaRenUserTopicSubscribeDaoTypeToken = object : y_2<IxvaRenUserTopicSubscribeDao>() {}

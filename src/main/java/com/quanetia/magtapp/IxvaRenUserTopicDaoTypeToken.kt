package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenUserTopicSubscribeDao
import org.kodein.di.TypeReference

/**
 * Subclassing fixes IxvaRenUserTopicSubscribeDao as a superclass type argument that reflection
 * can read.
 */
class IxvaRenUserTopicDaoTypeToken : TypeReference<IxvaRenUserTopicSubscribeDao>()

/*
 * The anonymous subclass fixes IxvaRenUserTopicSubscribeDao as a type argument that is readable at
 * runtime.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenUserTopicSubscribeDao
import org.kodein.di.TypeReference

val ixvaRenUserTopicSubscribeDaoTypeToken = object : TypeReference<IxvaRenUserTopicSubscribeDao>() {}

package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.quiz_zone.RecentPlayedQuizDao
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to RecentPlayedQuizDao, used by RecentQuizBinding.
 */
class RecentPlayedQuizDaoType : TypeReference<RecentPlayedQuizDao>()

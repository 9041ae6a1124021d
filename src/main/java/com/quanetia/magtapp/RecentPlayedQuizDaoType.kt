package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.quiz_zone.RecentPlayedQuizDao
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to RecentPlayedQuizDao, used by RecentQuizBinding.
 */
class RecentPlayedQuizDaoType : y_2<RecentPlayedQuizDao>()

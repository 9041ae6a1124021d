package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.quiz_zone.RecentPlayedQuizDao
import s40.y_2

/**
 * Type key whose generic argument RecentPlayedQuizDao names the binding looked up.
 */
class RecentPlayedQuizDaoTypeToken : y_2<RecentPlayedQuizDao>()

/*
 * Kodein type key whose generic argument RecentPlayedQuizDao selects the binding.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.quiz_zone.RecentPlayedQuizDao
import org.kodein.di.TypeReference

class RecentPlayedQuizDaoTypeToken : TypeReference<RecentPlayedQuizDao>()

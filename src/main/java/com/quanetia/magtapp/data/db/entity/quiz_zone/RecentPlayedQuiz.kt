package com.quanetia.magtapp.data.db.entity.quiz_zone

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/** A quiz the user played, newest first in the recent list. */
@Entity(tableName = "RecentPlayedQuiz")
data class RecentPlayedQuiz(
    @PrimaryKey
    var quizId: String,
    var quizTitle: String,
    var quizImage: String,
    var playedOn: Date = Date()
)

package com.quanetia.magtapp

import app.network.RecentQuizRepository
import s40.y_2

/**
 * Declares no members; only its RecentQuizRepository type argument sets it apart.
 */
class RecentQuizRepositoryTypeRef : y_2<RecentQuizRepository>() {
}

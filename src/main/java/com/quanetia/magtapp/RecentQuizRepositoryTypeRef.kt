package com.quanetia.magtapp

import app.network.RecentQuizRepository
import org.kodein.di.TypeReference

/**
 * Empty subclass; its RecentQuizRepository type argument is its only content.
 */
class RecentQuizRepositoryTypeRef : TypeReference<RecentQuizRepository>() {
}

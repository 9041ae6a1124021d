package com.quanetia.magtapp

import app.quickhelp2.QuickHelpRepository
import org.kodein.di.TypeReference

/**
 * Keys the QuickHelpRepository lookup for QuickHelpViewModelFactory's second argument; empty body.
 */
class QuickHelpRepositoryTypeRefForQuickHelp : TypeReference<QuickHelpRepository>() {
}

package com.quanetia.magtapp

import app.quickhelp2.QuickHelpRepository
import s40.y_2

/**
 * Keys the QuickHelpRepository lookup, the second QuickHelpViewModelFactory argument.
 */
class QuickHelpRepositoryTypeRefForQuickHelp : y_2<QuickHelpRepository>() {
}

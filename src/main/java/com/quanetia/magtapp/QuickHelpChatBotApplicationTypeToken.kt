package com.quanetia.magtapp

import android.app.Application
import s40.y_2

/**
 * Type key for Application used only by the chat bot provider.
 */
class QuickHelpChatBotApplicationTypeToken : y_2<Application>()

package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.ChatDao
import s40.y_2

/**
 * Fixes ChatDao as the type argument recorded in this supertype.
 */
internal class ChatDaoTypeToken : y_2<ChatDao>()

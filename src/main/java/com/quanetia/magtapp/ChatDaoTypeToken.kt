/*
 * Captures ChatDao as a reified generic type for Kodein lookups.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.ChatDao
import org.kodein.di.TypeReference

internal class ChatDaoTypeToken : TypeReference<ChatDao>()

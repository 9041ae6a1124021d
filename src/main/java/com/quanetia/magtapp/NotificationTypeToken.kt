package com.quanetia.magtapp

import app.data.offline.OtherWordOfflineDataSource
import org.kodein.di.TypeReference

/**
 * This is a subclass of TypeReference with its type argument fixed to OtherWordOfflineDataSource.
 */
class NotificationTypeToken : TypeReference<OtherWordOfflineDataSource>()

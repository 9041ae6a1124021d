package com.quanetia.magtapp

import app.data.offline.OtherWordOfflineDataSource
import s40.y_2

/**
 * This is a subclass of y_2 with its type argument fixed to OtherWordOfflineDataSource.
 */
class NotificationTypeToken : y_2<OtherWordOfflineDataSource>()

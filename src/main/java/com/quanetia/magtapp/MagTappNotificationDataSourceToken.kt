/*
 * Captures MagTappNotificationDataSource as a runtime type key, read from this class's generic
 * superclass.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.notification.MagTappNotificationDataSource
import org.kodein.di.TypeReference

class MagTappNotificationDataSourceToken : TypeReference<MagTappNotificationDataSource>()

package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.notification.MagTappNotificationDataSource
import typetoken.TypeToken2

/**
 * Subclass keeps MagTappNotificationDataSource as a runtime type argument for lookups.
 */
class MagTappNotificationDataSourceToken : TypeToken2<MagTappNotificationDataSource>()

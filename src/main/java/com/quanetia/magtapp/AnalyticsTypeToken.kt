package com.quanetia.magtapp

import analytics.Analytics
import org.kodein.di.TypeReference

/**
 * This is a subclass of TypeReference with its type argument fixed to Analytics.
 */
class AnalyticsTypeToken : TypeReference<Analytics>()

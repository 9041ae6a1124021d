package com.quanetia.magtapp

import analytics.Analytics
import s40.y_2

/**
 * This is a subclass of y_2 with its type argument fixed to Analytics.
 */
class AnalyticsTypeToken : y_2<Analytics>()

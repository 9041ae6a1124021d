package com.quanetia.magtapp

import analytics.AnalyticsTracker
import s40.y_2

/**
 * An empty subclass that fixes the type argument to AnalyticsTracker and declares no members.
 */
class AnalyticsTrackerToken : y_2<AnalyticsTracker>()

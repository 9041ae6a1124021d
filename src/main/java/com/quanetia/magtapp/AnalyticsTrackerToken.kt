/*
 * Captures AnalyticsTracker as a runtime type for Kodein instance lookups.
 */
package com.quanetia.magtapp

import app.analytics.AnalyticsTracker
import org.kodein.di.TypeReference

class AnalyticsTrackerToken : TypeReference<AnalyticsTracker>()

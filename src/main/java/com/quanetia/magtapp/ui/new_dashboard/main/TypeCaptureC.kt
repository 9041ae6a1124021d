package com.quanetia.magtapp.ui.new_dashboard.main

import app.notification.NotificationRouter
import org.kodein.di.TypeReference

/**
 * Kodein TypeReference subclass capturing the NotificationRouter type for dependency lookups.
 */
class TypeCaptureC : TypeReference<NotificationRouter>()

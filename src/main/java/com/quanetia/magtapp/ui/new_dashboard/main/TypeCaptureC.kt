package com.quanetia.magtapp.ui.new_dashboard.main

import app.notification.NotificationRouter
import types.TypeToken2

/**
 * Captures NotificationRouter as a type parameter for TypeToken2.
 */
class TypeCaptureC : TypeToken2<NotificationRouter>()

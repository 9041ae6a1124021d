package com.quanetia.magtapp

import s40.y_2
import app.webview.callbacks.MainDashboardViewModelFactory

/**
 * Carries MainDashboardViewModelFactory as the generic argument of an anonymous subclass.
 */
val MainDashboardViewModelFactoryTypeRef = object : y_2<MainDashboardViewModelFactory>() {}

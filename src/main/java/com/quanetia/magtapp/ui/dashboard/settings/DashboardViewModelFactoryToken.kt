package com.quanetia.magtapp.ui.dashboard.settings

import app.settings.DashboardViewModelFactory
import s40.y_2

/**
 * Type token subclass that keeps the DashboardViewModelFactory type argument for y_2.
 */
class DashboardViewModelFactoryToken : y_2<DashboardViewModelFactory>()

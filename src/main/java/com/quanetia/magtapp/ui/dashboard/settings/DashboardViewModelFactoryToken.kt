package com.quanetia.magtapp.ui.dashboard.settings

import app.settings.DashboardViewModelFactory
import org.kodein.di.TypeReference

/**
 * Type token subclass that keeps the DashboardViewModelFactory type argument for TypeReference.
 */
class DashboardViewModelFactoryToken : TypeReference<DashboardViewModelFactory>()

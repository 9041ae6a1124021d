package com.quanetia.magtapp

import app.settings.DashboardViewModelFactory
import s40.y_2

/**
 * Subclass that keeps DashboardViewModelFactory as its type argument at runtime.
 */
class DashboardViewModelFactoryArg : y_2<DashboardViewModelFactory>()

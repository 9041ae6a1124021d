/*
 * Subclassing TypeReference keeps DashboardViewModelFactory readable at runtime despite generic
 * erasure.
 */
package com.quanetia.magtapp

import app.settings.DashboardViewModelFactory
import org.kodein.di.TypeReference

class DashboardViewModelFactoryArg : TypeReference<DashboardViewModelFactory>()

package com.quanetia.magtapp.ui.new_dashboard.main

import app.ixnora.GenericDataProvider
import org.kodein.di.TypeReference

/**
 * Kodein TypeReference subclass capturing the GenericDataProvider type for dependency lookups.
 */
class TypeCaptureF : TypeReference<GenericDataProvider>()

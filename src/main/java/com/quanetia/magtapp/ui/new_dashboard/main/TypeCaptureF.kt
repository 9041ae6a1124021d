package com.quanetia.magtapp.ui.new_dashboard.main

import app.ixnora.GenericDataProvider
import types.TypeToken2

/**
 * Captures GenericDataProvider as a type parameter for TypeToken2.
 */
class TypeCaptureF : TypeToken2<GenericDataProvider>()

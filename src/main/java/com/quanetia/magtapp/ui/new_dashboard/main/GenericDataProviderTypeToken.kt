package com.quanetia.magtapp.ui.new_dashboard.main

import s40.y_2
import app.ixnora.GenericDataProvider

/**
 * Same pattern as TabManagerTypeToken, carrying GenericDataProvider as the type argument.
 */
class GenericDataProviderTypeToken : y_2<GenericDataProvider>()

package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import app.ixnora.GenericDataProvider
import org.kodein.di.TypeReference

// Type token for the Kodein lookup of the data provider
class ApiServiceType : TypeReference<GenericDataProvider>()

package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import org.kodein.di.TypeReference
import app.peltator.PeltaTorModelFactory

// Type token for the Kodein lookup of the factory
class ViewModelType : TypeReference<PeltaTorModelFactory>()

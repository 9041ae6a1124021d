package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import app.shorts.ShortsViewModelFactory
import org.kodein.di.TypeReference

// Type token for the Kodein lookup of the factory
class RepositoryType : TypeReference<ShortsViewModelFactory>()

package com.quanetia.magtapp

import app.preferences.SettingsRepository
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to SettingsRepository.
 */
class SettingsRepositoryType : y_2<SettingsRepository>()

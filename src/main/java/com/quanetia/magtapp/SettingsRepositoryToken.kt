package com.quanetia.magtapp

import settings.SettingsRepository
import s40.y_2

/**
 * An empty subclass that fixes the type argument to SettingsRepository and declares no members.
 */
class SettingsRepositoryToken : y_2<SettingsRepository>()

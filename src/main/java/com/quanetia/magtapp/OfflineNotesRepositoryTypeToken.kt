package com.quanetia.magtapp

import app.data.offline.OfflineNotesRepository
import s40.y_2

/**
 * Type key whose generic argument OfflineNotesRepository names the binding looked up.
 */
class OfflineNotesRepositoryTypeToken : y_2<OfflineNotesRepository>()

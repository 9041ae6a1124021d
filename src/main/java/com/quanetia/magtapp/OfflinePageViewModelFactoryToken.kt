package com.quanetia.magtapp

import app.cyviren.OfflinePageViewModelFactory
import s40.y_2

/**
 * An empty subclass that fixes the type argument to OfflinePageViewModelFactory and declares no
 * members.
 */
class OfflinePageViewModelFactoryToken : y_2<OfflinePageViewModelFactory>()

package com.quanetia.magtapp

import s40.y_2
import app.base.viewmodel.AppViewModelFactory

/**
 * Declares no members; only the AppViewModelFactory type argument sets it apart.
 */
class AppViewModelFactoryTypeRef : y_2<AppViewModelFactory>() {
}

/*
 * Declares no members; only the AppViewModelFactory type argument sets it apart.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import app.base.viewmodel.AppViewModelFactory

class AppViewModelFactoryTypeRef : TypeReference<AppViewModelFactory>() {
}

package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import lanvalix.DalreVoOViewModelFactory
import org.kodein.di.TypeReference

/**
 * Named subclass that fixes the type argument to DalreVoOViewModelFactory. It declares no members.
 */
class DocViewModelTypeToken : TypeReference<DalreVoOViewModelFactory>() {
}

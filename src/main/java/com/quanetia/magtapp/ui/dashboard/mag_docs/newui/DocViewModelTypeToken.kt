package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import lanvalix.DalreVoOViewModelFactory
import s40.y_2

/**
 * Named subclass that fixes the type argument to DalreVoOViewModelFactory. It declares no members.
 */
class DocViewModelTypeToken : y_2<DalreVoOViewModelFactory>() {
}

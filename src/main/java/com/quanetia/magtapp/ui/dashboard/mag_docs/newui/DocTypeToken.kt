package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import app.ixnora.GenericDataProvider
import s40.y_2

/**
 * Named subclass that fixes the type argument to GenericDataProvider. It declares no members.
 */
class DocTypeToken : y_2<GenericDataProvider>() {
}

/*
 * Named subclass fixing the type argument to GenericDataProvider; declares no members.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import app.ixnora.GenericDataProvider
import org.kodein.di.TypeReference

class DocTypeToken : TypeReference<GenericDataProvider>() {
}

/*
 * Kodein type reference that carries TabManager as a type for lookups.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import org.kodein.di.TypeReference
import webview.TabManager

class TabManagerTypeToken : TypeReference<TabManager>() {}

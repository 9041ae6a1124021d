package com.quanetia.magtapp.ui.new_dashboard.main

import browser.BrowserTabs
import org.kodein.di.TypeReference

/**
 * Kodein TypeReference subclass capturing the BrowserTabs type for dependency lookups.
 */
class TypeCaptureG : TypeReference<BrowserTabs>()

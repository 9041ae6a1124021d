package com.quanetia.magtapp.ui.new_dashboard.main

import browser.BrowserTabs
import types.TypeToken2

/**
 * Captures BrowserTabs as a type parameter for TypeToken2.
 */
class TypeCaptureG : TypeToken2<BrowserTabs>()

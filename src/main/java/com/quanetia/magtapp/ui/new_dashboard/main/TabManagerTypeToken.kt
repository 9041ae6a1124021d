package com.quanetia.magtapp.ui.new_dashboard.main

import s40.y_2
import webview.TabManager

/**
 * Subclassing keeps the generic argument TabManager in the superclass signature, where it can be
 * read at runtime.
 */
class TabManagerTypeToken : y_2<TabManager>() {}

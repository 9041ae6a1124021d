package com.quanetia.magtapp.ui.new_dashboard.translation_module.download_service

import app.ixnora.GenericDataProvider

import s40.y_2

/**
 * Passed to the genericDataProvider delegate in LanguageDownloadService; its type argument is
 * GenericDataProvider.
 */
class GenericDataProviderToken : y_2<GenericDataProvider>()

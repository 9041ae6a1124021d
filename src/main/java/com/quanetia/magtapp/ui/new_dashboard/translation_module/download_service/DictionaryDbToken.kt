package com.quanetia.magtapp.ui.new_dashboard.translation_module.download_service

import com.quanetia.magtapp.data.db.MagTappDb

import s40.y_2

/**
 * Passed to the dictionaryDb delegate in LanguageDownloadService; its type argument is MagTappDb.
 */
class DictionaryDbToken : y_2<MagTappDb>()

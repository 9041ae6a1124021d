/*
 * Kodein type token that carries the generic type MagTappDb, so the database can be named as a
 * full type when resolving dependencies.
 */
package com.quanetia.magtapp.ui.new_dashboard.translation_module.download_service

import com.quanetia.magtapp.data.db.MagTappDb

import org.kodein.di.TypeReference

class DictionaryDbToken : TypeReference<MagTappDb>()

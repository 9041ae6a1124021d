/*
 * Display data for a language, with an optional drawable id or image URL.
 */
package com.quanetia.magtapp.data.db.model

data class LanguageModel(val name: String, val langName: String, val color: String, val langCode: String, val image: Int? = null, val imageUrl: String? = null)

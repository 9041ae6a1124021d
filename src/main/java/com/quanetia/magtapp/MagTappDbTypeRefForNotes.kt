/*
 * MagTappDb type token through which MNotesAttachmentsDaoProvider resolves the database.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import org.kodein.di.TypeReference

val MagTappDbTypeRefForNotes = object : TypeReference<MagTappDb>() {}

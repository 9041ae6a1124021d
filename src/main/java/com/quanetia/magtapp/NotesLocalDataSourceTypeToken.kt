/*
 * Captures NotesLocalDataSource as a type argument readable at runtime, through both a shared
 * object and a class.
 */
package com.quanetia.magtapp

import app.repository.NotesLocalDataSource
import org.kodein.di.TypeReference

val notesLocalDataSourceTypeToken = object : TypeReference<NotesLocalDataSource>() {}

class NotesLocalDataSourceTypeToken : TypeReference<NotesLocalDataSource>()

/*
 * The anonymous subclass fixes NotesLocalDataSourceImpl as a type argument that is readable at
 * runtime.
 */
package com.quanetia.magtapp

import app.repository.NotesLocalDataSourceImpl
import org.kodein.di.TypeReference

val notesLocalDataSourceImplTypeToken = object : TypeReference<NotesLocalDataSourceImpl>() {}

package com.quanetia.magtapp

import app.repository.NotesLocalDataSourceImpl
import s40.y_2

/**
 * An anonymous subclass is needed; a plain instance would lose the type argument.
 */
val notesLocalDataSourceImplTypeToken = object : y_2<NotesLocalDataSourceImpl>() {}

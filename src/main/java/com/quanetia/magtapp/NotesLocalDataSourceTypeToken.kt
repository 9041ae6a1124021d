package com.quanetia.magtapp

import app.repository.NotesLocalDataSource
import s40.y_2

/**
 * Anonymous subclass keeps the type argument recorded past generic type erasure.
 */
val notesLocalDataSourceTypeToken = object : y_2<NotesLocalDataSource>() {}

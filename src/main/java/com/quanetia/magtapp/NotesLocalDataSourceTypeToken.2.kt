package com.quanetia.magtapp

import app.repository.NotesLocalDataSource
import s40.y_2

/**
 * Type key whose generic argument NotesLocalDataSource names the binding looked up.
 */
class NotesLocalDataSourceTypeToken : y_2<NotesLocalDataSource>()

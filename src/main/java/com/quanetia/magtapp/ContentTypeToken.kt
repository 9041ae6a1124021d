package com.quanetia.magtapp

import app.ui.notes.MNotesViewModelFactory
import s40.y_2

/**
 * This is a subclass of y_2 with its type argument fixed to MNotesViewModelFactory.
 */
class ContentTypeToken : y_2<MNotesViewModelFactory>()

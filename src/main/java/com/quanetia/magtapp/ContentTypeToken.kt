package com.quanetia.magtapp

import app.ui.notes.MNotesViewModelFactory
import org.kodein.di.TypeReference

/**
 * This is a subclass of TypeReference with its type argument fixed to MNotesViewModelFactory.
 */
class ContentTypeToken : TypeReference<MNotesViewModelFactory>()

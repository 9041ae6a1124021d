package com.quanetia.magtapp

import org.kodein.di.TypeReference
import app.ui.username.UpdateUsernameModelFactory

/**
 * This is a subclass of TypeReference with its type argument fixed to UpdateUsernameModelFactory.
 */
class ShareTypeToken : TypeReference<UpdateUsernameModelFactory>()

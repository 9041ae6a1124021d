package com.quanetia.magtapp

import s40.y_2
import app.ui.username.UpdateUsernameModelFactory

/**
 * This is a subclass of y_2 with its type argument fixed to UpdateUsernameModelFactory.
 */
class ShareTypeToken : y_2<UpdateUsernameModelFactory>()

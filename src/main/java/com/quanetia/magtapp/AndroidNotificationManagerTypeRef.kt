package com.quanetia.magtapp

import androidx.core.app.p_2
import s40.y_2

/**
 * The generic argument is p_2 from androidx.core.app, as imported above.
 */
val AndroidNotificationManagerTypeRef = object : y_2<p_2>() {}

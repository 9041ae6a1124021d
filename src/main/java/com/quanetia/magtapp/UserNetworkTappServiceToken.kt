package com.quanetia.magtapp

import app.network.TappService
import s40.y_2

/**
 * An empty subclass that fixes the type argument to TappService and declares no members.
 */
class UserNetworkTappServiceToken : y_2<TappService>()

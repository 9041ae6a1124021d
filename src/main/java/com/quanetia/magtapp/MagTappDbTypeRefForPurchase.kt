package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import s40.y_2

/**
 * A separate MagTappDb reference, which DalreVoBookExternalPurchaseDaoProvider reads through.
 */
val MagTappDbTypeRefForPurchase = object : y_2<MagTappDb>() {}

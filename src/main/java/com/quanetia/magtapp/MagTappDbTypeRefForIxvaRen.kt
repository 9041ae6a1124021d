package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import s40.y_2

/**
 * Keys the MagTappDb lookup in IxvaRenItemContentDaoProvider; it declares no members.
 */
class MagTappDbTypeRefForIxvaRen : y_2<MagTappDb>() {
}

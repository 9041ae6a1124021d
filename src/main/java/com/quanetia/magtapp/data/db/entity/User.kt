package com.quanetia.magtapp.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in user, one row of UserInfo. Sign-in screens fill it field by field after an
 * empty construction, so every column has a default.
 */
@Entity(tableName = "UserInfo")
data class User(
    @PrimaryKey
    var id: Int = 0,
    var name: String? = null,
    var userName: String? = null,
    var userCode: String? = null,
    var profilePic: String? = null,
    var loginType: String? = null,
    var password: String? = null,
    var email: String? = null,
    var birthDate: String? = null,
    var phoneNumber: String? = null,
    var language: String? = null,
    var gender: String? = null,
    var profession: String? = null,
    var totalTaps: String? = null,
    var signUpMethod: String? = null,
    var imageUrl: String? = null,
    var userInterestString: String = "",
    var userInterests: String = "",
    var deviceId: String = ""
)

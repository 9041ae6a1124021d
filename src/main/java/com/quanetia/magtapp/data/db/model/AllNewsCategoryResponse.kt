/*
 * Carries an error flag, message and status code, each with a private setter, plus a list of
 * strings.
 */
package com.quanetia.magtapp.data.db.model

import kv.ListUtils

class AllNewsCategoryResponse (){
    var error: Boolean? = null
        private set
    var message: String? = null

        private set
    var statusCode: Int? = null
        private set
    val data: List<String> = ListUtils.emptyList()
}

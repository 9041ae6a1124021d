/*
 * Gson type token for reading a JSON array as List<String>.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()

/*
 * Names three kinds of list change: adding, updating and removing.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

enum class ListAction {
    ADD, UPDATE, REMOVE
}

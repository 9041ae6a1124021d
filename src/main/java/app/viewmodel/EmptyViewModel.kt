/*
 * A ViewModel with no fields or methods beyond what ViewModel itself provides.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel

class EmptyViewModel : ViewModel()

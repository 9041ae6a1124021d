/*
 * Empty view model that takes the Application at construction and declares no members.
 */
package app.base.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel

class AppViewModel(context: Application) : ViewModel() {

}

/*
 * Navigation and permission checks, each as an extension plus a JvmName-renamed plain function for
 * Java.
 */
package app.helpers

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

fun Fragment.navigateTo(directions: NavDirections) {
    // Throws IllegalStateException when no NavHostFragment is above the fragment. navigate throws
    // IllegalArgumentException when the action is unknown from the current destination.
    NavHostFragment.findNavController(this).navigate(directions)
}

@JvmName("navigateToFrom")
fun navigateTo(fragment: Fragment, directions: NavDirections) = fragment.navigateTo(directions)

@JvmName("navigateToFromView")
fun navigateTo(view: View, directions: NavDirections) {
    // The controller is found through the view's tree, so the view must sit inside a navigation
    // host's views.
    Navigation.findNavController(view).navigate(directions)
}

fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

@JvmName("hasPermissionIn")
fun hasPermission(context: Context, permission: String): Boolean = context.hasPermission(permission)

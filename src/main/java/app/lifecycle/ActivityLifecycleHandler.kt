/*
 * Turns the platform's seven activity callbacks into two overridable hooks: creation maps to
 * onActivityAttached and destruction to onActivityDetached. The other five are left empty, so a
 * subclass overrides only what it needs. Both hooks do nothing by default.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Activity callbacks narrowed to the two hooks its subclasses override: an activity attached
 * (created) and detached (destroyed). Registered with Application.registerActivityLifecycleCallbacks.
 */
open class ActivityLifecycleHandler : Application.ActivityLifecycleCallbacks {

    open fun onActivityAttached(activity: Activity) {}

    open fun onActivityDetached(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = onActivityAttached(activity)

    override fun onActivityDestroyed(activity: Activity) = onActivityDetached(activity)

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

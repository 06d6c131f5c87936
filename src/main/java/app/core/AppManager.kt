/*
 * Keeps a list of the app's live activities through Application lifecycle callbacks, adding each
 * one on creation and removing it on destruction. init must run before the first activity is
 * created, or earlier ones never appear; a second init call registers another callback, so each
 * activity is then added twice.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 记录当前打开的 Activity
 */
object AppManager {
    val activities = mutableListOf<Activity>()

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}

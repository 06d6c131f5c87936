/*
 * Builds and posts notifications that open MainActivity and carry a "message" extra.
 * sendNotification picks the path: on Android O and later it registers the channel and uses a
 * channel-bound Notification.Builder. Earlier versions use NotificationCompat with a custom sound,
 * vibration, lights and maximum priority. A static counter gives each post a new id, so new
 * notifications add to the earlier ones rather than replacing them.
 */
package app.util

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import app.core.FastRecordApp
import com.allalia.fastrecord.R
import com.allalia.fastrecord.activity.MainActivity

class NotificationHelper(context: Context) : ContextWrapper(context) {
    companion object {
        /**
         * Shared by all instances and bumped after each post, so ids start at 1 and rise for the
         * life of the process.
         */
        private var notificationId = 1
        private const val id = "channel_1"
        private const val CHANNEL_NAME = "channel_name_1"
    }

    @TargetApi(Build.VERSION_CODES.O)
    fun createChannel() {
        val importance = NotificationManager.IMPORTANCE_HIGH
        val notificationChannel = NotificationChannel(id, CHANNEL_NAME, importance)
        getNotificationManager().createNotificationChannel(notificationChannel)
    }

    fun getNotificationManager(): NotificationManager {
        return getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @TargetApi(Build.VERSION_CODES.O)
    fun getChannelNotification(title: String, content: String, message: Int): Notification.Builder {
        val intent = Intent(FastRecordApp.context, MainActivity::class.java)
        intent.putExtra("message", message)
        // Request code 0 and FLAG_UPDATE_CURRENT make every notification share one PendingIntent.
        // Its extras are replaced each time, so tapping an older notification delivers the newest
        // "message" value.
        val pi = PendingIntent.getActivity(FastRecordApp.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val channelNoti = Notification.Builder(applicationContext, id)
        channelNoti.setContentTitle(title)
        channelNoti.setContentText(content)
        channelNoti.setWhen(System.currentTimeMillis())
        channelNoti.setShowWhen(true)
        channelNoti.setSmallIcon(R.mipmap.ic_launcher)
        channelNoti.setContentIntent(pi)
        channelNoti.setAutoCancel(true)

        return channelNoti
    }

    /**
     * The extra is fixed at 1 here, so toPage only reaches MainActivity on O and later.
     */
    fun getNotification_25(title: String, contents: String): NotificationCompat.Builder {
        val intent = Intent(FastRecordApp.context, MainActivity::class.java)
        intent.putExtra("message", 1)
        val pi = PendingIntent.getActivity(FastRecordApp.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val notiBuilder = NotificationCompat.Builder(applicationContext)
                .setContentTitle(title)
                .setContentText(contents)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pi)
                .setSound(Uri.parse("android.resource://" + FastRecordApp.context.applicationContext.packageName + "/" + R.raw.buguniao))
                .setVibrate(longArrayOf(0, 1000, 1000, 1000))
                .setLights(Color.GREEN, 1000, 1000)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)

        return notiBuilder
    }

    /**
     * JvmOverloads also gives Java callers a two-argument version that uses toPage = 3.
     */
    @JvmOverloads
    fun sendNotification(title: String, contents: String, toPage: Int = 3) {
        val notification: Notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
            notification = getChannelNotification(title, contents, toPage).build()
        } else {
            notification = getNotification_25(title, contents).build()
        }
        // Post-increment posts with the current id, then advances the counter for the next call.
        getNotificationManager().notify(notificationId++, notification)
    }
}

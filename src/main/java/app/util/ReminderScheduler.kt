/*
 * Sets a wake-up alarm that broadcasts a fixed action carrying the given type. The alarm time is
 * parsed from a "yyyy-MM-dd HH:mm" string in the device's default time zone. An empty string
 * schedules nothing, and a parse failure is only logged.
 */
package app.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import app.core.FastRecordApp
import java.text.SimpleDateFormat

object ReminderScheduler {
    fun scheduleReminder(remindTimeDesc: String, type: Int) {
        try {
            if (!TextUtils.isEmpty(remindTimeDesc)) {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
                val date = sdf.parse(remindTimeDesc)
                val alarmManager =
                    FastRecordApp.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val intent = Intent("com.fastrecord.studyReminder")
                intent.putExtra("type", type)
                // The type doubles as the request code, so a later call with the same type
                // replaces that type's pending alarm instead of adding a second one.
                val sender = PendingIntent.getBroadcast(FastRecordApp.context, type, intent, 0)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, date.time, sender)
                } else {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, date.time, sender)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Shows a list of sleep records (Punch) as rows giving the time span, the hours slept and a
 * shortened memo, and lets the user delete a record by tapping its row. onCreateViewHolder
 * inflates and tints each row, and onBindViewHolder fills it from timeList. A row tap opens a
 * confirm popup, and confirming calls deletePunch. On a background thread, deletePunch removes the
 * matching Realm object by id and reports the deletion to sync and to the daily backup. It then
 * returns to the UI thread to post a ReloadEvent, flag the prefs and show a toast. timeList itself
 * is never changed here.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import app.backup.BackupManager
import app.core.AppPrefs
import app.core.AppStrings
import app.core.FamilyStore
import app.event.ReloadEvent
import app.sync.RecordSyncService
import app.util.AppConfig
import app.util.DateUtils
import app.util.DurationFormatter
import app.util.TextFormatter

import com.allalia.fastrecord.R
import com.allalia.fastrecord.model.Punch
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

import io.realm.Realm
import io.realm.kotlin.where

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import java.util.Date

class SleepTimeAdapter(
    private val context: Context,
    private val timeList: List<Punch>
) : RecyclerView.Adapter<SleepTimeAdapter.TimeViewHolder>() {

    override fun getItemCount(): Int = timeList.size

    override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
        val p = timeList[position]
        // The start is the evening punch and the end is the morning punch; a null punch falls back
        // to the current time, but only for this text.
        val startText = DateUtils.formatWithOptionalTime(
            DateUtils.formatDate(p.eveningPunch ?: Date()), isTimeAsToday = true
        )
        val endText = DateUtils.formatWithOptionalTime(
            DateUtils.formatDate(p.morningPunch ?: Date()), "HH:mm"
        )

        holder.startTimeView.text = "$startText - $endText"
        // Converts the millisecond difference to hours, so 23:00 to 07:30 gives 27,000,000 /
        // 3,600,000 = 8.5. Unlike the text above, this needs both punches to be non-null.
        holder.timeView.text = DurationFormatter.formatDecimal(
            (p.morningPunch!!.time - p.eveningPunch!!.time) / 3600000.0
        )
        holder.memoView.text = TextFormatter.truncateWithEllipsis(p.memo, 10)
        // The memo is trimmed before the comparison, so only an exact match with earlySleep gets
        // black text and the frog icon; any other memo, including an empty one, gets red text and
        // the owl.
        if (p.memo.trim() != AppStrings.earlySleep) {
            holder.memoView.setTextColor(Color.RED)
            holder.imageView.setImageResource(R.drawable.owl)
        } else {
            holder.memoView.setTextColor(Color.BLACK)
            holder.imageView.setImageResource(R.drawable.frog)
        }
        holder.itemView.setOnClickListener {
            // Looks up the record by the holder's position at click time, not by the position
            // captured during binding.
            showEditDialog(timeList[holder.adapterPosition])
        }
    }

    fun showEditDialog(p: Punch) {
        // Confirm runs deletePunch on this record, and cancel does nothing.
        XPopup.Builder(context)
            .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
            .asConfirm(
                AppStrings.delete,
                AppStrings.deleteSleepConfirm,
                AppStrings.cancel,
                AppStrings.confirm,
                { deletePunch(p) },
                { },
                false
            ).show()
    }

    private fun deletePunch(target: Punch) {
        doAsync {
            // This Realm instance belongs to the background thread, and use closes it when the
            // block ends.
            val realm = Realm.getDefaultInstance()

            realm.use {
                // findFirst returns null when no record has this id, for example after an earlier
                // delete, and deleteRecord then does nothing.
                val result = realm.where<Punch>()
                    .equalTo("id", target.id)
                    .findFirst()
                realm.executeTransaction {
                    deleteRecord(result, it)
                }
            }
            // Sync and backup work on the passed-in target rather than the deleted Realm object,
            // and any exception is only printed, so the UI steps below still run.
            try {
                RecordSyncService.instance.deletePunch(target)
                // The target is marked deleted with a fresh update time before it is serialized
                // into the "punch" backup entry.
                target.deleted = 1
                target.updateTime = Date()
                BackupManager.saveDailyData(
                    "punch",
                    AppConfig.timestampGson.toJson(target)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                // Posts the reload and sets dbDataChanged, so other screens can refresh; this
                // adapter's list stays as it is.
                EventBus.getDefault().post(ReloadEvent())
                AppPrefs.INSTANCE.dbDataChanged = true
                val toast = Toast.makeText(
                    context,
                    AppStrings.deleteSuccess,
                    Toast.LENGTH_SHORT
                )
                toast.show()
            }
        }
    }

    private fun deleteRecord(result: Punch?, realm: Realm) {
        if (result != null) {
            result.deleteFromRealm()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.sleep_time_item, parent, false)
        // The theme color is applied only when a row is inflated, not on each bind.
        view.setBackgroundColor(FamilyStore.INSTANCE.themeColor)
        return TimeViewHolder(view)
    }


    /**
     * Looks up the four row views once per inflated row, so binding does not search the layout
     * again.
     */
    inner class TimeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val startTimeView: TextView =
            itemView.findViewById<View>(R.id.sleep_item_start_time) as TextView
        val timeView: TextView = itemView.findViewById<View>(R.id.sleep_item_time) as TextView
        val memoView: TextView = itemView.findViewById<View>(R.id.sleep_item_memo) as TextView
        val imageView: ImageView = itemView.findViewById<View>(R.id.sleep_image_view) as ImageView
    }
}

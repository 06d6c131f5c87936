/*
 * Edits or deletes one StudyTime record stored in Realm. The record is looked up by the "id"
 * intent extra and kept as a detached copy, so the pickers can change it without a write
 * transaction. The fields open popup or date pickers instead of a keyboard, and each choice is
 * written into the copy straight away. Saving checks the times, computes the duration and writes
 * the copy back on a background thread. A separate background task pushes the same copy to the
 * sync service and the daily backup. Deleting removes the stored row, then notifies sync and
 * backup, then closes the screen.
 */
package com.allalia.fastrecord.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import app.backup.BackupManager
import app.base.BaseActivity
import app.core.AppPrefs
import app.core.AppStrings
import app.core.FamilyStore
import app.sync.RecordSyncService
import app.util.AppConfig
import app.util.DateUtils
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.allalia.fastrecord.R
import com.allalia.fastrecord.model.StudyTime
import io.realm.Realm
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.util.Date

class EditStudyTimeActivity : BaseActivity() {
    /**
     * Opened in initData and closed in onDestroy. It is used only for the first lookup, because
     * the background work opens its own instances.
     */
    lateinit var realm: Realm
    /**
     * Always an unmanaged object, so its setters work outside a transaction and still work after
     * the realm is closed.
     */
    private lateinit var studyTime: StudyTime

    override fun initData() {
        realm = Realm.getDefaultInstance()
        val id = intent.getStringExtra("id")
        // When no row matches the id, a new empty record is used instead.
        studyTime = realm.where(StudyTime::class.java).equalTo("id", id).findFirst() ?: StudyTime()
        // A found row is copied out of Realm so later edits don't touch the managed object. A row
        // whose id is empty is replaced by a fresh record.
        if (!TextUtils.isEmpty(studyTime.id)) {
            studyTime = realm.copyFromRealm(studyTime)
        } else {
            studyTime = StudyTime()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_edit_study_time)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // 转化背景色
        changeBackgroundColor(findViewById<LinearLayout>(R.id.editStudyTimeLayout))

        // An inputType of 0 keeps the soft keyboard from opening, so the field only acts as a tap
        // target for its picker.
        findViewById<EditText>(R.id.memberEdit).inputType = 0
        // The handlers return false, so the EditText still gets its normal touch handling after
        // the popup is shown.
        findViewById<EditText>(R.id.memberEdit).setOnTouchListener { view, motionEvent -> onMemberTouch(view, motionEvent) }
        findViewById<EditText>(R.id.subjectEdit).inputType = 0
        findViewById<EditText>(R.id.subjectEdit).setOnTouchListener { view, motionEvent -> onSubjectTouch(view, motionEvent) }

        findViewById<EditText>(R.id.startTimeEdit).inputType = 0
        findViewById<EditText>(R.id.startTimeEdit).setOnTouchListener { view, motionEvent -> onStartTimeTouch(view, motionEvent) }
        findViewById<EditText>(R.id.endTimeEdit).inputType = 0
        findViewById<EditText>(R.id.endTimeEdit).setOnTouchListener { view, motionEvent -> onEndTimeTouch(view, motionEvent) }
        findViewById<TextView>(R.id.saveButton).setOnClickListener { view -> onSaveClick(view) }
    }

    override fun fillViews() {
        findViewById<EditText>(R.id.memberEdit).setText(studyTime.member)
        findViewById<EditText>(R.id.subjectEdit).setText(studyTime.subject)
        // A missing time displays the current time, but the record stays null. saveStudyTime then
        // returns silently until a time is picked.
        findViewById<EditText>(R.id.startTimeEdit).setText(DateUtils.formatDate(studyTime.startTime ?: Date()))
        findViewById<EditText>(R.id.endTimeEdit).setText(DateUtils.formatDate(studyTime.endTime ?: Date()))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit_study_time, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the instance that initData opened.
        realm.close()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.delete_study_time -> {
                showDeleteDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun closeActivity() {
        finish()
    }

    fun showDeleteDialog() {
        val dialogBuilder: XPopup.Builder = XPopup.Builder(this).popupAnimation(PopupAnimation.TranslateAlphaFromRight)
        // Confirming runs deleteStudyTime and cancelling runs doNothing.
        dialogBuilder.asConfirm(AppStrings.delete, AppStrings.deleteStudyTimeConfirm, AppStrings.cancel, AppStrings.delete, { deleteStudyTime() }, { doNothing() }, false).show()
    }

    private fun deleteStudyTime() {
        doAsync {
            // Realm instances are tied to one thread, so the background task opens its own
            // instance, and use closes it afterwards.
            Realm.getDefaultInstance().use {
                val result = it.where(StudyTime::class.java).equalTo("id", studyTime.id).findFirst();
                // result is null for a record that was never saved, so the transaction then
                // deletes nothing.
                it.executeTransaction { result?.deleteFromRealm() }
            }
            // Failures in sync or backup are only printed, and the screen still reports that the
            // delete succeeded.
            try {
                RecordSyncService.instance.deleteStudyTime(studyTime)
                // The detached copy is flagged deleted and given a new update time before it is
                // serialized, so the backup entry records the deletion.
                studyTime.deleted = 1
                studyTime.setUpdateTime(Date())
                BackupManager.saveDailyData("study_time", AppConfig.timestampGson.toJson(studyTime))
            } catch (e : Exception) {
                e.printStackTrace()
            }
            uiThread {
                Toast.makeText(this@EditStudyTimeActivity, AppStrings.deleteSuccess, Toast.LENGTH_SHORT).show()
                AppPrefs.INSTANCE.setDbDataChanged(true)
                closeActivity()
            }
        }
    }

    /**
     * Callback for the cancel button of the delete dialog.
     */
    private fun doNothing() {}

    private fun onMemberTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            // The list opens only on ACTION_UP, so a tap shows one popup rather than one per touch
            // event.
            XPopup.Builder(this).asCenterList(AppStrings.selectMember, FamilyStore.INSTANCE.getMemberNames().toTypedArray()) { i, s ->
                onMemberSelected(i, s) }.show()
        }
        return false
    }

    private fun onMemberSelected(index: Int, memberName: String) {
        findViewById<EditText>(R.id.memberEdit).setText(memberName)
        // The field shows the name as picked, while the record stores its normalized form.
        studyTime.member = FamilyStore.INSTANCE.normalizeText(memberName)
        val selectedMember = AppPrefs.INSTANCE.getSelectedMember()
        // Only a change from the stored selection updates the preference and resets the subject
        // to the first listed name, in the field and in the record.
        if (selectedMember != studyTime.member) {
            AppPrefs.INSTANCE.setSelectedMember(studyTime.member)
            val subjectNames: List<String?> = FamilyStore.INSTANCE.getSubjectNames()
            if (subjectNames.isNotEmpty()) {
                onSubjectSelected(0, subjectNames[0]!!)
            }
        }
    }

    private fun onSubjectTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            XPopup.Builder(this).asCenterList(AppStrings.selectSubject, FamilyStore.INSTANCE.getSubjectNames().toTypedArray()) { i, s ->
                onSubjectSelected(i, s) }.show()
        }
        return false
    }

    private fun onSubjectSelected(index: Int, subjectName: String) {
        findViewById<EditText>(R.id.subjectEdit).setText(subjectName)
        // The normalized name is stored, as for the member.
        studyTime.subject = FamilyStore.INSTANCE.normalizeText(subjectName)
    }

    fun onStartTimeTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            // Date and time picker showing year, month, day, hour and minute
            CardDatePickerDialog.builder(this).setTitle(AppStrings.selectTimerStartTime).setDisplayType(0, 1, 2, 3, 4).setOnChoose { l: Long ->
                studyTime.startTime = Date(l)
                val etStartTime = findViewById<EditText>(R.id.startTimeEdit)
                // The field is filled from the stored Date, so the displayed text matches what
                // will be saved.
                etStartTime.setText(DateUtils.formatDate(studyTime.startTime!!))
            }.build().show()
        }
        return false
    }

    fun onEndTimeTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            // Date and time picker showing year, month, day, hour and minute
            CardDatePickerDialog.builder(this).setTitle(AppStrings.selectTimerEndTime).setDisplayType(0, 1, 2, 3, 4).setOnChoose { l: Long ->
                studyTime.endTime = Date(l)
                val etEndTime = findViewById<EditText>(R.id.endTimeEdit)
                // The field is filled from the stored Date, as for the start time.
                etEndTime.setText(DateUtils.formatDate(studyTime.endTime!!))
            }.build().show()
        }
        return false
    }

    private fun onSaveClick(view: View) {
        saveStudyTime()
    }

    fun saveStudyTime() {
        // Save does nothing, with no message, until both times have been picked.
        if (studyTime.startTime == null || studyTime.endTime == null) {
            return
        }
        // Only an end before the start is rejected. Equal times pass and give a duration of 0.
        if (studyTime.endTime!!.time - studyTime.startTime!!.time < 0) {
            Toast.makeText(this, AppStrings.startAfterEndError, Toast.LENGTH_SHORT).show()
            return
        }
        // The button stays disabled until the write finishes, which blocks a second save in the
        // meantime.
        findViewById<TextView>(R.id.saveButton).setEnabled(false)
        // The duration is in milliseconds. For example, 09:00 to 10:30 gives 5,400,000.
        studyTime.continueTime = (studyTime.endTime!!.time - studyTime.startTime!!.time).toInt()
        studyTime.setUpdateTime(Date())
        doAsync {
            Realm.getDefaultInstance().use {
                // insertOrUpdate writes the detached copy back as a whole, which covers both new
                // and existing records.
                it.executeTransaction { _ -> it.insertOrUpdate(studyTime) }
            }
            uiThread {
                Toast.makeText(this@EditStudyTimeActivity, AppStrings.saveSuccess, Toast.LENGTH_SHORT).show()
                findViewById<TextView>(R.id.saveButton).setEnabled(true)
                AppPrefs.INSTANCE.setDbDataChanged(true)
                closeActivity()
            }
        }
        // This task runs apart from the local write, so sync and backup don't delay closing, and
        // their failures are only printed.
        doAsync {
            try {
                RecordSyncService.instance.updateStudyTime(studyTime)
                BackupManager.saveDailyData("study_time", AppConfig.timestampGson.toJson(studyTime))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object
}

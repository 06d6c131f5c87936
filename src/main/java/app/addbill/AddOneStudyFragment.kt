/*
 * Records one study session. The start time, the pause start, the accumulated pause time and the
 * pause display text are kept in AppPrefs, so a running session is picked up again when the view
 * is rebuilt. CountdownViewModel holds the live UI state: locked, paused, the ticking time and
 * countdownText, which holds the chosen end time. A press of the main button goes through
 * fillMissingTimes to setBeginTime or setEndTime, and setEndTime ends in saveRecord. That call
 * inserts a StudyTime into Realm, clears the session prefs, and separately syncs and backs up the
 * entry.
 */
package app.addbill

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import app.backup.BackupManager
import app.core.AppPrefs
import app.core.AppStrings
import app.core.FamilyStore
import app.core.FastRecordApp
import app.databinding.AddOneStudyBinding
import app.event.BackgroundColorEvent
import app.event.MemberChangedEvent
import app.event.RefreshEvent
import app.sync.DataSyncManager
import app.sync.RecordSyncService
import app.util.AppConfig
import app.util.DateUtils
import app.util.ReminderScheduler
import app.util.TextFormatter
import app.util.UuidGenerator
import app.viewmodel.CountdownViewModel

import com.allalia.fastrecord.R
import com.allalia.fastrecord.model.StudyTime
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.lxj.xpopup.XPopup

import io.realm.Realm

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.append
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import java.util.Date

/**
 * Session state lives in AppPrefs and the view model rather than in fragment fields, so this class
 * mostly reads and writes those two places.
 */
class AddOneStudyFragment : BaseRecordFragment() {
    lateinit var viewModel: CountdownViewModel
    /**
     * Set in onCreateView and cleared in onDestroyView; the async save callbacks use ?. so they
     * tolerate a view that was destroyed while the write ran.
     */
    private var binding: AddOneStudyBinding? = null
    /**
     * First line of the start button; updateStartButton puts it above the ticking time, and
     * updateHint and saveRecord switch it between the start and end labels.
     */
    private var hintText = AppStrings.startTimer

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = AddOneStudyBinding.inflate(inflater, container, false)
        applyTheme()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        viewModel.hideButton()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshPrimaryName()
        viewModel.refreshSecondaryName()
        // Posted on every resume, so listeners reload subjects whenever the page comes back.
        EventBus.getDefault().post(RefreshEvent("subject"))
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so the @Subscribe methods below run only
        // while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(this)[CountdownViewModel::class.java]
        // A non-empty stored start time means a session was already running. With restoring=true,
        // setBeginTime shows the stored string; the Date() argument only has to pass the
        // not-in-future check.
        if (!TextUtils.isEmpty(AppPrefs.INSTANCE.studyStartTime)) {
            setBeginTime(Date(), true)
            if (!TextUtils.isEmpty(AppPrefs.INSTANCE.studyPauseStartTime)) {
                // togglePause(true) flips paused and redraws the button but keeps the stored pause
                // start, so the pause length is still measured from the original press.
                togglePause(true)
            }
            // Shows the elapsed text saved at pause time until the currentTime observer next
            // rewrites the button.
            val sb = SpannableStringBuilder()
            sb.append(AppStrings.endTimer)
            sb.append("\n")
            sb.append(AppPrefs.INSTANCE.recordPauseButtonPressedTiming)
            binding!!.startTimingButton.text = sb
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun observeData(savedInstanceState: Bundle?) {
        // Touching the label either reveals the manual begin and end rows or hides them, depending
        // on the locked state.
        binding!!.selectTimeText.text = buildColoredLabel(AppStrings.timerTime)
        binding!!.selectTimeText.setOnClickListener { view: View ->
            this.toggleTimer(view)
        }
        // TYPE_NULL keeps the keyboard closed; the touch listener opens a picker on ACTION_UP and
        // returns false, so the view still gets the event.
        binding!!.memberEdit.inputType = InputType.TYPE_NULL
        binding!!.memberEdit.setOnTouchListener { view: View?, event: MotionEvent? ->
            this.showMemberPicker(view!!, event!!)
        }
        binding!!.studyEdit.inputType = InputType.TYPE_NULL
        binding!!.studyEdit.setOnTouchListener { view: View?, event: MotionEvent? ->
            this.showSubjectPicker(view!!, event!!)
        }
        // The radio button is checked before the listener is attached, so restoring it does not
        // call onShareChanged.
        if (AppPrefs.INSTANCE.familyShare) {
            binding!!.shareYesButton.isChecked = true
        } else {
            binding!!.shareNoButton.isChecked = true
        }
        binding!!.shareRadioGroup.setOnCheckedChangeListener { radioGroup: RadioGroup?, i: Int ->
            this.onShareChanged(radioGroup!!, i)
        }
        binding!!.beginTimeEdit.inputType = InputType.TYPE_NULL
        binding!!.beginTimeEdit.setOnTouchListener { view: View?, event: MotionEvent? ->
            this.showBeginTimePicker(view!!, event!!)
        }
        binding!!.endTimeEdit.inputType = InputType.TYPE_NULL
        binding!!.endTimeEdit.setOnTouchListener { view: View?, event: MotionEvent? ->
            this.showEndTimePicker(view!!, event!!)
        }
        // Sets hintText before the first currentTime emission builds the button text.
        updateHint()
        binding!!.startTimingButton.setOnClickListener { view: View ->
            this.onSaveClick(view)
        }
        binding!!.pauseTimingText.setOnClickListener { view: View ->
            this.onPauseClick(view)
        }
    }

    override fun loadData() {
        // currentTime redraws the start button on each tick. For the name observers, the emitted
        // value only triggers a redraw, because the shown text is read from AppPrefs.
        viewModel.startCountdown()
        viewModel.currentTime.observe(viewLifecycleOwner) { time: String? ->
            this.updateStartButton(time)
        }
        viewModel.primaryName.observe(viewLifecycleOwner) { name: String? ->
            this.updateMemberText(name)
        }
        viewModel.secondaryName.observe(viewLifecycleOwner) { name: String? ->
            this.updateSubjectText(name)
        }
    }

    /**
     * Builds a label of the time prefix and a full-width colon in the default color, followed by
     * the given text in black.
     */
    private fun buildColoredLabel(text: String): Spanned {
        val builder = SpannableStringBuilder()
        builder.append(AppStrings.timePrefix + "：")
        builder.append(text, ForegroundColorSpan(Color.BLACK))
        return builder
    }

    private fun toggleTimer(view: View) {
        // When unlocked, this reveals the manual time rows and locks; otherwise it hides them and
        // unlocks. The non-null assertion requires the view model to have initialized locked.
        if (!viewModel.locked.value!!) {
            startTimer()
        } else {
            stopTimer()
        }
    }

    fun stopTimer() {
        binding!!.startTimeLayout.visibility = View.GONE
        binding!!.endTimeLayout.visibility = View.GONE
        viewModel.setLocked(false)
    }

    fun startTimer() {
        binding!!.startTimeLayout.visibility = View.VISIBLE
        binding!!.endTimeLayout.visibility = View.VISIBLE
        viewModel.setLocked(true)
    }

    private fun onPauseClick(view: View) {
        this.togglePause(false)
    }

    /**
     * Builds a two-line text, "hint\ntime". savePauseState relies on this shape when it splits on
     * "\n" and takes index 1.
     */
    private fun updateStartButton(time: String?) {
        val sb = SpannableStringBuilder()
        sb.append(hintText).append("\n").append(time)
        binding!!.startTimingButton.text = sb
    }

    private fun showMemberPicker(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            XPopup.Builder(
                context
            ).asCenterList(
                AppStrings.selectMember,
                FamilyStore.INSTANCE.getMemberNames().toTypedArray<String?>()
            ) { index: Int, text: String ->
                this.onMemberSelected(
                    index, text
                )
            }.show()
        }
        return false
    }

    /**
     * Comparing normalized text makes picking the current member a no-op. Only a real change
     * writes prefs, refreshes the view model and posts a member refresh.
     */
    private fun onMemberSelected(index: Int, text: String) {
        val oldMember = AppPrefs.INSTANCE.selectedMember
        val newMember = FamilyStore.INSTANCE.normalizeText(text)
        if (oldMember != newMember) {
            AppPrefs.INSTANCE.selectedMember = FamilyStore.INSTANCE.normalizeText(text)
            viewModel.refreshPrimaryName()
            EventBus.getDefault().post(RefreshEvent("member"))
        }
    }

    /**
     * The member name is cut to 7 characters, and the subject below to 15.
     */
    private fun updateMemberText(name: String?) {
        binding!!.memberEdit.setText(
            TextFormatter.truncateWithEllipsis(AppPrefs.INSTANCE.selectedMember, 7)
        )
    }

    private fun showSubjectPicker(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            XPopup.Builder(
                context
            ).asCenterList(
                AppStrings.selectSubject,
                FamilyStore.INSTANCE.getSubjectNames().toTypedArray<String?>()
            ) { index: Int, text: String ->
                this.onSubjectSelected(
                    index, text
                )
            }.show()
        }
        return false
    }

    /**
     * Follows the same rule as onMemberSelected: re-selecting the current subject changes nothing
     * and posts nothing.
     */
    private fun onSubjectSelected(index: Int, text: String) {
        val oldSubject = AppPrefs.INSTANCE.selectedSubject
        val newSubject = FamilyStore.INSTANCE.normalizeText(text)
        if (oldSubject != newSubject) {
            AppPrefs.INSTANCE.selectedSubject = FamilyStore.INSTANCE.normalizeText(text)
            viewModel.refreshSecondaryName()
            EventBus.getDefault().post(RefreshEvent("subject"))
        }
    }

    private fun updateSubjectText(name: String?) {
        binding!!.studyEdit.setText(
            TextFormatter.truncateWithEllipsis(AppPrefs.INSTANCE.selectedSubject, 15)
        )
    }

    /**
     * Ids other than the two share buttons leave the preference untouched.
     */
    private fun onShareChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.share_no) {
            AppPrefs.INSTANCE.familyShare = false
        } else if (checkedId == R.id.share_yes) {
            AppPrefs.INSTANCE.familyShare = true
        }
    }

    private fun showBeginTimePicker(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // The dialog returns epoch milliseconds, which are wrapped in a Date. The begin picker
            // feeds setBeginTime, and the end picker below feeds setEndTime.
            CardDatePickerDialog.builder(
                requireContext()
            ).setTitle(AppStrings.selectTimerStartTime).setDisplayType(0, 1, 2, 3, 4)
                .setOnChoose { millis: Long ->
                    this.setBeginTime(
                        Date(
                            millis
                        )
                    )
                }.build().show()
        }
        return false
    }

    private fun showEndTimePicker(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            CardDatePickerDialog.builder(
                requireContext()
            ).setTitle(AppStrings.selectTimerEndTime).setDisplayType(0, 1, 2, 3, 4)
                .setOnChoose { millis: Long ->
                    this.setEndTime(
                        Date(
                            millis
                        )
                    )
                }.build().show()
        }
        return false
    }

    fun setBeginTime(date: Date = Date(), restoring: Boolean = false) {
        // A future start only shows a toast. Prefs, the reminder and the UI stay unchanged.
        if (date.after(Date())) {
            Toast.makeText(requireContext(), AppStrings.startAfterNowError, Toast.LENGTH_SHORT).show()
            return
        }

        var timeStr = DateUtils.formatDate(date)
        // A fresh start persists the formatted time and schedules the reminder. A restore keeps
        // whatever string was stored before.
        if (!restoring) {
            XPopup.Builder(context).asLoading(AppStrings.startTimer).show().delayDismiss(
                500L
            )
            AppPrefs.INSTANCE.studyStartTime = timeStr
            scheduleReminder(date)
        } else {
            timeStr = AppPrefs.INSTANCE.studyStartTime
        }
        // The last three characters are cut for display. A string of three characters or fewer
        // leaves the field as it was.
        if (timeStr.length > 3) {
            binding!!.beginTimeEdit.setText(timeStr.substring(0, timeStr.length - 3))
        }
        updateHint()
        binding!!.pauseTimingLayout.visibility = View.VISIBLE
        updatePauseButton()
        // Collapses the manual time rows and unlocks, so the next label tap reopens them.
        stopTimer()
    }

    fun setEndTime(date: Date = Date()) {
        val timeStr = DateUtils.formatDate(date)
        // countdownText doubles as the stored end time. saveRecord reads it, and updateHint and
        // fillMissingTimes treat a non-empty value as "ended".
        viewModel.setCountdownText(timeStr)
        if (timeStr.length > 3) {
            binding!!.endTimeEdit.setText(timeStr.substring(0, timeStr.length - 3))
        }
        binding!!.pauseTimingLayout.visibility = View.GONE
        stopTimer()
        this.saveRecord()
        // Runs after saveRecord even when that call returned early because the end time was before
        // the start.
        cancelReminder()
    }

    private fun onSaveClick(view: View) {
        this.fillMissingTimes()
    }

    private fun saveRecord() {
        // Nothing is saved unless both a start and an end exist.
        if (!TextUtils.isEmpty(AppPrefs.INSTANCE.studyStartTime) && !TextUtils.isEmpty(viewModel.countdownText.value)) {
            val endTimeStr = viewModel.countdownText.value
            val startMillis = DateUtils.parseMillis(AppPrefs.INSTANCE.studyStartTime)
            val endMillis = DateUtils.parseMillis(endTimeStr!!)
            if (endMillis - startMillis < 0) {
                Toast.makeText(
                    requireContext(), AppStrings.startAfterEndError, Toast.LENGTH_SHORT
                ).show()
                return
            }
            // The button stays disabled until the UI-thread success block re-enables it. On
            // failure, the button is handed to showSaveFailed.
            binding!!.startTimingButton.isEnabled = false
            hintText = AppStrings.startTimer
            // A session ended while paused first flips paused and folds the open pause into
            // studyPauseTime. This must happen before entry.pauseTime is read below.
            if (!TextUtils.isEmpty(AppPrefs.INSTANCE.studyPauseStartTime)) {
                viewModel.setPaused(!viewModel.paused.value!!)
                resumeTimer()
            }
            val popup = XPopup.Builder(context).asLoading(AppStrings.saving).show()
            val entry = StudyTime()
            entry.id = UuidGenerator.generateUuidNoDash()
            entry.userId = FamilyStore.INSTANCE.userId
            entry.startTime = DateUtils.parseDate(AppPrefs.INSTANCE.studyStartTime)
            entry.endTime = DateUtils.parseDate(endTimeStr)
            // This is the full span in milliseconds, with pause time included; the pause total is
            // stored separately in pauseTime.
            entry.continueTime = (entry.endTime!!.time - entry.startTime!!.time).toInt()
            entry.pauseTime = AppPrefs.INSTANCE.studyPauseTime
            entry.subject = FamilyStore.INSTANCE.normalizeText(AppPrefs.INSTANCE.selectedSubject)
            entry.member = FamilyStore.INSTANCE.normalizeText(AppPrefs.INSTANCE.selectedMember)
            entry.memo = FamilyStore.INSTANCE.normalizeText(binding!!.memoEdit.text.toString())
            entry.share = if (AppPrefs.INSTANCE.familyShare) 1 else 0
            // The create and update timestamps share one instant.
            val now = Date()
            entry.createTime = now
            entry.updateTime = now

            // 异步保存到本地数据库
            doAsync({ e -> showSaveFailed(e, popup, binding?.startTimingButton) }) {
                Realm.getDefaultInstance().use { savingRealm ->
                    savingRealm.executeTransaction {
                        savingRealm.insert(
                            entry
                        )
                    }
                }
                // Clearing every session pref here means the next initViewModel finds no running
                // session. Prefs are cleared even if the view is gone.
                uiThread {
                    if (binding != null) Toast.makeText(
                        requireContext(), AppStrings.saveSuccess, Toast.LENGTH_SHORT
                    ).show()
                    binding?.beginTimeEdit?.setText("")
                    binding?.endTimeEdit?.setText("")
                    viewModel.setCountdownText("")
                    AppPrefs.INSTANCE.studyStartTime = ""
                    AppPrefs.INSTANCE.studyPauseStartTime = ""
                    AppPrefs.INSTANCE.studyPauseTime = 0
                    AppPrefs.INSTANCE.recordPauseButtonPressedTiming = ""
                    EventBus.getDefault().post(RefreshEvent("list"))
                    binding?.startTimingButton?.isEnabled = true
                    AppPrefs.INSTANCE.studyEnabled = true
                    popup.delayDismiss(500L)
                }
            }

            // Runs independently of the Realm insert, so sync and backup proceed whatever the
            // local write does. Their exceptions are only printed.
            doAsync {
                try {
                    RecordSyncService.instance.saveStudyTime(entry)
                    BackupManager.saveDailyData(
                        "study_time", AppConfig.timestampGson.toJson(entry)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun scheduleReminder(startTime: Date) {
        // The reminder fires once the average study time has passed since the start. For example, a
        // 14:00 start with 3,600,000 ms fires at 15:00. The time string has minute precision only.
        val continueMillis = DataSyncManager.instance.averageStudyTime()
        val remindTimeStr = DateUtils.formatDate(
            Date(startTime.time + continueMillis), "yyyy-MM-dd HH:mm"
        )
        // Type 0 matches the "type" extra that cancelReminder puts on its intent.
        ReminderScheduler.scheduleReminder(remindTimeStr, 0)
    }

    fun cancelReminder() {
        try {
            val alarmManager =
                FastRecordApp.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent("com.fastrecord.studyReminder")
            intent.putExtra("type", 0)
            val pendingIntent =
                PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_NO_CREATE)
            if (pendingIntent != null) alarmManager.cancel(pendingIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshBackgroundColor(event: BackgroundColorEvent) {
        applyTheme()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPage(event: MemberChangedEvent) {
        FamilyStore.INSTANCE.refreshMembers(true)
        FamilyStore.INSTANCE.fixSelections()
        viewModel.refreshPrimaryName()
        viewModel.refreshSecondaryName()
        EventBus.getDefault().post(RefreshEvent("list"))
        EventBus.getDefault().post(RefreshEvent("subject"))
    }

    fun updateHint() {
        // With no start the hint is "start". With a start but no end it is "end". With both set it
        // returns to "start".
        if (TextUtils.isEmpty(AppPrefs.INSTANCE.studyStartTime)) {
            hintText = AppStrings.startTimer
        } else if (TextUtils.isEmpty(viewModel.countdownText.value)) {
            hintText = AppStrings.endTimer
        } else if (!TextUtils.isEmpty(AppPrefs.INSTANCE.studyStartTime) && !TextUtils.isEmpty(viewModel.countdownText.value)) {
            hintText = AppStrings.startTimer
        }
    }

    /**
     * Needs a live binding. It is called right after inflation and from events received between
     * onStart and onStop.
     */
    fun applyTheme() {
        applyBackground(binding!!.scrollView)
        binding!!.selectTimeText.setBackgroundResource(FamilyStore.INSTANCE.getThemeBorderDrawable())
    }

    fun updatePauseButton() {
        // A paused session shows the resume label in teal; a running one shows the pause label in
        // red.
        if (viewModel.paused.value!!) {
            binding!!.pauseTimingText.text = getString(R.string.resume)
            binding!!.pauseTimingText.setTextColor(resources.getColor(R.color.teal_200))
        } else {
            binding!!.pauseTimingText.text = getString(R.string.pause)
            binding!!.pauseTimingText.setTextColor(resources.getColor(R.color.main_red))
        }
    }

    fun togglePause(restoring: Boolean = false) {
        // Flips paused first, then acts on the new value. Becoming paused records the pause, and
        // becoming unpaused closes it.
        viewModel.setPaused(!viewModel.paused.value!!)
        updatePauseButton()
        if (viewModel.paused.value!!) {
            savePauseState(restoring)
        } else {
            resumeTimer()
        }
    }

    fun savePauseState(restoring: Boolean) {
        // A restore skips these writes so the original pause start and display text survive.
        if (!restoring) {
            AppPrefs.INSTANCE.studyPauseStartTime = DateUtils.formatNow()
            // Keeps the second line of the button, the elapsed text at the moment of the press,
            // which initViewModel shows again after a rebuild.
            AppPrefs.INSTANCE.recordPauseButtonPressedTiming =
                binding!!.startTimingButton.text.toString().split("\n")[1]
        }
    }

    fun resumeTimer() {
        updatePauseButton()
        // Adds the time since the pause began to the running total. For example, a stored 60000
        // plus 90000 elapsed becomes 150000. Clearing the pause start then marks the session as
        // not paused.
        val elapsed = DateUtils.elapsedSince(AppPrefs.INSTANCE.studyPauseStartTime)
        AppPrefs.INSTANCE.studyPauseTime += elapsed.toInt()
        AppPrefs.INSTANCE.studyPauseStartTime = ""
    }

    fun fillMissingTimes() {
        // The single button starts the session now if none exists, or ends it now and saves if it
        // has started but has no end. When both times are set, it does nothing.
        if (TextUtils.isEmpty(AppPrefs.INSTANCE.studyStartTime)) {
            this.setBeginTime()
        } else if (TextUtils.isEmpty(viewModel.countdownText.value)) {
            this.setEndTime()
        }
    }

    companion object
}

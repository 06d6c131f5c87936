package app.addbill

import android.annotation.SuppressLint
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
import app.backup.BackupManager
import app.core.AppPrefs
import app.core.AppStrings
import app.core.FamilyStore
import app.databinding.AddTodoBinding
import app.event.FragmentNameEvent
import app.event.TodoRefreshEvent
import app.sync.RecordSyncService
import app.util.AppConfig
import app.util.DateUtils
import com.blankj.utilcode.util.KeyboardUtils
import app.util.UuidGenerator
import com.lxj.xpopup.XPopup
import com.allalia.fastrecord.R
import com.allalia.fastrecord.model.Todo
import com.lxj.xpopup.core.BasePopupView
import io.realm.Realm
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.append
import org.jetbrains.anko.uiThread
import org.jetbrains.anko.doAsync
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class AddTodoFragment : BaseRecordFragment() {
    private var _binding: AddTodoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the background save callback reads
     * _binding directly instead, because the view may be gone by the time it runs.
     */
    private val binding get() = _binding!!
    /**
     * Holds text in DateUtils.formatDate form; empty means no time was picked, in which case
     * saveTodo uses the current time, and the save callback sets it back to empty.
     */
    private var remindTime = ""
    private var reminderOn = true
    private var todoType: Int = 1

    override fun initViewModel() {

    }

    override fun loadData() {

    }

    override fun observeData(savedInstanceState: Bundle?) {

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AddTodoBinding.inflate(inflater, container, false)
        applyBackground(binding.contentLayout)
        binding.addTodoTime.setBackgroundResource(FamilyStore.INSTANCE.themeBorderDrawable)
        binding.addTodoTime.setText(formatTitle(AppStrings.now))
        binding.addTodoTime.setOnClickListener(this::onDateClick)

        binding.frequencyEditText.setText(AppStrings.once)
        // TYPE_NULL keeps the soft keyboard from opening, so the field works as a picker that the
        // touch listener below opens.
        binding.frequencyEditText.inputType = InputType.TYPE_NULL
        binding.frequencyEditText.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                // Reacting only to ACTION_UP opens one list per tap rather than one per touch
                // event.
                XPopup.Builder(requireContext())
                        .asCenterList(AppStrings.selectRepeatCount, AppStrings.repeatOptions) { position, text ->
                            binding.frequencyEditText.setText(text)
                            // The position index, not the shown text, is what gets stored as the
                            // frequency.
                            todoType = position
                        }.show()
            }

            return@setOnTouchListener false // 返回false使得EditText能够获得焦点
        }

        binding.remindRadioGroup.setOnCheckedChangeListener(this::onReminderChanged)
        binding.addTodoSave.setOnClickListener(this::onSaveClick)

        return binding.root
    }

    /**
     * Any id other than the two buttons leaves reminderOn unchanged.
     */
    private fun onReminderChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.yes_radio_button -> reminderOn = true
            R.id.no_radio_button -> reminderOn = false
        }
    }

    private fun onSaveClick(view: View) {
        saveTodo()
    }

    private fun onDateClick(view: View) {
        // The chosen millis are kept in two forms: remindTime text, which saveTodo later parses
        // back into a Date, and a yyyy-MM-dd HH:mm label that formatTitle reformats.
        val dialog = CardDatePickerDialog.builder(requireContext()).setTitle(AppStrings.selectReminderTime).setDisplayType(0, 1, 2, 3, 4).setOnChoose { timeArray: Long ->
            remindTime = DateUtils.formatDate(Date(timeArray))
            binding.addTodoTime.setText(formatTitle(DateUtils.formatMillis(timeArray, "yyyy-MM-dd HH:mm")))
        }.build()
        dialog.show()
    }

    private fun saveTodo() {
        var content = binding.addTodoContent.getText().toString()
        // Whitespace-only input counts as empty, so it shows the hint, focuses the field and saves
        // nothing.
        content = content.trim()
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(requireContext(), AppStrings.todoHint, Toast.LENGTH_SHORT).show()
            binding.addTodoContent.requestFocus()
            return
        }
        if (TextUtils.isEmpty(remindTime)) {
            remindTime = DateUtils.formatNow()
        }
        // The button stays disabled until OnTodoSaved enables it again, or until it is passed to
        // showSaveFailed on error, which blocks double saves while the Realm write runs.
        binding.addTodoSave.isEnabled = false
        val loadingDialog = XPopup.Builder(context).asLoading(AppStrings.saving).show()
        val todo = Todo()
        todo.id = UuidGenerator.generateUuidNoDash()
        todo.userId = FamilyStore.INSTANCE.userId
        todo.content = FamilyStore.INSTANCE.normalizeText(content)
        // This is a round trip: remindTime came from DateUtils.formatDate or formatNow, and
        // parseDate turns it back into a Date.
        todo.remindTime = DateUtils.parseDate(remindTime)
        todo.frequency = todoType
        todo.createTime = Date()
        todo.updateTime = todo.createTime
        doAsync({ e -> showSaveFailed(e, loadingDialog, _binding?.addTodoSave) }, SaveTodoTask(todo, this, loadingDialog))
        // The backup starts without waiting for the Realm write and gets no error handler, so its
        // failures only reach the catch inside BackupTodoTask.
        doAsync(null, BackupTodoTask(todo))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null binding is how the pending save callback detects that the view is gone.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        closeKeyboard()
    }

    override fun onStart() {
        super.onStart()
        // While the fragment is not started, hideKeyboard receives no events.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideKeyboard(event: FragmentNameEvent) {
        if (event.fragmentName == "TodoFragment") {
            closeKeyboard()
        }
    }

    private fun closeKeyboard() {
        // Reads binding, so it must only run while the view exists.
        KeyboardUtils.hideSoftInput(binding.addTodoContent)
    }

    /**
     * Prefixes the reminder label and colours the time black. Text longer than 10 characters is
     * split after index 10: the first ten characters go through normalizeDateDesc as yyyy-MM-dd,
     * and the rest is appended unchanged. For example, a 16-character label keeps its 6-character
     * " HH:mm" tail. Text of ten characters or fewer is shown as is.
     */
    private fun formatTitle(rawTime: String): Spanned {
        @Suppress("NAME_SHADOWING")
        var rawTime = rawTime
        if (rawTime.length > 10) {
            val formattedDate = rawTime.substring(0, 10)
            val datePart = DateUtils.normalizeDateDesc(formattedDate, "yyyy-MM-dd")
            val timePart = rawTime.substring(10)
            rawTime = datePart + timePart
        }
        val title = SpannableStringBuilder()
        title.append(AppStrings.reminderTime + "：")
        title.append(rawTime, ForegroundColorSpan(Color.BLACK))
        return title
    }

    /** 保存todo*/
    private class SaveTodoTask(
            private val todo: Todo,
            private val fragment: AddTodoFragment,
            private val popup: BasePopupView
    ) : (AnkoAsyncContext<AddTodoFragment>) -> Unit {
        override fun invoke(scope: AnkoAsyncContext<AddTodoFragment>) {
            // Runs on the doAsync background thread. If the Realm write throws, uiThread is never
            // reached, so the form is not reset and the error goes to the handler passed to
            // doAsync in saveTodo.
            scope.saveInBackground()
        }

        private fun AnkoAsyncContext<AddTodoFragment>.saveInBackground() {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { realm.insertOrUpdate(todo) }
            }
            // Passes the UI update to the main thread through anko's uiThread, which checks the
            // weakly held fragment before running it.
            uiThread(OnTodoSaved(fragment, popup))
        }

        private class OnTodoSaved(
                private val fragment: AddTodoFragment,
                private val popup: BasePopupView
        ) : (AddTodoFragment) -> Unit {
            override fun invoke(it: AddTodoFragment) {
                onTodoSaved()
            }

            private fun onTodoSaved() {
                // Once the page's view is gone, only the state outside the form is reset.
                val binding = fragment._binding
                if (binding != null) {
                    Toast.makeText(fragment.requireContext(), AppStrings.saveSuccess, Toast.LENGTH_SHORT).show()
                    binding.addTodoContent.setText("")
                    binding.addTodoContent.requestFocus()
                    binding.addTodoTime.setText(fragment.formatTitle(AppStrings.now))
                }
                // Reset whether or not the view exists, so the next save without a picked time
                // falls back to the current time.
                fragment.remindTime = ""
                binding?.yesRadioButton?.isChecked = true
                EventBus.getDefault().post(TodoRefreshEvent())
                binding?.addTodoSave?.isEnabled = true
                // Marks the Realm as changed so that BackupManager.runScheduledBackup uploads it
                // on its next run.
                AppPrefs.INSTANCE.dbDataChanged = true
                // The loading popup closes 500 ms later.
                popup.delayDismiss(500)
            }
        }
    }

    /** todo备份*/
    private class BackupTodoTask(
            private val todo: Todo
    ) : (AnkoAsyncContext<AddTodoFragment>) -> Unit {
        override fun invoke(scope: AnkoAsyncContext<AddTodoFragment>) {
            scope.backupInBackground()
        }

        private fun AnkoAsyncContext<AddTodoFragment>.backupInBackground() {
            try {
                RecordSyncService.instance.saveTodo(todo)
                val json = AppConfig.timestampGson.toJson(todo)
                BackupManager.saveDailyData("todo", json)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    companion object
}

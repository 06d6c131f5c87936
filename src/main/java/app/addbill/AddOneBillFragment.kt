/*
 * Collects one bill (amount, memo, date and tag-chosen book, category, member and type) from a
 * form and saves it. The date text, the memo field and the tag list feed choices into
 * RecordViewModel, whose LiveData values saveBill reads back when it builds the Bill. Voice input
 * opens a recognition dialog activity. onActivityResult then cleans the text, and
 * parseChineseMoney and stripChineseUnits split it into an amount and a memo. Saving writes the
 * bill to Realm on a background thread and, in a separate background task, sends it to
 * RecordSyncService and BackupManager. EventBus registration is held only between onStart and
 * onStop.
 */
package app.addbill

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.common.NoticeDialog
import app.core.AppPrefs
import app.core.AppStrings
import app.core.FamilyStore
import app.core.FastRecordApp
import app.databinding.AddOneBillBinding
import app.event.BillStatisticsEvent
import app.event.FragmentNameEvent
import app.backup.BackupManager
import app.backup.LoginStatus
import app.sync.DataSyncManager
import app.sync.RecordSyncService
import app.util.AppConfig
import app.util.DateUtils
import app.util.UuidGenerator
import co.lujun.androidtagview.TagView
import com.blankj.utilcode.util.KeyboardUtils
import app.viewmodel.RecordViewModel
import asr.dialog.DialogInput
import asr.dialog.RecogParams
import asr.recog.VoiceRecognizer
import asr.recog.listener.ChainRecogListener
import asr.recog.listener.StatusRecogListener
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.baidu.voicerecognition.android.ui.BaiduASRDigitalDialog
import com.allalia.fastrecord.R
import com.allalia.fastrecord.activity.OneKeyLoginActivity
import com.allalia.fastrecord.model.AIStatistic
import com.allalia.fastrecord.model.Bill
import com.google.android.material.snackbar.Snackbar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import io.realm.Realm
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.uiThread
import org.json.JSONObject
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.regex.Pattern

/**
 * initViewModel must run before onDestroyView, startVoiceInput and every listener that touches
 * viewModel, voiceRecognizer or aiStatistic, because those lateinit fields are first set there.
 */
class AddOneBillFragment : BaseRecordFragment() {
    private var binding: AddOneBillBinding? = null
    /**
     * Set once the voice hint snackbar has been shown, so that later taps on the voice button go
     * straight to recognition while this fragment instance lives.
     */
    private var tipShown: Boolean = false
    /**
     * True from the moment the recognition dialog is launched until onActivityResult runs; while
     * it is true, onDestroyView leaves voiceRecognizer unreleased.
     */
    private var isVoiceDialogShowing : Boolean = false
    private lateinit var recognizeInput : DialogInput
    /**
     * Maps spoken numeral characters to digits, unit characters to nothing, and 块, 元 and 点 to a
     * decimal point. Both 二 and 两 map to 2. The else branch of parseChineseMoney stops at the
     * first match for each character, so the order of entries matters there.
     */
    private val chineseNumerals: List<Pair<String,String>> = listOf(
        Pair("零","0"),
        Pair("一","1"),
        Pair("二","2"),
        Pair("两","2"),
        Pair("三","3"),
        Pair("四","4"),
        Pair("五","5"),
        Pair("六","6"),
        Pair("七","7"),
        Pair("八","8"),
        Pair("九","9"),
        Pair("十",""),
        Pair("百",""),
        Pair("千",""),
        Pair("万",""),
        Pair("块","."),
        Pair("元","."),
        Pair("点","."),
        Pair("角",""),
        Pair("毛",""),
        Pair("分","")
    )
    private lateinit var viewModel: RecordViewModel
    private lateinit var voiceRecognizer : VoiceRecognizer
    private lateinit var chainRecogListener: ChainRecogListener
    private lateinit var aiStatistic: AIStatistic

    /**
     * Wires up the date picker, the memo filtering, the save button and the tag callbacks. Every
     * listener reaches the view through binding!!, so it relies on binding staying set until
     * onDestroyView clears it.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = AddOneBillBinding.inflate(inflater, container, false)
        val layoutCommonBg = binding!!.scrollView
        applyBackground(layoutCommonBg)
        binding!!.dateText.setBackgroundResource(FamilyStore.INSTANCE.themeBorderDrawable)

        //默认日期显示
        val tvBillDate = binding!!.dateText
        // Shows the current time by default; viewModel keeps its own date until the user picks
        // one.
        tvBillDate.text = DateUtils.formatChatTimestamp()
        tvBillDate.setOnClickListener {
            val picker = CardDatePickerDialog.builder(requireContext())
                .setTitle(AppStrings.selectRecordTime)
                .setDisplayType(0, 1, 2, 3, 4)
                .setOnChoose { dateMillis: Long ->
                    viewModel.setEnabled(true)
                    viewModel.setDate(DateUtils.formatDate(Date(dateMillis)))
                    tvBillDate.text = DateUtils.formatChatTimestamp(dateMillis)
                }

            picker.build().show()
        }

        //根据金额或备注刷新标签
        binding!!.memoEdit.setOnTouchListener { view, event ->
            if(event.action== MotionEvent.ACTION_UP){
                viewModel.applyMoneyFilter(binding!!.moneyEdit.text.toString())
            }
            false
        }
        binding!!.memoEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Empty memo means the tags are filtered by amount; otherwise they come from a search
            // of the memo text.
            override fun afterTextChanged(editable: Editable) {
                if(TextUtils.isEmpty(binding!!.memoEdit.text.toString())){
                    viewModel.applyMoneyFilter(binding!!.moneyEdit.text.toString())
                }else{
                    viewModel.searchMemo(binding!!.memoEdit.text.toString())
                }
            }
        })

        //保存账单
        binding!!.saveText.setOnClickListener { v-> saveBill(binding!!.moneyEdit.text.toString(),binding!!.memoEdit.text.toString()) }

        binding!!.moneyTags.setOnTagClickListener(object : TagView.OnTagClickListener{
            override fun onSelectedTagDrag(position: Int, text: String) {
            }

            override fun onTagCrossClick(position: Int) {
            }

            override fun onTagClick(position: Int, text: String) {
                handleTagInput(text)
            }

            // Only tags containing "—" (amount—memo pairs) can be deleted. The position is checked
            // again inside the confirm callback because the tag list can change while the popup is
            // open.
            override fun onTagLongClick(position: Int, text: String) {
                if(!text.contains("—")){
                    return
                }

                val tagStatistic = XPopup.Builder(requireContext())
                tagStatistic.popupAnimation(PopupAnimation.TranslateAlphaFromRight)
                tagStatistic.asConfirm(AppStrings.deleteTag, AppStrings.deleteTagConfirm, {
                    if(position < binding!!.moneyTags.getChildCount()) {
                        binding!!.moneyTags.removeTag(position)
                        viewModel.saveTags(text)
                    }
                }).show()
            }
        })

        return binding!!.root
    }

    /**
     * Sends a tag tap down one path by the tag's text. Tags prefixed with a field name and an
     * arrow open a list popup that writes the choice into viewModel. Past-day words set the date.
     * Any other text fills the form directly. Only the popup paths reach builder.show(); every
     * other path returns early.
     */
    private fun handleTagInput(text: String) {
        val builder : BasePopupView
        if (text.contains(AppStrings.incomeExpense + " → ")) {
            builder = XPopup.Builder(requireContext()).asCenterList(
                AppStrings.selectIncomeExpense,
                AppStrings.incomeExpenseTypes,
                { position: Int, tag: String ->
                    viewModel.editType(position, tag)
                })
        } else if (text.contains(AppStrings.billBook + " → ")) {
            builder = XPopup.Builder(requireContext()).asCenterList(
                AppStrings.selectBook,
                AppStrings.categoryNames,
                { position: Int, tag: String ->
                    viewModel.editRemark(position, tag)
                })
        } else if (text.contains(AppStrings.member + " → ")) {
            val availableMembers = FamilyStore.INSTANCE.getMemberNames()
            builder = XPopup.Builder(requireContext()).asCenterList(
                AppStrings.selectMember,
                availableMembers.toTypedArray()
            ) { position: Int, tag: String ->
                viewModel.editAccount(position, tag)
            }
        } else if (text.contains(AppStrings.category + " → ")) {
            val availableCategories = FamilyStore.INSTANCE.loadCategoryNames()
            builder = XPopup.Builder(requireContext()).asCenterList(
                AppStrings.selectBillCategory,
                availableCategories.toTypedArray()
            ) { position: Int, tag: String ->
                viewModel.editTag(position, tag)
            }
        } else if (AppStrings.pastDays.contains(text)) {
            setDateByKeyword(text)
            return
        } else if(text.contains("—")){
            // Example: tag "25—午饭" splits into ["25", "午饭"]. If an amount is already typed and the
            // memo is empty, only the memo becomes 午饭. Otherwise the amount becomes 25, the memo
            // becomes 午饭 and both keyboards are hidden.
            val splits = text.split("—")
            if(splits.size<2){
                return
            }

            if(!TextUtils.isEmpty(binding!!.moneyEdit.text.toString())&&TextUtils.isEmpty(binding!!.memoEdit.text.toString())){
                binding!!.memoEdit.setText(splits[1])
                binding!!.memoEdit.requestFocus()
                binding!!.memoEdit.setSelection(binding!!.memoEdit.text.toString().length)
            }else{
                binding!!.moneyEdit.setText(splits[0])
                binding!!.moneyEdit.clearFocus()
                KeyboardUtils.hideSoftInput(binding!!.moneyEdit)
                binding!!.memoEdit.setText(splits[1])
                binding!!.memoEdit.clearFocus()
                KeyboardUtils.hideSoftInput(binding!!.memoEdit)
            }
            return
        } else {
            binding!!.memoEdit.setText(text)
            binding!!.memoEdit.requestFocus()
            binding!!.memoEdit.setSelection(binding!!.memoEdit.text.toString().length)
            return
        }
        builder.show()
    }

    /**
     * Matches only the exact today, yesterday and day-before-yesterday strings; any other keyword
     * still enables the date flag but leaves the date unchanged.
     */
    private fun setDateByKeyword(keyword: String) {
        viewModel.setEnabled(true)
        val tvDate = binding!!.dateText
        if (keyword == AppStrings.today) {
            viewModel.setDate(DateUtils.formatNow())
            tvDate.text = DateUtils.formatChatTimestamp()
        } else if (keyword == AppStrings.yesterday) {
            viewModel.setDate(DateUtils.formatYesterday())
            // The display subtracts 86400000 ms (24 hours) from now, and 172800000 ms (48 hours)
            // below, while viewModel gets the date string from DateUtils.
            tvDate.text = DateUtils.formatChatTimestamp(Date().getTime() - 86400000)
        } else if (keyword == AppStrings.dayBeforeYesterday) {
            viewModel.setDate(DateUtils.formatDayBeforeYesterday())
            tvDate.text = DateUtils.formatChatTimestamp(Date().getTime() - 172800000)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The recognizer is released only when no recognition dialog is in flight.
        if(!isVoiceDialogShowing) {
            voiceRecognizer.release()
        }
        binding = null
    }

    /**
     * Creates the viewModel and the voice pipeline. The recognizer first gets a status listener on
     * the handler, then its listener is replaced by a chain that holds another status listener on
     * the same handler. The same chain is later handed to DialogInput.
     */
    @SuppressLint("HandlerLeak")
    override fun initViewModel() {
        viewModel = ViewModelProvider(this).get(RecordViewModel::class.java)
        val recogListener: Handler = RecognizerHandler()
        voiceRecognizer = VoiceRecognizer(requireContext(), StatusRecogListener(recogListener))
        chainRecogListener = ChainRecogListener()
        chainRecogListener.addListener(StatusRecogListener(recogListener))
        voiceRecognizer.setListener(chainRecogListener)

        aiStatistic = AIStatistic()
        aiStatistic.setUserId(FamilyStore.INSTANCE.userId)
        aiStatistic.setMobile(AppPrefs.INSTANCE.mobile)
        // Records voice usage in the background only for logged-in users; the same aiStatistic
        // object is sent again, marked saved, after each recognition.
        if(LoginStatus.isLoggedIn) {
            doAsync {
                RecordSyncService.instance.saveVoiceUseNum(aiStatistic)
            }
        }
    }

    /**
     * Shows the input tip unless the user turned it off, colours the tag view, and ties the tag
     * list to viewModel.memos.
     */
    override fun observeData(savedInstanceState: Bundle?) {
        if(!AppPrefs.INSTANCE.hideInputTip){
            NoticeDialog(requireContext()).show(false)
        }

        binding!!.moneyTags.setBackgroundColor(FamilyStore.INSTANCE.themeColor)
        binding!!.moneyTags.setBorderColor(
            FastRecordApp.context.resources.getColor(
                R.color.audiocall_title_bg
            )
        )

        viewModel.memos.observe(viewLifecycleOwner, Observer({ strings -> binding!!.moneyTags.setTags(strings) })
        )
        // Any change to statistics makes the memo tags reload, which then reaches the tag view
        // through the memos observer above.
        viewModel.statistics.observe(viewLifecycleOwner, Observer({ aBoolean -> viewModel.reloadMemos() }))

        binding!!.voiceFab.setOnClickListener { v->
            if(tipShown|| AppPrefs.INSTANCE.voiceRecordReminderNum>=3) {
                startVoiceInput()
            }else {
                tipShown=true
                AppPrefs.INSTANCE.voiceRecordReminderNum = AppPrefs.INSTANCE.voiceRecordReminderNum+1
                val snackbar = Snackbar.make(requireView().findViewById<View>(R.id.add_bill_one_fragment), AppStrings.sayExample, Snackbar.LENGTH_INDEFINITE)
                snackbar.setAction(AppStrings.voiceRecord, { startVoiceInput() })
                snackbar.show()
            }
        }
    }

    override fun loadData() {
        DataSyncManager.instance.reloadAll()
    }

    /**
     * Handles the result of the recognition dialog launched in startVoiceInput with request code
     * 2.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        isVoiceDialogShowing=false

        if (requestCode == 2) {
            var speechResult : String = ""
            if (resultCode == Activity.RESULT_OK) {
                val results: ArrayList<String>? =
                    data?.getStringArrayListExtra("results")
                if(results!=null&&results.size>0){
                    speechResult+=results[0]
                    // Every full-width comma is removed. If the text ends in a full-width full
                    // stop, every such stop is removed, not only the last.
                    if (speechResult.contains("，")) {
                        speechResult = speechResult.replace("，", "")
                    }
                    if (speechResult.endsWith("。")) {
                        speechResult = speechResult.replace("。", "")
                    }
                    applyRecognizedText(speechResult)
                }
            }else {
                // On a cancelled or failed recognition, a fixed no-result marker is logged in
                // place of the text, and the usage record is still sent below.
                speechResult = speechResult +"没有结果"
            }

            val finalSpeechResult = speechResult
            doAsync {
                try {
                    aiStatistic.setSaved(1)
                    RecordSyncService.instance.saveVoiceUseNum(aiStatistic)
                    // JSONObject.quote escapes the recognized text, so quotes or backslashes in
                    // speech keep the JSON valid.
                    val data = "{\"voice\":${JSONObject.quote(finalSpeechResult)}, \"userId\":\"${FamilyStore.INSTANCE.userId}\", \"createTime\":\"${Date().time}\"}"
                    BackupManager.saveDailyData("voice",data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        hideKeyboards()
    }

    /**
     * Subscribing only between onStart and onStop means events sent while the fragment is stopped
     * are not delivered to it.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread; only asks viewModel to recompute statistics, which in turn reloads
     * the tags through the statistics observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setBillStatistics(event: BillStatisticsEvent) {
        viewModel.refreshStatistics()
    }

    /**
     * Hides the keyboards only when the event names BillFragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideKeyboard(event: FragmentNameEvent) {
        if(event.fragmentName == "BillFragment") {
            hideKeyboards()
        }
    }

    companion object {
    }

    /**
     * A logged-out user is sent to the login screen. A logged-in user who is over the voice
     * allowance gets a toast. Otherwise a fresh DialogInput is built with the recognizer, the
     * chain listener and parameters, and passed to RecogParams.fill before the dialog launches.
     */
    private fun startVoiceInput(){
        if (!LoginStatus.isLoggedIn) {
            Toast.makeText(requireContext(), AppStrings.notLoggedIn, Toast.LENGTH_SHORT).show()
            requireContext().startActivity<OneKeyLoginActivity>()
            return
        }

        if(AppPrefs.INSTANCE.isVoiceAllowUse) {
            val params : MutableMap<String,Any> = HashMap()
            params["accept-audio-volume"] = false
            recognizeInput = DialogInput(
                voiceRecognizer, chainRecogListener, params
            )

            RecogParams.fill(recognizeInput)
            val intent = Intent(requireContext(), BaiduASRDigitalDialog::class.java)
            intent.putExtra("BaiduASRDigitalDialog_theme", 16777218)
            // Set before launching so that onDestroyView, if the view is torn down while the
            // dialog is up, does not release the recognizer still in use.
            isVoiceDialogShowing = true

            startActivityForResult(intent, 2)
        }else{
            Toast.makeText(requireContext(),AppStrings.voiceLimitReached,Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The date word is applied first. Then the amount field gets the parsed money, and the memo
     * gets the text with date words, numerals and digits stripped.
     */
    private fun applyRecognizedText(text: String) {
        extractDateKeyword(text)
        binding!!.moneyEdit.setText(parseChineseMoney(text))
        binding!!.memoEdit.setText(stripChineseUnits(text))
    }

    private fun extractDateKeyword(text: String) {
        when {
            text.contains(AppStrings.today) -> setDateByKeyword(AppStrings.today)
            text.contains(AppStrings.yesterday) -> setDateByKeyword(AppStrings.yesterday)
            text.contains(AppStrings.dayBeforeYesterday) -> setDateByKeyword(AppStrings.dayBeforeYesterday)
        }
    }

    /**
     * Example: "午饭25元" has no date words. 元 is removed, giving "午饭25". extractDigits gives "25",
     * which is then removed, leaving "午饭".
     */
    private fun stripChineseUnits(text: String): String {
        var t = text
        if(t.contains(AppStrings.today)||t.contains(AppStrings.yesterday)||t.contains(AppStrings.dayBeforeYesterday))
           t = t.replace(AppStrings.today, "").replace(AppStrings.yesterday, "").replace(AppStrings.dayBeforeYesterday, "")

        chineseNumerals.forEach {
            if(t.contains(it.first)) {
                t = t.replace(it.first, "")
            }
        }

        return t.replace(extractDigits(t), "")
    }

    /**
     * Turns recognized text into an amount string. It removes the memo part found by
     * stripChineseUnits, then reads Arabic digits if there are any, else converts Chinese
     * numerals. Example: "午饭25元" leaves "25元", the digits give "25", and the single match for 元
     * does not trigger the reordering below, so the result is "25".
     */
    private fun parseChineseMoney(text: String): String {
        var t = text
        // 块统一替换为元
        if(t.contains("块")){
            // 块 is normalised to 元 here so the later checks for 元 cover both words.
            t=t.replace("块","元")
        }
        if (t.contains(AppStrings.today) || t.contains(AppStrings.yesterday) || t.contains(AppStrings.dayBeforeYesterday))
            t = t.replace(AppStrings.today, "").replace(AppStrings.yesterday, "").replace(AppStrings.dayBeforeYesterday, "")

        t = t.replace(stripChineseUnits(text), "")
        var m = extractDigits(t)
        // Chinese-numeral path, taken when no Arabic digits remain. Example: "二十五元" loses its
        // trailing 元 to give "二十五", and the characters map to 2, nothing and 5, giving "25".
        if(TextUtils.isEmpty(m)) {
            var unit_number = if(t.endsWith("元") || t.endsWith("块"))
                t.replace("元", "").replace("块", "")
            else
                t
            // A leading 十 has no digit before it, so a 1 is added. For "十元", unit_number is "十", m
            // becomes "1", and the ending rule below adds "0", giving "10".
            if(unit_number.startsWith("十")) {
                m += "1"
            }
            if(unit_number.contains("十万")) {
                unit_number = unit_number.replace("十万", "00000")
            }
            // Example: "三千零五" ends with 千零五, so 千零 becomes "00", giving "三00五", which maps to
            // "3005".
            for (word in arrayOf("一","二","三","四","五","六","七","八","九")) {
                if(unit_number.endsWith("千零"+word)) {
                    unit_number = unit_number.replace("千零", "00")
                }else if(unit_number.endsWith("万零"+word)) {
                    unit_number = unit_number.replace("万零", "000")
                }
            }

            // Builds the Chinese form of each number from 10 to 99 to catch a two-digit tail after
            // 万零. Example: "一万零二十五" becomes "一00二十五", which maps to "10025".
            for (num in 10..99) {
                if(unit_number.endsWith("万零" + numberToChinese(num))) {
                    unit_number = unit_number.replace("万零", "00")
                }
            }

            // A 十 directly before 元 or 点 gets an explicit 0. Example: "十元五角" does not end in 元, so
            // it stays whole; it becomes "十0元五角" and maps to "10.5", with the leading 1 added
            // above.
            unit_number = unit_number.replace("十元", "十0元").replace("十点", "十0点")
            for (c in unit_number) {
                val ch = c.toString()
                if(Regex("\\d").matches(ch)) {
                    m += c
                } else {
                    chineseNumerals.forEach {
                        if(it.first==c.toString()) {
                            m += it.second
                        }
                    }
                }
            }

            // A trailing unit character maps to nothing, so its zeros are appended here. Example:
            // "三百" maps to "3", then "00" is added, giving "300".
            if(unit_number.endsWith("十")) {
                m+="0"
            } else if(unit_number.endsWith("百")) {
                m+="00"
            } else if(unit_number.endsWith("千")) {
                m+="000"
            } else if(unit_number.endsWith("万")) {
                m+="0000"
            }
        }else{
            //先取阿拉伯数字在前还是后
            var mm=""
            // Counts the characters of t that appear in chineseNumerals and gathers their mapped
            // values in mm.
            var sameCount=0
            for(c in t){
                for (a in chineseNumerals) {
                    if(a.first==c.toString()){
                        mm+=a.second
                        sameCount++
                        break
                    }
                }
            }

            // When more than one such character is found, mm is placed before or after the digits,
            // depending on whether 元 comes before the first digit match.
            if(sameCount>1) {
                //多个中文数字时，根据数字与元的位置决定拼接顺序
                val numIndex = t.indexOf(m)
                val yuanIndex = t.indexOf("元")
                if (yuanIndex < numIndex) {
                    m = mm+m
                } else {
                    m = m+mm
                }
            }
        }

        //小数点
        if(m.endsWith(".")) {
            // Removes a dangling decimal point, so "25." becomes "25"; replace drops every dot in
            // m.
            m = m.replace(".", "")
        }

        Log.d("Money", m)

        return m
    }

    /**
     * Writes a non-negative number in Chinese numerals, one digit and its place unit at a time
     * from the right. Example: 25 gives 五 and then 二十, so "二十五". For 10, the loop gives "一十零" and
     * the trailing 零 is then cut, leaving "一十". Zero and negatives give an empty result.
     */
    private fun numberToChinese(number: Int): String {
        val digits = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
        val units = arrayOf("", "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千")
        var result = ""
        var num = number
        var unitCount = 0
        while (num > 0) {
            val digitIndex = num % 10
            result = digits[digitIndex] + units[unitCount] + result
            num /= 10
            unitCount++
        }
        // 优化结果字符串
        result = result.replace(Regex("零[千百十]"), "零")
        // These replacements collapse zeros before 万 and 亿, merge runs of 零 into one, and drop a
        // trailing 零.
        result = result.replace(Regex("零+万"), "万")
        result = result.replace(Regex("零+亿"), "亿")
        result = result.replace(Regex("亿万"), "亿零")
        result = result.replace(Regex("零+"), "零")
        result = result.replace(Regex("零$"), "")
        return result
    }

    /**
     * Concatenates every number group with no separator, so "3个5元" gives "35" and "1.5元" gives
     * "1.5".
     */
    private fun extractDigits(text: String): String {
        val m = StringBuffer()
        val p = Pattern.compile("\\d+(\\.\\d+)?")
        val mm = p.matcher(text)
        while (mm.find()) {
            m.append(mm.group())
        }

        return m.toString()
    }

    /**
     * Checks run in order: empty amount, then empty memo, then whether the amount parses as a
     * Double. Each failure shows a toast and focuses the field at fault.
     */
    private fun saveBill(money:String,memo: String ) {
        if (TextUtils.isEmpty(money)) {
            Toast.makeText(requireContext(), AppStrings.enterAmountHint, Toast.LENGTH_SHORT).show()
            binding!!.moneyEdit.requestFocus()
            return
        }

        if (TextUtils.isEmpty(memo)) {
            Toast.makeText(requireContext(), AppStrings.enterFundUseHint, Toast.LENGTH_SHORT).show()
            binding!!.memoEdit.requestFocus()
            return
        }

        // If the user never picked a date, the date is reset to now at save time, not left at the
        // time the screen opened.
        if (viewModel.enabled.value != true) {
            viewModel.setDate(DateUtils.formatNow())
        }

        val amount = money.toDoubleOrNull()
        if (amount == null) {
            Toast.makeText(requireContext(), AppStrings.enterAmountHint, Toast.LENGTH_SHORT).show()
            binding!!.moneyEdit.requestFocus()
            return
        }

        val waitingDialog: BasePopupView =
            XPopup.Builder(context).asLoading(AppStrings.saving).show()
        val bill = Bill()
        bill.setId(UuidGenerator.generateUuidNoDash())
        bill.setUserId(FamilyStore.INSTANCE.userId)

        bill.setMoney(amount)
        // Any unset LiveData value falls back to a default; each text field passes through
        // normalizeText before it is stored.
        val date = viewModel.date.value ?: DateUtils.formatNow()
        bill.setBillDate(DateUtils.parseDate(date))
        bill.setMemo(FamilyStore.INSTANCE.normalizeText(memo))
        val billBook = viewModel.remark.value ?: AppStrings.daily
        bill.setBillBook(FamilyStore.INSTANCE.normalizeText(billBook))
        val category = viewModel.tag.value ?: AppStrings.defaultValue
        bill.setCategory(FamilyStore.INSTANCE.normalizeText(category))
        val member = viewModel.account.value ?: AppStrings.self
        bill.setMember(FamilyStore.INSTANCE.normalizeText(member))
        // type has no fallback, so viewModel.type must hold a value here.
        bill.setType(viewModel.type.value!!.toInt())
        val currentDate = Date()
        bill.setCreateTime(currentDate)
        bill.setUpdateTime(currentDate)

        // The Realm insert and the statistics update run on a background thread. An exception goes
        // to showSaveFailed with the loading dialog. use closes the Realm instance on this thread.
        doAsync({ e -> showSaveFailed(e, waitingDialog, null) }) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { realm.insert(bill) }
                // 更新数据统计
                DataSyncManager.instance.saveBillStatistics(arrayListOf(bill))
            }

            // binding may be null if the view was destroyed during the save. The field clearing is
            // guarded, but the reload, the data-changed flag and the dialog dismiss still run.
            uiThread {
                if (binding != null) {
                    Toast.makeText(requireContext(), AppStrings.saveSuccess, Toast.LENGTH_SHORT).show()
                    binding!!.moneyEdit.setText("")
                    binding!!.moneyEdit.requestFocus()
                    binding!!.memoEdit.setText("")
                }
                DataSyncManager.instance.reloadAll()
                AppPrefs.INSTANCE.dbDataChanged = true
                waitingDialog.delayDismiss(500)
            }
        }

        // Uploading and daily backup run in a separate background task that does not wait for the
        // local insert. Their failures are only printed and never reach the user.
        doAsync {
            try {
                RecordSyncService.instance.saveBill(bill)
                val data = AppConfig.timestampGson.toJson(bill)
                BackupManager.saveDailyData("bill",data)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A plain Handler whose only role is to be passed to the status listeners.
     */
    private class RecognizerHandler : Handler()

    /**
     * Uses binding!!, so it must run only while the view exists; onPause and the EventBus
     * subscriber call it.
     */
    private fun hideKeyboards(){
        KeyboardUtils.hideSoftInput(binding!!.memoEdit)
        KeyboardUtils.hideSoftInput(binding!!.moneyEdit)
    }
}

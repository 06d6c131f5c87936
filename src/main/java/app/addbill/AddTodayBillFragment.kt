/*
 * Builds a batch of bills and saves the ticked ones together. The bills come either from OCR of an
 * image picked on the device or from the view model's list. A picked image is copied to a cache
 * file and recognised by OcrHelper; parseBills turns the result into bills, which go to the view
 * model. Ticks live in viewModel.filteredBills, which saveChecked reads. Saving writes to Realm,
 * statistics, remote batch add and the daily backup off the main thread, then reloads. The binding
 * is valid from onCreateView to onDestroyView, and EventBus registration from onStart to onStop.
 */
package app.addbill

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BatchAddAdapter
import app.backup.BackupManager
import app.backup.LoginStatus
import app.core.AppPrefs
import app.core.AppStrings
import app.core.FamilyStore
import app.core.OcrHelper
import app.databinding.AddTodayBillBinding
import app.event.BillChangedEvent
import app.sync.DataSyncManager
import app.sync.RecordSyncService
import app.util.AppConfig
import app.util.DateUtils
import app.util.UuidGenerator
import app.viewmodel.BillListViewModel
import com.allalia.fastrecord.model.AIStatistic
import com.allalia.fastrecord.model.Bill
import com.allalia.fastrecord.model.BillResultBean
import com.allalia.fastrecord.model.BillScan
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import io.realm.Realm
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.io.File
import java.util.Date

/**
 * 拍拍记：识别支付宝、微信账单截图里的账目，或从本月账单和常用账目中勾选，一次保存多条
 */
class AddTodayBillFragment : BaseRecordFragment() {
    private var binding: AddTodayBillBinding? = null
    private lateinit var viewModel: BillListViewModel
    /**
     * Formatted date string set by pickDate and parsed back by DateUtils.parseDate in saveChecked;
     * until a date is picked it holds the time this fragment was created.
     */
    private var billDate = DateUtils.formatNow()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddTodayBillBinding.inflate(inflater, container, false)
        applyBackground(binding!!.addTodayBillStatisticLayout)
        binding!!.dateTextView.text = DateUtils.formatChatTimestamp()
        binding!!.todayAddList.layoutManager = LinearLayoutManager(requireContext())
        binding!!.timeFab.setOnClickListener { pickDate() }
        binding!!.photoFab.setOnClickListener { pickPhoto() }
        binding!!.todaySaveTextView.setOnClickListener { saveChecked() }
        binding!!.todayAddRefresh.setOnRefreshListener { loadData() }
        return binding!!.root
    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(this).get(BillListViewModel::class.java)
    }

    override fun observeData(savedInstanceState: Bundle?) {
        viewModel.bills.observe(viewLifecycleOwner) { bills ->
            binding!!.todayAddList.adapter = BatchAddAdapter(bills, viewModel)
        }
        // 全选：勾选列表中的全部账单
        binding!!.addTodayCheckBox.setOnCheckedChangeListener { _, checked ->
            viewModel.setSelectAll(checked)
            // Select-all rebuilds the selection: it is cleared, then every bill is copied in only
            // when checked, so unchecking leaves it empty.
            viewModel.filteredBills.value!!.clear()
            if (checked) viewModel.filteredBills.value!!.addAll(viewModel.bills.value!!)
            viewModel.refreshFilteredBills()
            binding!!.todayAddList.adapter?.notifyDataSetChanged()
        }
    }

    override fun loadData() {
        DataSyncManager.instance.reloadAll()
        DataSyncManager.instance.refreshMonthBills()
        viewModel.reloadBills()
        // The spinner is stopped as soon as these calls return; the safe calls cover a refresh
        // finishing after the view is gone.
        binding?.todayAddRefresh?.isRefreshing = false
    }

    private fun pickDate() {
        CardDatePickerDialog.builder(requireContext()).setTitle(AppStrings.selectRecordTime).setDisplayType(0, 1, 2)
            .setOnChoose { millis: Long ->
                billDate = DateUtils.formatDate(Date(millis))
                binding!!.dateTextView.text = DateUtils.formatChatTimestamp(millis)
            }.build().show()
    }

    private fun pickPhoto() {
        if (!AppPrefs.INSTANCE.isCameraAllowUse) {
            Toast.makeText(requireContext(), AppStrings.photoLimitReached, Toast.LENGTH_SHORT).show()
            return
        }
        // Request code 3 must match the check in onActivityResult.
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 3)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Other requests, cancelled picks and results without a uri are ignored.
        if (requestCode != 3 || resultCode != Activity.RESULT_OK || uri == null) return
        // 把图片复制到缓存目录后交给 OCR
        val image = File(requireContext().cacheDir, "bill_screenshot")
        requireContext().contentResolver.openInputStream(uri)!!.use { input -> image.outputStream().use { input.copyTo(it) } }
        OcrHelper.INSTANCE.recognizeText(requireContext(), image.path) { json -> showRecognizedBills(json) }
        // Usage is reported as soon as recognition starts, whether or not any bills are found.
        reportCameraUse()
    }

    /**
     * 每个金额行（如 -25.00、+100）与它上方最近的文字行组成一笔账：负号或无符号为支出，正号为收入
     */
    fun parseBills(scan: BillScan): List<Bill> {
        val bills = mutableListOf<Bill>()
        var memo = ""
        for (item in scan.words_result) {
            // Currency signs and thousands separators are stripped, so "-¥1,025.50" becomes
            // "-1025.50" and matches the amount pattern.
            val line = item.words.replace("¥", "").replace("￥", "").replace(",", "").trim()
            if (Regex("^[-+]?\\d+(\\.\\d{1,2})?$").matches(line)) {
                // An amount with no text line since the last bill is skipped. With "-25.00"
                // followed by "-3.00", the second has no memo and is dropped.
                if (memo.isEmpty()) continue
                val bill = Bill()
                bill.money = Math.abs(line.toDouble())
                // "+100" gives money 100.0 and type 1; "25.00" or "-25.00" gives 25.0 and type 0.
                bill.type = if (line.startsWith("+")) 1 else 0
                bill.memo = FamilyStore.INSTANCE.normalizeText(memo)
                bills.add(bill)
                memo = ""
            } else {
                // Only the latest text line is kept. With "Coffee", "Shop", "-25.00", the memo is
                // "Shop".
                memo = line
            }
        }
        return bills
    }

    private fun showRecognizedBills(json: String) {
        // A JSON or parse error gives an empty list, and so the same toast as a scan with no
        // amounts.
        val bills = try {
            parseBills(AppConfig.timestampGson.fromJson(json, BillScan::class.java))
        } catch (e: Exception) {
            emptyList()
        }
        if (bills.isEmpty()) {
            Toast.makeText(requireContext(), AppStrings.ocrFailed, Toast.LENGTH_LONG).show()
            return
        }
        // The old selection is cleared before the list is replaced, so no ticks carry over to the
        // new bills.
        viewModel.filteredBills.value!!.clear()
        viewModel.setBills(bills)
    }

    private fun reportCameraUse() {
        val statistic = AIStatistic()
        statistic.setUserId(FamilyStore.INSTANCE.userId)
        statistic.setMobile(AppPrefs.INSTANCE.mobile)
        statistic.setSaved(1)
        // The statistic is built in every case but is sent only for a logged-in user.
        if (LoginStatus.isLoggedIn) {
            doAsync { RecordSyncService.instance.saveCameraUseNum(statistic) }
        }
    }

    private fun saveChecked() {
        // The selection is copied, so later ticking cannot change what this save writes.
        val checked = ArrayList(viewModel.filteredBills.value!!)
        if (checked.isEmpty()) {
            Toast.makeText(requireContext(), AppStrings.selectBillBeforeSave, Toast.LENGTH_SHORT).show()
            return
        }
        // One timestamp is shared by every bill in the batch, as both create and update time.
        val now = Date()
        val bills = checked.map { picked ->
            val bill = Bill()
            // Each saved bill gets a fresh id, so saving the same picks twice stores them twice.
            bill.id = UuidGenerator.generateUuidNoDash()
            bill.userId = FamilyStore.INSTANCE.userId
            bill.money = picked.money
            bill.memo = picked.memo
            bill.type = picked.type
            // Book, category and member come from the current preferences, not from the picked
            // bill.
            bill.billBook = FamilyStore.INSTANCE.normalizeText(AppPrefs.INSTANCE.billBook)
            bill.category = FamilyStore.INSTANCE.normalizeText(AppPrefs.INSTANCE.category)
            bill.member = FamilyStore.INSTANCE.normalizeText(AppPrefs.INSTANCE.member)
            bill.billDate = DateUtils.parseDate(billDate)
            bill.createTime = now
            bill.updateTime = now
            bill
        }
        doAsync {
            // The Realm instance is opened and closed on the background thread, and all bills are
            // written in one transaction.
            Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.insertOrUpdate(bills) } }
            DataSyncManager.instance.saveBillStatistics(bills)
            val result = BillResultBean()
            result.setBillList(bills)
            RecordSyncService.instance.batchAddBills(result)
            BackupManager.saveDailyData("bill", bills.joinToString("\n") { AppConfig.timestampGson.toJson(it) })
            uiThread {
                AppPrefs.INSTANCE.dbDataChanged = true
                Toast.makeText(requireContext(), AppStrings.batchSaveDone, Toast.LENGTH_SHORT).show()
                // If select-all was on, unchecking it fires its listener, which clears
                // filteredBills before the reload.
                binding!!.addTodayCheckBox.isChecked = false
                loadData()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This registration is what lets onBillChanged receive events, and only while the fragment
        // is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /** 本月账单重新整理后，列表随之更新 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillChanged(event: BillChangedEvent) {
        viewModel.reloadBills()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view tree is released here; the binding is set again only by the next onCreateView.
        binding = null
    }
}

/*
 * An Android screen that edits or deletes one stored Bill through Realm. loadBill inflates the
 * binding and loads a detached Bill by the intent's "id", or creates a new one. initView then
 * fills the fields, and the pickers write straight into that Bill and billDateText. Saving
 * validates the inputs and starts two background tasks: a Realm upsert with a statistics update
 * that finishes the screen on the UI thread, and a separate sync-and-backup call. Deleting removes
 * the stored row, marks the in-memory copy deleted, then syncs, backs it up and closes the screen.
 */
package com.allalia.fastrecord.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.Toast
import app.base.BaseActivity
import app.databinding.BillDetailBinding
import app.sync.DataSyncManager
import app.sync.RecordSyncService
import app.core.AppPrefs
import app.core.AppStrings
import app.core.FamilyStore
import app.backup.BackupManager
import app.event.BillChangedEvent
import app.util.AppConfig
import app.util.DateUtils
import app.util.TextFormatter
import com.allalia.fastrecord.R
import com.allalia.fastrecord.model.Bill
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import io.realm.Realm
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.util.Date

class EditBillActivity : BaseActivity() {

    private var _binding: BillDetailBinding? = null
    /**
     * checkNotNull throws IllegalStateException if the binding is read before loadBill has
     * inflated it or after onDestroy has cleared it.
     */
    private val viewBinding get() = checkNotNull(_binding)

    /**
     * Holds the chosen date as text. It is set to now, then replaced in loadBill and by the date
     * picker, and saveBill parses it back into bill.billDate.
     */
    private var billDateText: String = DateUtils.formatNow()

    /**
     * Opened in loadBill and closed in onDestroy. This instance is only used for the initial
     * lookup; the background work opens its own instances.
     */
    lateinit var realm: Realm

    /**
     * A detached copy, or a new Bill, so its fields can be changed outside a Realm transaction and
     * passed to background threads.
     */
    lateinit var bill: Bill

    private fun saveBill() {
        val activity = this

        // The amount is checked before the memo. The first empty field gets focus, and nothing is
        // saved.
        if (TextUtils.isEmpty(viewBinding.moneyEdit.text.toString())) {
            val toast = Toast.makeText(
                this, AppStrings.enterAmountHint,
                Toast.LENGTH_SHORT
            )
            toast.show()
            viewBinding.moneyEdit.requestFocus()
            return
        }

        if (TextUtils.isEmpty(viewBinding.memoEdit.text.toString())) {
            val toast = Toast.makeText(
                this, AppStrings.enterFundUseHint,
                Toast.LENGTH_SHORT
            )
            toast.show()
            viewBinding.memoEdit.requestFocus()
            return
        }

        bill.money = viewBinding.moneyEdit.text.toString().toDouble()
        bill.memo = FamilyStore.INSTANCE.normalizeText(viewBinding.memoEdit.text.toString())
        // The date comes from billDateText, so it is either the loaded date or the last date
        // picked.
        bill.billDate = DateUtils.parseDate(billDateText)
        bill.updateTime = Date()

        doAsync {
            // A new Realm instance is opened for this worker thread, and use closes it once the
            // write and the statistics update are done.
            Realm.getDefaultInstance().use {
                it.executeTransaction { r ->
                    r.insertOrUpdate(bill)
                }
                // saveBillStatistics takes a list, so the single edited bill is wrapped in a
                // one-element list.
                val bills = mutableListOf<Bill>()
                bills.add(bill)
                DataSyncManager.instance.saveBillStatistics(bills)
            }
            // Runs only after the local write, so reloadAll and BillChangedEvent subscribers see
            // the saved data before the screen finishes.
            uiThread {

                DataSyncManager.instance.reloadAll()

                EventBus.getDefault().post(BillChangedEvent())
                Toast.makeText(
                    activity, AppStrings.saveSuccess,
                    Toast.LENGTH_SHORT
                )
                    .show()
                AppPrefs.INSTANCE.setDbDataChanged(true)
                finishActivity()
            }
        }
        // Independent of the task above, with no ordering between them. Exceptions here are only
        // printed, so sync or backup failures do not stop the save from finishing.
        doAsync {
            try {
                RecordSyncService.instance.updateBill(bill)
                BackupManager.saveDailyData("bill", AppConfig.timestampGson.toJson(bill))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun loadBill() {
        _binding = BillDetailBinding.inflate(layoutInflater)
        realm = Realm.getDefaultInstance()
        val id = intent.getStringExtra("id")
        // A null or unknown id gives a fresh Bill(). The empty-id check then picks between a
        // detached copy of the stored record and a new bill.
        val billOrigin = realm.where(Bill::class.java).equalTo("id", id).findFirst() ?: Bill()
        bill = if (!TextUtils.isEmpty(billOrigin.id)) {
            realm.copyFromRealm(billOrigin)
        } else {
            Bill()
        }
        // A bill with no date starts at the current time.
        billDateText = DateUtils.formatDate(bill.billDate ?: Date())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {

        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val billDetailLayout = this.findViewById<LinearLayout>(R.id.bill_detail_layout)
        changeBackgroundColor(billDetailLayout)

        viewBinding.dateText.setBackgroundResource(FamilyStore.INSTANCE.getThemeBorderDrawable())

        //************************** 初始化 数据 *******************************
        viewBinding.moneyEdit.setText(TextFormatter.trimTrailingZeros(bill.money.toString()))
        viewBinding.memoEdit.setText(bill.memo)
        // The field shows the chat-style format, while billDateText keeps the formatDate form that
        // saveBill parses.
        val chatDate = DateUtils.formatChatTimestamp(bill.billDate?.time ?: Date().time)
        viewBinding.dateText.text = chatDate
        viewBinding.dateText.setOnClickListener {
            val builder = CardDatePickerDialog.builder(this)
                .setTitle(AppStrings.selectRecordTime)
                .setDisplayType(0, 1, 2, 3, 4)
            // value is in epoch milliseconds. The stored text and the displayed text are both
            // updated from it.
            builder.setOnChoose { value: Long ->
                billDateText = DateUtils.formatDate(Date(value))
                viewBinding.dateText.text = DateUtils.formatChatTimestamp(value)
            }.build().show()
        }

        // TYPE_NULL stops the keyboard, so the field acts only as a picker. Returning false at the
        // end leaves normal touch handling in place.
        viewBinding.categoryEdit.inputType = InputType.TYPE_NULL
        viewBinding.categoryEdit.setText(bill.category)
        viewBinding.categoryEdit.setOnTouchListener { item, event ->
            when (event.action) {
                MotionEvent.ACTION_UP ->
                    XPopup.Builder(this)
                        .asCenterList(
                            AppStrings.selectBillCategory,
                            FamilyStore.INSTANCE.loadCategoryNames().toTypedArray(),
                            { position, text ->
                                viewBinding.categoryEdit.setText(text)
                                // The category changes only the in-memory bill. It is persisted
                                // only when saveBill runs.
                                bill.category = text
                            }
                        )
                        .show()
            }
            false
        }

        viewBinding.payEdit.inputType = InputType.TYPE_NULL
        // bill.type is used as an index into incomeExpenseTypes, so it must stay within that
        // array's bounds.
        viewBinding.payEdit.setText(AppStrings.incomeExpenseTypes[bill.type])
        viewBinding.payEdit.setOnTouchListener { item, event ->
            when (event.action) {
                MotionEvent.ACTION_UP ->
                    XPopup.Builder(this)
                        .asCenterList(
                            AppStrings.selectIncomeExpense,
                            AppStrings.incomeExpenseTypes,
                            { position, text ->
                                viewBinding.payEdit.setText(text)
                                // Stores the list position, which matches the index lookup used to
                                // show the type.
                                bill.type = position
                            }
                        )
                        .show()
            }
            false
        }

        viewBinding.saveText.setOnClickListener { saveBill() }

    }

    override fun onReady() {

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit_bill, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        // Closes the instance opened in loadBill.
        realm.close()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }

            R.id.delete_bill -> {
                confirmDelete()
                return true
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }

        }
    }

    fun finishActivity() {
        finish()
    }

    /**
     * The stored row is deleted first. The detached bill still holds its data, so it is then
     * marked deleted=1, given a new updateTime, and sent to sync and backup.
     */
    private fun confirmDelete() {
        val activity = this
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
            .asConfirm(AppStrings.deleteBill, AppStrings.deleteBillConfirm) {
                doAsync {
                    Realm.getDefaultInstance().use {
                        // The query runs before the transaction. If no row matches, the
                        // transaction does nothing, for example for a bill that was never saved.
                        val findBill = it.where(Bill::class.java)
                            .equalTo("id", activity.bill.id)
                            .findFirst()
                        it.executeTransaction {
                            if (findBill != null) {
                                findBill.deleteFromRealm()
                            }
                        }
                    }
                    // Sync and backup errors are only printed, so the UI step below runs whether
                    // or not they fail.
                    try {
                        activity.bill.deleted = 1
                        activity.bill.updateTime = Date()
                        RecordSyncService.instance.deleteBill(activity.bill)
                        BackupManager.saveDailyData("bill", AppConfig.timestampGson.toJson(activity.bill))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    uiThread {

                        DataSyncManager.instance.reloadAll()

                        Toast.makeText(this@EditBillActivity, AppStrings.deleteSuccess, Toast.LENGTH_SHORT).show()
                        AppPrefs.INSTANCE.setDbDataChanged(true)
                        finishActivity()
                    }
                }
            }.show()
    }


}

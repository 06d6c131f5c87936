/*
 * An Android screen where the user picks recorded bills, writes a short text and publishes them
 * together as one shared post. The view model holds two lists: summaryBills, which backs the list
 * adapter, and recordBills, which holds the user's selection. publishSay runs a chain of checks
 * and then asks a server for the current time. TimeCallback uses that time to build a BigDataSay.
 * It saves the post locally on one background task and sends it to sync and backup on a second,
 * independent task. After the local save it resets the screen on the UI thread.
 */
package com.allalia.fastrecord.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.allalia.fastrecord.R
import app.adapter.BillSelectAdapter
import app.base.BaseActivity
import app.backup.BackupManager
import app.backup.LoginStatus
import app.core.AppPrefs
import app.core.AppStrings
import app.core.FamilyStore
import app.sync.DataSyncManager
import app.sync.RecordSyncService
import app.sync.RetrofitClient
import app.sync.ServerTimeApi
import app.util.AppConfig
import app.util.ConnectivityUtil
import app.util.DateUtils
import app.util.UuidGenerator
import app.viewmodel.BillSummaryViewModel

import com.allalia.fastrecord.model.BigDataSay
import com.allalia.fastrecord.model.TimeResultBean
import com.google.android.material.floatingactionbutton.FloatingActionButton

import com.lxj.xpopup.XPopup

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.jetbrains.anko.internals.AnkoInternals

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddBillSayActivity : BaseActivity() {

    /**
     * Shared with TimeCallback, which reads it through its activity reference; it is lateinit, so
     * initViewModel must run before reloadData or publishSay touch it.
     */
    private lateinit var sayViewModel: BillSummaryViewModel

    override fun initViewModel() {
        sayViewModel = ViewModelProvider(this).get(BillSummaryViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_add_bill_say)

        setSupportActionBar(findViewById<Toolbar>(R.id.add_bill_say_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        changeBackgroundColor(findViewById<LinearLayout>(R.id.add_bill_say_publish_layout))
        findViewById<RecyclerView>(R.id.add_bill_say_recycler_view).layoutManager = LinearLayoutManager(this)

        findViewById<RecyclerView>(R.id.add_bill_say_recycler_view).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Scrolling down (dy > 0) hides the button and scrolling up shows it; dy == 0
                // changes nothing, and the visibility checks avoid repeated hide or show calls.
                if (dy > 0) {
                    if (findViewById<FloatingActionButton>(R.id.add_bill_say_fab).getVisibility() == View.VISIBLE) {
                        findViewById<FloatingActionButton>(R.id.add_bill_say_fab).hide()
                    }
                } else if (dy < 0) {
                    if (findViewById<FloatingActionButton>(R.id.add_bill_say_fab).getVisibility() != View.VISIBLE) {
                        findViewById<FloatingActionButton>(R.id.add_bill_say_fab).show()
                    }
                }
            }
        })
        findViewById<SwipeRefreshLayout>(R.id.add_bill_say_refresh_layout).setColorSchemeResources(R.color.colorPrimary)
        // Pull-to-refresh does not reload any data; it only shows a toast and stops the spinner.
        findViewById<SwipeRefreshLayout>(R.id.add_bill_say_refresh_layout).setOnRefreshListener { stopRefreshingWithToast() }
        findViewById<FloatingActionButton>(R.id.add_bill_say_fab).setOnClickListener { findViewById<RecyclerView>(R.id.add_bill_say_recycler_view).scrollToPosition(0) }
        findViewById<TextView>(R.id.add_bill_say_publish).setOnClickListener { publishSay() }
    }

    override fun reloadData() {
        // The summary must load before bindAdapter, because bindAdapter asserts summaryBills is
        // non-null and throws if it is still null.
        sayViewModel.loadSummary()
        bindAdapter()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun bindAdapter() {
        // Every call builds a new adapter, so rebinding after a publish redraws the list with the
        // cleared selection.
        findViewById<RecyclerView>(R.id.add_bill_say_recycler_view).adapter = BillSelectAdapter(sayViewModel.summaryBills.getValue()!!, sayViewModel)
    }

    private fun publishSay() {
        // The checks run in a fixed order, and the first one that fails shows a toast and returns:
        // bills exist, login, non-blank text, selection size, then network. A failed login check
        // also opens OneKeyLoginActivity.
        val recordBills = sayViewModel.summaryBills.getValue()

        //判断账单数量
        if (recordBills!!.size <= 0) {
            Toast.makeText(this, AppStrings.emptyMonthHint, Toast.LENGTH_SHORT).show()
            return
        }

        //判断登录状态
        if (!LoginStatus.isLoggedIn) {
            Toast.makeText(this, AppStrings.notLoggedIn, Toast.LENGTH_SHORT).show()
            AnkoInternals.internalStartActivity(this, OneKeyLoginActivity::class.java, arrayOf())
            return
        }

        //判断晒账内容
        val sayContent = findViewById<EditText>(R.id.add_bill_say_edit).getText().toString().trim()
        if (TextUtils.isEmpty(sayContent)) {
            Toast.makeText(this, AppStrings.sayHint, Toast.LENGTH_SHORT).show()
            return
        }

        // This is the selection, separate from the full summaryBills list checked above.
        val selectedMonthList = sayViewModel.recordBills.getValue()

        if (selectedMonthList!!.size <= 0) {
            // 未选择数据
            Toast.makeText(this, AppStrings.selectBillToShare, Toast.LENGTH_SHORT).show()
            return
        }

        // Only 1 to 5 selected bills pass; for example, selecting 6 shows the shareLimit toast and
        // publishes nothing.
        if (sayViewModel.recordBills.getValue()!!.size > 5) {
            Toast.makeText(this, AppStrings.shareLimit, Toast.LENGTH_SHORT).show()
            return
        }

        if (!ConnectivityUtil.isConnected(this)) {
            Toast.makeText(this, AppStrings.networkUnavailable, Toast.LENGTH_SHORT).show()
            return
        }
        // 发起网络请求获取服务器时间
        val serverTimeApi = RetrofitClient.INSTANCE.createService(
            ServerTimeApi::class.java
        )
        val timeCall = serverTimeApi.getServerTime()
        // The call is asynchronous. The text is captured now, but the selected bills are read only
        // when the response arrives, so any selection change made in between is included.
        timeCall.enqueue(TimeCallback(this, sayContent))
    }

    class TimeCallback internal constructor(private val activity: AddBillSayActivity, private val content: String) : Callback<TimeResultBean> {
        override fun onFailure(call: Call<TimeResultBean>, t: Throwable) {
            t.printStackTrace()
            Toast.makeText(activity, AppStrings.networkUnavailable, Toast.LENGTH_SHORT).show()
        }

        override fun onResponse(call: Call<TimeResultBean>, response: Response<TimeResultBean>) {
            // Retrofit gives a null body for unsuccessful responses; in that case nothing happens
            // and no message is shown.
            val timeResult = response.body()
            if (timeResult != null) {
                // Disabling publish blocks a second submit until the UI-thread block re-enables it
                // after the local save.
                activity.findViewById<TextView>(R.id.add_bill_say_publish).setEnabled(false)

                val confirmDialog = XPopup.Builder(activity).asLoading(AppStrings.loadingMessage).show()

                //保存晒账信息
                val bigDataSay = BigDataSay().apply {
                    id = UuidGenerator.generateUuidNoDash()
                    userId = FamilyStore.INSTANCE.getUserId()
                    photo = FamilyStore.INSTANCE.getPhoto()
                    nickname = FamilyStore.INSTANCE.normalizeText(FamilyStore.INSTANCE.getNickName())
                    this.content = FamilyStore.INSTANCE.normalizeText(this@TimeCallback.content)
                    var billJson = ""
                    for (bill in activity.sayViewModel.recordBills.getValue()!!) {
                        billJson += bill.memo + "\t" + bill.money + "\n　　　"
                    }
                    // 去掉末尾的换行与全角空格
                    if (billJson.length > 4) {
                        billJson = billJson.substring(0, billJson.length - 4)
                        shareContents = FamilyStore.INSTANCE.normalizeText(billJson)
                    }
                    // Both timestamps come from the same server time value, so a new post has
                    // equal create and update times.
                    createTime = DateUtils.parseDate(timeResult.getCurrentTime())
                    updateTime = DateUtils.parseDate(timeResult.getCurrentTime())
                }

                // mainThread + IOThread 异步提交账单
                doAsync {
                    DataSyncManager.instance.saveObject(bigDataSay)
                    uiThread {
                        // The selection list is cleared in place, so later reads of recordBills
                        // see it empty.
                        activity.sayViewModel.recordBills.getValue()?.clear()

                        Toast.makeText(activity, AppStrings.publishSuccess, Toast.LENGTH_SHORT).show()

                        activity.findViewById<EditText>(R.id.add_bill_say_edit).setText("")
                        activity.sayViewModel.setSelectAll(false)
                        activity.bindAdapter()
                        activity.findViewById<TextView>(R.id.add_bill_say_publish).setEnabled(true)
                        AppPrefs.INSTANCE.setDbDataChanged(true)
                        // The loading popup stays up for 500 ms more before it closes.
                        confirmDialog.delayDismiss(500)
                    }
                }

                // This task runs alongside the local save and does not wait for it. Its errors are
                // only printed, so the success toast depends only on the local save. Both backup
                // calls store the same timestampGson JSON under "bill_say".
                doAsync {
                    try {
                        RecordSyncService.instance.saveBigDataSay(bigDataSay)

                        BackupManager.saveDailyData("bill_say", AppConfig.timestampGson.toJson(bigDataSay))

                        BackupManager.saveSayData("bill_say", AppConfig.timestampGson.toJson(bigDataSay))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Used only by pull-to-refresh; it ends the refresh indicator without changing any data.
     */
    private fun stopRefreshingWithToast() {
        Toast.makeText(this, AppStrings.refreshDone, Toast.LENGTH_SHORT).show()
        findViewById<SwipeRefreshLayout>(R.id.add_bill_say_refresh_layout).setRefreshing(false)
    }
}

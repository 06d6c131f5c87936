/*
 * Sets up process-wide services once at startup. attachBaseContext installs MultiDex before
 * anything else runs. onCreate then stores the application context in the companion, configures
 * the default Realm database, starts analytics, AppManager, the popup theme color and the ad SDK,
 * and finally push. initPush creates the notification channel, starts the cloud push service and
 * registers the vendor channels; PushInitCallback only logs the result. Code that reads
 * FastRecordApp.context or calls Realm.getDefaultInstance() depends on onCreate having run.
 */
package app.core

import android.annotation.SuppressLint
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.Log

import androidx.multidex.MultiDex

import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.register.MiPushRegister
import com.alibaba.sdk.android.push.register.OppoRegister
import com.alibaba.sdk.android.push.register.VivoRegister
import com.allalia.fastrecord.model.Migration
import com.lxj.xpopup.XPopup
import com.allalia.fastrecord.R
import com.qq.e.comm.managers.GDTAdSdk
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

import io.realm.Realm
import io.realm.RealmConfiguration

class FastRecordApp : Application() {
    companion object {
        /**
         * Holds the Application itself rather than an Activity. Because it is lateinit, reading it
         * before onCreate throws UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
        private val TAG = "MyApplication"
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate, so classes in secondary dex files can be loaded by every init step
        // that follows.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        // Realm.init must come before the configuration is built. Every later
        // Realm.getDefaultInstance() opens FastRecord.realm with this config.
        Realm.init(this)
        val config = RealmConfiguration.Builder()
            .name("FastRecord.realm")
            .schemaVersion(1)
            .migration(Migration())
            .build()
        Realm.setDefaultConfiguration(config)
        UMConfigure.init(
            context, "YOUR_UMENG_APP_KEY", "",
            UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET"
        )
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        AppManager.init(this)


        //Flexible化主题色
        XPopup.setPrimaryColor(
            resources.getColor(R.color.colorPrimary)
        );


        // The ad SDK is started with the same application context as analytics.
        GDTAdSdk.init(context, "YOUR_GDT_APP_ID")


        //初始化云推送通道
        initPush(this)

    }


    /**
     * 通知渠道的创建
     */
    fun createNotificationChannel() {
        // 通知渠道的id
        val id = "1"
        // 用户可以看到的通知渠道的名字.
        val name: CharSequence = "notification channel"
        // 用户可以看到的通知渠道的描述
        val description = "notification description"
        val importance = NotificationManager.IMPORTANCE_HIGH
        // Notification channels exist only from API 26 on; on older devices the whole block is
        // skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(id, name, importance)
            // 配置通知渠道的属性
            mChannel.description = description
            // 设置通知出现时的闪灯（如果 android 设备支持的话）
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            // 设置通知出现时的震动（如果 android 设备支持的话）
            mChannel.enableVibration(true)
            // Values alternate between wait and vibrate times in milliseconds, starting with the
            // delay before the first vibration.
            mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            //最后在notificationmanager中创建该通知渠道
            val mNotificationManager =
                this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // If a channel with id "1" already exists, this updates only its name and description;
            // lights, vibration and importance keep their first values.
            mNotificationManager.createNotificationChannel(mChannel)
        }
    }


    /**
     * 阿里推送
     */
    fun initPush(context: Context?) {
        // Runs before push registration, so the channel already exists when the first push
        // arrives.
        createNotificationChannel()
        PushServiceFactory.init(context)
        PushServiceFactory.getCloudPushService()
            .register(context, PushInitCallback())
        /*mipush enable*/
        MiPushRegister.register(context, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY")
        /*华为通道enable*/
        HuaWeiRegister.register(this)
        /*vivo的启用*/
        VivoRegister.register(context)
        /*oppo的启用*/
        OppoRegister.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET")
    }

    /**
     * Only logs success or failure; a failed registration is not retried anywhere in this class.
     */
    private class PushInitCallback : CommonCallback {
        override fun onSuccess(response: String) {
            Log.i(TAG, "init cloudchannel success")
        }

        override fun onFailed(errorCode: String, errorMessage: String) {
            Log.e(
                TAG,
                "init cloudchannel failed -- errorcode:$errorCode -- errorMessage:$errorMessage"
            )
        }
    }

}

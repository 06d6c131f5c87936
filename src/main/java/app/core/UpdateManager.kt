/*
 * Checks a version JSON on the configured OSS endpoint on a background thread, copies its API base
 * URL and environment value into AppConfig, and shows one of three prompts when the remote version
 * code is newer than the installed one and not skipped. Accepting a prompt opens a progress dialog
 * and starts a thread that streams the APK into the app's external Downloads directory. That
 * thread reports progress and completion to a main-thread handler by message codes, and the
 * handler then passes the file to the system installer. checkUpdate must run first, because it
 * fills versionCode and versionName, which the download and install steps read.
 */
package app.core

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.FileProvider
import app.util.AppConfig
import app.util.ConnectivityUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.allalia.fastrecord.R
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.text.MessageFormat

/**
 * 从OSS获取app/fast_record_version.json文件，对比后决定是否下载安装新的apk文件
 * 下载文件到应用外部文件目录下的Download目录
 * 然后使用FileProvider生成uri，打开安装文件
 */
class UpdateManager(private val context: Context) {
    /**
     * Created in showProgressDialog; the progress message and the thread's closing dismiss assume
     * that dialog was shown first.
     */
    private lateinit var mDownloadDialog : Dialog
    private lateinit var mProgress  : ProgressBar
    /**
     * Percentage written by the download thread and read by the handler when MSG_PROGRESS arrives.
     */
    private var progress : Int = 0
    /**
     * Set by the dialog's cancel button; the download loop checks it after each write and stops,
     * leaving a partial file.
     */
    private var cancelled : Boolean = false
    private var appVersionJson : JSONObject? = null
    private var versionCode = 0
    /**
     * Names the downloaded file, so "2.1.0" becomes "2.1.0.apk".
     */
    private var versionName = ""
    /**
     * Absolute path of the external Downloads directory, set by the download thread; null when
     * that directory is unavailable.
     */
    private var saveDir : String? = null

    companion object {
        /**
         * The download thread sends these codes, and the handler tells them apart by what.
         */
        const val MSG_PROGRESS: Int = 1
        const val MSG_INSTALL: Int = 2
    }

    /**
     * The no-argument Handler binds to the looper of the constructing thread, so UpdateManager
     * must be built on a thread with a Looper for these messages to arrive.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_PROGRESS) {
                mProgress.progress = progress
            } else if (msg.what == MSG_INSTALL) {
                installApk()
            }
        }
    }

    /**
     * 显示下载对话框
     */
    private fun showProgressDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(AppStrings.updateTitle)
        // Inflated without a parent because the dialog builder attaches the view.
        val view: View = LayoutInflater.from(context).inflate(R.layout.softupdate_progress, null)
        mProgress = view.findViewById(R.id.update_progress)
        builder.setView(view)
        builder.setNegativeButton(AppStrings.cancel) { dialog, _ ->
            dialog.dismiss()
            // The download thread sees the flag only after its next write.
            cancelled = true
        }

        mDownloadDialog = builder.create()
        mDownloadDialog.show()
        // The download starts after the dialog is shown, so mProgress exists before the first
        // progress message.
        startDownload()
    }

    /**
     * 显示是否更新对话框
     */
    private fun showPrompt(type: Int) {
        // The type comes from the JSON's openDownload field: 0 shows a notice, 1 offers an
        // optional update, and 2 forces one.
        when (type) {
            0 -> {
                XPopup.Builder(context)
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .asConfirm(AppStrings.updateTitle, AppStrings.newVersionNotice, AppStrings.cancel, AppStrings.confirm, {
                        // Confirming records this version as skipped, so the notice is not shown
                        // again for it.
                        AppPrefs.INSTANCE.setSkipVersion(versionCode)
                    }, null, true)
                    .show()
            }

            1 -> {
                // 更新文案提示
                XPopup.Builder(context)
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .asConfirm(AppStrings.updateTitle, AppStrings.updateNow, AppStrings.skipUpdate, AppStrings.update, {
                            showProgressDialog()
                    }, {
                            // A skipped version stays quiet on later checks until a higher
                            // versionCode is published.
                            AppPrefs.INSTANCE.setSkipVersion(versionCode)
                    }, false)
                    .show()
            }

            // Back presses and outside touches cannot dismiss this prompt, so the user must either
            // update or close the app.
            2 -> {
                // 强制更新
                XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .asConfirm(AppStrings.updateTitle, AppStrings.versionTooLow, AppStrings.close, AppStrings.update, {
                            showProgressDialog()
                    }, {
                            android.os.Process.killProcess(android.os.Process.myPid())
                    }, false)
                    .show()
            }
        }
    }

    /**
     * 检测软件更新
     */
    fun checkUpdate(showToast : Boolean){
        // Offline checks return at once; the toast appears only for checks the user asked for.
        if (!ConnectivityUtil.isConnected(FastRecordApp.context)) {
            if (showToast) {
                Toast.makeText(FastRecordApp.context, R.string.network_disabled, Toast.LENGTH_SHORT).show()
            }
            return
        }

        try {
            // Anko passes errors thrown inside the background block to this first lambda, which
            // posts its toast through the handler so it runs on the main thread.
            doAsync({ e ->
                e.printStackTrace()
                if (showToast) {
                    handler.post { Toast.makeText(context, AppStrings.errorRetry, Toast.LENGTH_SHORT).show() }
                }
            }) {
                val endpoint = MessageFormat.format(AppConfig.ossEndpointUrl + "app/fast_record_version.json")
                val url : URL = URL(endpoint)
                // Reads the whole response body into memory before parsing it.
                val text = url.readBytes()
                appVersionJson = JSONObject(String(text))
                // A missing key makes getInt or getString throw, and the error lands in the
                // exception lambda above.
                versionCode = appVersionJson!!.getInt("versionCode")
                versionName = appVersionJson!!.getString("versionName")
                val openDownload = appVersionJson!!.getInt("openDownload")
                val apiUrl = appVersionJson!!.getString("url")
                val saveMySQL = appVersionJson!!.getInt("saveMySQL")
                // An empty url field leaves the current baseUrl unchanged.
                if (!TextUtils.isEmpty(apiUrl)) {
                    AppConfig.baseUrl = apiUrl
                }

                // envType is written only when the remote value differs.
                if (AppConfig.envType != saveMySQL) {
                    AppConfig.envType = saveMySQL
                    Log.d("UpdateManager", "saveMySQL数据改变")
                }

                uiThread {
                    // Example: installed 12, remote 13 and skipped 0 show a prompt; if 13 was
                    // skipped earlier, only the "already latest" toast appears.
                    if (AppPrefs.INSTANCE.skipVersion != versionCode && versionCode > FamilyStore.INSTANCE.versionCode) {
                        showPrompt(openDownload)
                    } else if (showToast) {
                        // A skipped, equal or older version: the installed one is the latest.
                        Toast.makeText(context, AppStrings.alreadyLatest, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } catch (exception : Exception) {
            // This catches only errors raised while scheduling the task, not those inside it.
            exception.printStackTrace()
        }
    }

    /**
     * 开启下载线程
     */
    private fun startDownload(){
        // 启动新线程开始下载软件
        DownloadThread().start()
    }

    /**
     * The thread is inner so it can write progress and saveDir and read cancelled.
     */
    private inner class DownloadThread : Thread() {
        /**
         * 下载apk文件
         */
        override fun run() {
            // 判断SD卡是否存在
            try {
                // When external storage is not mounted, nothing is downloaded, and the thread goes
                // straight to dismissing the dialog.
                val sdcardExist: Boolean = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
                if (sdcardExist) {

                    // apk下载地址
                    val endpoint = AppConfig.ossEndpointUrl + "app/fast_record.apk"
                    val url = URL(endpoint)
                    // 创建连接
                    val connection = url.openConnection() as HttpURLConnection
                    try {
                        connection.connect()
                        // The server's declared size is the denominator of the percentage.
                        val length = connection.contentLength
                        // 获取输入流
                        val inputStream = connection.inputStream

                        val externalFilesDir =
                            ContextWrapper(FastRecordApp.context).getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                        // saveDir must be set before apkFile runs, because apkFile resolves the
                        // name against it.
                        saveDir = externalFilesDir?.absolutePath // 保存目录


                        // 输出的文件流
                        val saveFile = apkFile() ?: throw IOException("Invalid apk file name: " + versionName)
                        // apkFile returns null when the name escapes the save directory; the
                        // IOException thrown then is caught below, so nothing is written.
                        val outputStream: FileOutputStream = FileOutputStream(saveFile)
                        try {
                            // 缓冲数据
                            val buffer = ByteArray(1024)
                            // 写入文件
                            var sum = 0
                            do {
                                val readLength = inputStream.read(buffer)
                                sum += readLength
                                // Example: with length 2048, the first full 1024-byte read gives
                                // sum 1024 and progress 50.
                                progress = (sum.toFloat() / length * 100).toInt()

                                handler.sendEmptyMessage(MSG_PROGRESS)
                                // read returns -1 at the end of the stream; the install message is
                                // sent and the loop ends.
                                if (readLength <= 0) {
                                    // 读取完毕，开始安装
                                    handler.sendEmptyMessage(MSG_INSTALL)
                                    break
                                }

                                outputStream.write(buffer, 0, readLength)
                            } while (!cancelled)

                        } finally {
                            // Both streams are closed even when a read or write throws.
                            outputStream.close()
                            inputStream.close()
                        }
                    } finally {
                        connection.disconnect()
                    }
                }
            } catch (malformedurlexception: MalformedURLException) {
                malformedurlexception.printStackTrace()
            } catch (ioexception: IOException) {
                // After any exception, control still reaches the dialog dismissal below.
                ioexception.printStackTrace()
            }

            // 取消下载对话框显示
            mDownloadDialog.dismiss()
        }
    }

    /**
     * 下载完成，通过FileProvider方式进行安装
     */
    private fun installApk() {
        // This is the same path check the download used, so installation targets the file that was
        // written.
        val saveFile = apkFile() ?: return

        // 文件不存在则返回
        if (!saveFile.exists()) {
            return
        }

        // 启动安装apk的界面
        val intent: Intent = Intent(Intent.ACTION_VIEW)
        val apkUri: Uri

        //判读版本是否在7.0以上
        apkUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7 on, a content URI from FileProvider under this authority, with a read
            // grant, is passed instead of a file URI, because the platform rejects file URIs
            // shared with other apps.
            val uri = FileProvider.getUriForFile(context, "com.allalia.fastrecord.fileProvider", saveFile)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            uri
        } else {
            // A new task is needed because the context may not be an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            Uri.fromFile(saveFile)
        }
        // The APK MIME type routes the intent to the package installer.
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        context.startActivity(intent)
    }

    /**
     * 保存目录下的apk文件，文件名不在保存目录内时返回null
     */
    private fun apkFile(): File? {
        // With a null saveDir, the file resolves from the name alone.
        val file = File(saveDir, versionName + ".apk")
        return try {
            // Canonical paths resolve ".." segments; for example, versionName "../x" resolves
            // outside the base and yields null.
            val basePath = File(saveDir ?: "").canonicalPath
            val filePath = file.canonicalPath
            // The appended separator keeps "/a/Download2/x.apk" from matching the base
            // "/a/Download".
            if (filePath.startsWith(basePath + File.separator)) file else null
        } catch (ioexception: IOException) {
            null
        }
    }

}

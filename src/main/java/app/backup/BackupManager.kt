/*
 * Keeps local and cloud copies of user data. Single records go through saveDailyData or
 * saveSayData into a file under filesDir/daily, which copyLocalFile passes to FileUtils along with
 * an object name when the network is up; saveDailyData also appends each record to a personal file
 * whose name is kept in AppPrefs. runScheduledBackup is the full database path: it writes an
 * upload-time record, rewrites cached settings, backs up Realm and passes the Realm file to
 * FileUtils. fetchUploadTime reads that upload-time record back from the bucket, and
 * restorePreferences rewrites settings stored as Preference rows in Realm.
 */
package app.backup

import android.text.TextUtils
import android.util.Log
import app.core.AppPrefs
import app.core.FamilyStore
import app.core.FastRecordApp
import app.sync.RealmBackupManager
import app.util.ConnectivityUtil
import app.util.AppConfig
import app.util.DateUtils
import app.util.PreferenceDelegate
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.allalia.fastrecord.model.Preference
import com.allalia.fastrecord.model.UploadDataTimeModel
import com.google.gson.JsonParser
import io.realm.Realm
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.util.Date

object BackupManager {
    fun appendPersonalRecord(contents: String) {
        // The file name is fixed once as userId-millis.txt and reused for later appends until
        // something clears it.
        if (TextUtils.isEmpty(AppPrefs.INSTANCE.localStorageFileName)) {
            AppPrefs.INSTANCE.localStorageFileName = FamilyStore.INSTANCE.userId + "-" + Date().time + ".txt"
        }

        val dirPath = FastRecordApp.context.filesDir.toString() + "/personal/"
        val dir = File(dirPath)
        // The result of mkdir is ignored, because a directory that already exists is all
        // appendText needs.
        dir.mkdir()
        val file = File(dirPath + AppPrefs.INSTANCE.localStorageFileName)
        file.appendText(contents)
        AppPrefs.INSTANCE.localStorageCount = AppPrefs.INSTANCE.localStorageCount + 1
        // The counter rises on every append; once it reaches 10, resetBackupName runs on this and
        // on every later append unless the counter is reset elsewhere.
        if (AppPrefs.INSTANCE.localStorageCount >= 10) {
            FamilyStore.INSTANCE.resetBackupName()
        }
    }

    /**
     * Clears PrefsCache, then writes back each Preference row with appType 0, converting its
     * string by type code: 0 string, 1 Int, 2 Boolean, 3 Float, 4 Long; any other code is skipped.
     * A value that does not parse, such as "abc" under code 1, throws out of the loop, and the
     * rows written before it stay written.
     */
    fun restorePreferences(userId: Int) {
        PrefsCache.clearAll()
        Realm.getDefaultInstance().use { realm ->
            realm.where(Preference::class.java)
                .equalTo("appType", 0)
                .findAll().forEach { entry ->

                    when (entry.type) {
                        0 -> {
                            PreferenceDelegate(entry.key, "").writePreference(entry.value)
                        }

                        1 -> {
                            PreferenceDelegate(entry.key, 0).writePreference(entry.value.toInt())
                        }

                        2 -> {
                            // toBoolean is true only for "true" in any case, so any other text is
                            // stored as false.
                            PreferenceDelegate(entry.key, false).writePreference(entry.value.toBoolean())
                        }

                        3 -> {
                            PreferenceDelegate(entry.key, 0f).writePreference(entry.value.toFloat())
                        }

                        4 -> {
                            PreferenceDelegate(entry.key, 0L).writePreference(entry.value.toLong())
                        }
                    }
                }
        }
    }

    fun removeCloudFile(appendObject: String) {
        if (OssObjectStore.exists(appendObject)) {
            OssObjectStore.delete(appendObject)
        }
    }

    /**
     * Reads db/<mobile>/upload_time.txt from the bucket and maps its JSON to UploadDataTimeModel.
     * Client, service, IO and any other exception all end in null.
     */
    fun fetchUploadTime(): UploadDataTimeModel? {
        try {
            val config = AppConfig
            val userId = AppPrefs.INSTANCE.mobile
            val uploadReq = GetObjectRequest(config.bucketName, "db/" + userId + "/upload_time.txt")

            try {
                val ossObject = config.ossClient.getObject(uploadReq)
                val `is` = ossObject.objectContent
                // use closes the object stream once the JSON tree has been parsed.
                val je = `is`.use { JsonParser().parse(InputStreamReader(it)) }
                return config.timestampGson.fromJson(je, UploadDataTimeModel::class.java)
            } catch (ce: ClientException) {
                ce.printStackTrace()
            } catch (se: ServiceException) {
                Log.e("RequestId", se.requestId)
                Log.e("ErrorCode", se.errorCode)
                Log.e("HostId", se.hostId)
                Log.e("RawMessage", se.rawMessage)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * 存储本地设置
     */
    fun saveSpPreferences() {
        // Each cached value is also passed as the delegate's default, as the typed calls in
        // restorePreferences pass a default of the written type.
        for (entry in PrefsCache.allEntries.entries) {
            val key = entry.key as String
            val value = entry.value
            PreferenceDelegate(key, value).writePreference(value)
        }
    }

    fun writeLocalFile(fileName: String, putObject: String) {
        //未连接到网络时直接返回
        if (!ConnectivityUtil.isConnected(FastRecordApp.context)) {
            return
        }

        // fileName is appended directly to the filesDir path, so it needs its own leading slash,
        // as the /daily/ names have.
        val localFilePath = FastRecordApp.context.filesDir.toString() + fileName
        FileUtils.writeFile(putObject, localFilePath)
    }

    /**
     * @param deleteOriginal 是否覆盖同名文件
     */
    private fun copyLocalFile(localFileName: String, cloudFileName: String, deleteOriginal: Boolean) {
        //未连接到网络，只存本地文件
        if (!ConnectivityUtil.isConnected(FastRecordApp.context)) {
            return
        }
        val localFilePath = FastRecordApp.context.filesDir.toString() + localFileName
        // Only when deleteOriginal is true is an existing cloud object removed first;
        // recordUploadTime passes true, while the daily and say files pass false.
        if (deleteOriginal) {
            if (OssObjectStore.exists(cloudFileName)) {
                OssObjectStore.delete(cloudFileName)
            }
        }
        FileUtils.copyFile(cloudFileName, localFilePath)
    }

    fun saveSayData(fileNamePrefix: String, contents: String) {
        val date = DateUtils.currentDate()
        // The file is named from the first seven characters of currentDate, so every call whose
        // date shares those characters targets the same file name.
        val monthDay = date.substring(0, 7)
        val fileName = fileNamePrefix + "_" + monthDay + ".txt"
        writeDailyFileAndUpload(fileName, contents + "\n", "userData/say/" + fileName, false)
    }

    /**
     * 写入userData/daily，并追加到个人记录文件
     */
    fun saveDailyData(fileNamePrefix: String, contents: String) {
        val fileName = fileNamePrefix + "_" + DateUtils.currentDate() + ".txt"
        writeDailyFileAndUpload(fileName, contents + "\n", "userData/daily/" + fileName, false)
        appendPersonalRecord("$contents\n")
    }

    fun writeDailyFileAndUpload(fileName: String, contents: String, appendObject: String, deleteOriginal: Boolean) {
        val dirPath = FastRecordApp.context.filesDir.toString() + "/daily/"
        val dir = File(dirPath)
        dir.mkdir()
        val file = File(dirPath + fileName)
        // writeText replaces the file's contents, so the local daily file holds only this call's
        // contents when copyLocalFile passes it on with the cloud object name.
        file.writeText(contents)
        copyLocalFile("/daily/$fileName", appendObject, deleteOriginal)
    }

    /**
     * 将数据库中的数据上传到云盘
     */
    private fun uploadDatabase() {
        val userId = AppPrefs.INSTANCE.mobile
        val realmBackupManager = RealmBackupManager.instance
        // The remote name pairs the user's mobile with the Realm file name, and the local path
        // sits under RealmBackupManager's dbDir.
        val remoteFileName = "db/$userId/" + realmBackupManager.realmFileName
        val localFilePath = realmBackupManager.dbDir.toString() + "/" + realmBackupManager.realmFileName
        FileUtils.copyDir(remoteFileName, localFilePath, false)
    }

    /**
     * 保存上传db的时间和手机信息
     */
    private fun recordUploadTime() {
        // Seconds since the epoch, cut to Int; the same number goes into AppPrefs and into the
        // JSON record that fetchUploadTime later parses.
        val time = (Date().time / 1000).toInt()
        AppPrefs.INSTANCE.uploadDbTime = time
        val fileName = "upload_time.txt"
        val uploadJson = "{\"phoneType\":\"0\",\"uploadTime\":\"$time\"}"
        val remoteFileName = "db/" + AppPrefs.INSTANCE.mobile + "/upload_time.txt"
        writeDailyFileAndUpload(fileName, uploadJson, remoteFileName, true)
    }

    /**
     * 保存数据库到服务器上
     */
    fun runScheduledBackup() {
        //未连接到网络时不同步
        if (!ConnectivityUtil.isConnected(FastRecordApp.context)) {
            return
        }
        //未登录时，不自动同步
        if (!LoginStatus.isLoggedIn) {
            return
        }
        //数据库中的数据无变更时，不用同步
        if (!AppPrefs.INSTANCE.dbDataChanged) {
            return
        }
        try {
            // The flag is cleared before uploading and set again if the run fails, so it is retried.
            AppPrefs.INSTANCE.dbDataChanged = false
            //上传时间记录
            recordUploadTime()
            //存储本地设置
            saveSpPreferences()
            // Runs before uploadDatabase, which passes on the Realm file from dbDir.
            RealmBackupManager.instance.backupRealm()
            //上传数据库
            uploadDatabase()
        } catch (e: Exception) {
            AppPrefs.INSTANCE.dbDataChanged = true
            e.printStackTrace()
        }

    }
}

/*
 * Fetches objects from the OSS bucket named in AppConfig, using AppConfig's shared client. One
 * call restores the Realm database file into RealmBackupManager's directory, and two calls read
 * text objects, either joined into one string or split into locale-converted lines. Each function
 * catches client, service and IO exceptions and logs them, so it always returns normally. An error
 * gives callers an empty or partial result instead of an exception.
 */
package app.backup

import android.util.Log
import app.core.AppPrefs
import app.sync.RealmBackupManager
import app.util.AppConfig
import app.util.ChineseConverter
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader

object ObjectStore {

    /**
     * Writes the remote backup over the local Realm file. mkdirs runs first so the directory
     * exists before the output stream opens, and delete removes any earlier copy so the stream
     * starts a new file.
     */
    fun downloadDatabase() {
        // The object key is "db/" plus the mobile preference plus the Realm file name, so each
        // mobile number has its own backup object.
        val fileName = "db/" + AppPrefs.INSTANCE.mobile + "/" + RealmBackupManager.instance.realmFileName
        val config = AppConfig
        val get = GetObjectRequest(config.bucketName, fileName)
        try {
            RealmBackupManager.instance.dbDir.mkdirs()
            val file = File(RealmBackupManager.instance.dbDir, RealmBackupManager.instance.realmFileName)
            file.delete()
            // use closes both the object stream and the file stream, even when the copy throws.
            config.ossClient.getObject(get).objectContent.use { objectContent ->
                file.outputStream().use { outputStream ->
                    val buffer = ByteArray(2048)
                    var len: Int
                    // also stores the count before the -1 end-of-stream check, and only that many
                    // bytes are written because the last chunk is usually short. For example, 5000
                    // bytes arrive as 2048, 2048 and 904.
                    while (objectContent.read(buffer).also { len = it } != -1) {
                        outputStream.write(buffer, 0, len)
                    }
                    outputStream.flush()
                }
            }
        } catch (e: ClientException) {
            e.printStackTrace()
        } catch (e: ServiceException) {
            Log.e("RequestId", e.requestId)
            Log.e("ErrorCode", e.errorCode)
            Log.e("HostId", e.hostId)
            Log.e("RawMessage", e.rawMessage)
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Lines are appended with no separator because readLine strips line endings, so an object
     * holding "a\nb" returns "ab". An empty object or any caught error gives "", and an IO failure
     * partway returns the text read so far.
     */
    fun readText(userObject: String): String {
        val result = StringBuilder()

        val config = AppConfig
        // 创建GetObjectRequest对象。
        val get = GetObjectRequest(config.bucketName, userObject)
        try {
            val oss = config.ossClient
            // 调用getObject接口读取文件数据。
            val getResult = oss.getObject(get)
            getResult.objectContent.use { r ->
                val inputStreamReader = InputStreamReader(r)
                val reader = BufferedReader(inputStreamReader)
                while (true) {
                    val line = reader.readLine() ?: break
                    result.append(line)
                }
            }
        } catch (clientException: ClientException) {
            // 客户端异常，例如网络异常等。
            clientException.printStackTrace()
        } catch (serviceException: ServiceException) {
            // 服务端异常。
            Log.e("RequestId", serviceException.requestId)
            Log.e("ErrorCode", serviceException.errorCode)
            Log.e("HostId", serviceException.hostId)
            Log.e("RawMessage", serviceException.rawMessage)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return result.toString()
    }

    /**
     * Each line is passed through ChineseConverter.convertByLocale before it is stored. The
     * capacity of 10 is only the starting size.
     */
    fun readLines(myObject: String): Array<String> {
        val result = ArrayList<String>(10)
        val config = AppConfig
        // 创建GetObjectRequest对象。
        val get = GetObjectRequest(config.bucketName, myObject)
        // Declared outside try so the finally block can reach it. It stays null when getObject
        // throws, and then the safe call skips the close.
        var getResult: GetObjectResult? = null
        try {
            val oss = config.ossClient
            // 调用getObject接口读取文件数据。
            getResult = oss.getObject(get)
            val r = getResult!!.objectContent
            val inputStreamReader = InputStreamReader(r)
            val reader = BufferedReader(inputStreamReader)
            while (true) {
                val line = reader.readLine() ?: break
                result.add(ChineseConverter.convertByLocale(line))
            }
        } catch (clientException: ClientException) {
            // 客户端异常，例如网络异常等。
            clientException.printStackTrace()
        } catch (serviceException: ServiceException) {
            // 服务端异常。
            OSSLog.logError("RequestId", serviceException.requestId)
            OSSLog.logError("ErrorCode", serviceException.errorCode)
            OSSLog.logError("HostId", serviceException.hostId)
            OSSLog.logError("RawMessage", serviceException.rawMessage)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                getResult?.objectContent?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return result.toTypedArray()
    }
}

/*
 * Sends local files to the AppConfig bucket through the shared OSS client. writeFile and copyDir
 * replace the object at the key with the whole file, and copyFile appends the file after the
 * object's last byte. Upload failures are printed and rethrown; append failures, HEAD errors
 * included, are printed and swallowed.
 */
package app.backup

import app.util.AppConfig
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.AppendObjectRequest
import com.alibaba.sdk.android.oss.model.HeadObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import java.io.File

/**
 * 把本地文件上传到云盘（OSS）：copyFile 追加到云端同名文件末尾，其余整份覆盖
 */
object FileUtils {
    fun writeFile(cloudKey: String, localPath: String) {
        upload(cloudKey, localPath)
    }

    fun copyFile(cloudKey: String, localPath: String) {
        if (!File(localPath).exists()) {
            return
        }
        try {
            val request = AppendObjectRequest(AppConfig.bucketName, cloudKey, localPath)
            // One HEAD gives the append position: the object's length, or 0 when there is none yet.
            request.position = try {
                AppConfig.ossClient.headObject(HeadObjectRequest(AppConfig.bucketName, cloudKey)).metadata.contentLength
            } catch (e: ServiceException) {
                // Only a 404 is tolerated: position 0 then creates the object, while an existing
                // 120-byte object gives position 120.
                if (e.statusCode != 404) throw e
                0
            }
            AppConfig.ossClient.appendObject(request)
        } catch (e: ClientException) {
            e.printStackTrace()
        } catch (e: ServiceException) {
            e.printStackTrace()
        }
    }

    fun copyDir(cloudKey: String, localPath: String, deleteOriginal: Boolean) {
        // This runs before the local-file check, so with deleteOriginal the old object is removed
        // even when nothing is then uploaded.
        if (deleteOriginal && OssObjectStore.exists(cloudKey)) {
            OssObjectStore.delete(cloudKey)
        }
        upload(cloudKey, localPath)
    }

    private fun upload(cloudKey: String, localPath: String) {
        if (!File(localPath).exists()) {
            return
        }
        try {
            AppConfig.ossClient.putObject(PutObjectRequest(AppConfig.bucketName, cloudKey, localPath))
        } catch (e: ClientException) {
            e.printStackTrace()
            throw e
        } catch (e: ServiceException) {
            e.printStackTrace()
            throw e
        }
    }
}

package app.backup

import app.util.AppConfig
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import java.io.File

/**
 * 把本地文件上传到云盘（OSS）
 */
object FileUtils {
    fun writeFile(cloudKey: String, localPath: String) {
        upload(cloudKey, localPath)
    }

    fun copyFile(cloudKey: String, localPath: String) {
        upload(cloudKey, localPath)
    }

    fun copyDir(cloudKey: String, localPath: String, deleteOriginal: Boolean) {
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
        } catch (e: ServiceException) {
            e.printStackTrace()
        }
    }
}

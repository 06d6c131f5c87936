/*
 * Checks for and deletes single objects by key in the AppConfig bucket through the shared OSS
 * client; any error reaches the caller.
 */
package app.backup

import app.util.AppConfig
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest

/**
 * 云盘（OSS）对象的查询与删除
 */
object OssObjectStore {
    fun exists(key: String): Boolean = AppConfig.ossClient.doesObjectExist(AppConfig.bucketName, key)

    fun delete(key: String) {
        AppConfig.ossClient.deleteObject(DeleteObjectRequest(AppConfig.bucketName, key))
    }
}

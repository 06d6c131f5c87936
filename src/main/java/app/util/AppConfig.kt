/*
 * Reads the server address and bucket name from string resources the first time the object is
 * touched, so FastRecordApp.context must already be set by then. The OSS client is built lazily on
 * first access and then shared by every upload, delete and existence call.
 */
package app.util

import app.core.FastRecordApp
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.allalia.fastrecord.R
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.util.Date

/**
 * 服务器与对象存储配置。地址来自 res/values/config.xml；版本文件的 url 和 saveMySQL 可以改写 baseUrl 和 envType。
 */
object AppConfig {
    /**
     * baseUrl and ossEndpointUrl append to this value with no separator, so they only gain a slash
     * if the resource value ends with one.
     */
    private val serverAddress: String = FastRecordApp.context.getString(R.string.server_address)

    /** 记录服务器接口地址 */
    var baseUrl: String = serverAddress + "api/"

    /** 0 不同步到服务器；2 登录时从服务器取回数据；其他值登录时从云盘恢复数据库 */
    var envType: Int = 1

    val bucketName: String = FastRecordApp.context.getString(R.string.oss_bucket)

    /** 桶内文件的公开地址前缀 */
    val ossEndpointUrl: String = "$serverAddress$bucketName/"

    /**
     * Kotlin's lazy is synchronised by default, so concurrent first callers get the same single
     * client.
     */
    val ossClient: OSS by lazy {
        OSSClient(
            FastRecordApp.context, serverAddress,
            OSSPlainTextAKSKCredentialProvider("YOUR_OSS_ACCESS_KEY_ID", "YOUR_OSS_ACCESS_KEY_SECRET")
        )
    }

    /** 只序列化 @Expose 字段，日期写成毫秒数 */
    val timestampGson: Gson = GsonBuilder()
        .excludeFieldsWithoutExposeAnnotation()
        .registerTypeAdapter(Date::class.java, JsonSerializer<Date> { date, _, _ -> JsonPrimitive(date.time) })
        .registerTypeAdapter(Date::class.java, JsonDeserializer { json, _, _ -> Date(json.asLong) })
        .create()
}

/*
 * Backs Kotlin properties with entries in the fast_record SharedPreferences file. The typed getter
 * or putter is picked from the runtime type of the default when reading and of the value when
 * writing. Assigning the property touches only SharedPreferences; writePreference also mirrors the
 * value as text, plus a type code, into Realm.
 */
package app.util

import android.content.Context
import app.core.FastRecordApp
import com.allalia.fastrecord.model.Preference
import io.realm.Realm
import kotlin.reflect.KProperty

/**
 * SharedPreferences 属性委托。writePreference 另把设置存进数据库的 Preference 表，随数据库一起备份和恢复。
 */
class PreferenceDelegate<T>(private val key: String, private val default: T) {
    companion object {
        const val FILE_NAME = "fast_record"

        fun preferences() = FastRecordApp.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>?): T = readPreference()

    operator fun setValue(thisRef: Any?, property: KProperty<*>?, value: T) {
        putPreference(value)
    }

    @Suppress("UNCHECKED_CAST")
    private fun readPreference(): T = with(preferences()) {
        // Dispatch follows default, not T: a null default or a Double falls to the else branch and
        // throws on every read.
        when (default) {
            is Long -> getLong(key, default)
            is String -> getString(key, default)
            is Int -> getInt(key, default)
            is Boolean -> getBoolean(key, default)
            is Float -> getFloat(key, default)
            else -> throw IllegalArgumentException("Unsupported preference type: $key")
        } as T
    }

    /**
     * An unsupported value throws inside the when, before apply, so nothing is saved.
     */
    private fun putPreference(value: T) = with(preferences().edit()) {
        when (value) {
            is Long -> putLong(key, value)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Boolean -> putBoolean(key, value)
            is Float -> putFloat(key, value)
            else -> throw IllegalArgumentException("Unsupported preference type: $key")
        }.apply()
    }

    fun writePreference(value: T) {
        // The SharedPreferences write happens first and is not undone if the Realm transaction
        // below throws.
        putPreference(value)
        val row = Preference()
        row.key = key
        row.value = value.toString()
        // The type codes BackupManager.restorePreferences reads back
        row.type = when (value) {
            is Int -> 1
            is Boolean -> 2
            is Float -> 3
            is Long -> 4
            else -> 0
        }
        // use closes the Realm instance once the transaction has committed or failed.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.insertOrUpdate(row) } }
    }
}

/*
 * convert only delegates to convertByLocale; convertAllToSimplified returns a new array of the
 * same length and leaves the input untouched.
 */
package app.util

import com.github.houbb.opencc4j.util.ZhConverterUtil
import java.util.Locale

/**
 * 简繁转换：界面语言为繁体中文时把简体文案转为繁体，否则原样返回
 */
object ChineseConverter {
    fun convertByLocale(text: String): String =
        if (isTraditionalLocale()) ZhConverterUtil.toTraditional(text) else text

    fun convert(text: String): String = convertByLocale(text)

    fun toSimplified(text: String): String = ZhConverterUtil.toSimple(text)

    fun convertAllToSimplified(texts: Array<String>): Array<String> =
        Array(texts.size) { toSimplified(texts[it]) }

    private fun isTraditionalLocale(): Boolean {
        val locale = Locale.getDefault()
        // Either the Hant script or a TW, HK or MO region is enough: zh-Hant-CN and zh-TW convert,
        // while zh-CN and plain zh do not.
        return locale.language == "zh" && (locale.script == "Hant" || locale.country in setOf("TW", "HK", "MO"))
    }
}

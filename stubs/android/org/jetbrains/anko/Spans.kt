// Stand-in for anko-commons (org.jetbrains.anko, not served): SpannableStringBuilder.append(text, span).
@file:JvmName("SpansKt")

package org.jetbrains.anko

import android.text.SpannableStringBuilder
import android.text.Spanned

fun SpannableStringBuilder.append(text: CharSequence, span: Any): SpannableStringBuilder {
    val start = length
    append(text)
    setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

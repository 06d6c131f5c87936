// Stand-in for the loper7 card date picker (com.loper7.date_time_picker, not served): the framework
// date picker, then the time picker when hours or minutes are shown; the chosen instant goes to
// onChoose in milliseconds.
package com.loper7.date_time_picker.dialog

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import java.util.Calendar

class CardDatePickerDialog private constructor(private val builder: Builder) {
    companion object {
        const val YEAR = 0
        const val MONTH = 1
        const val DAY = 2
        const val HOUR = 3
        const val MIN = 4

        @JvmStatic
        fun builder(context: Context): Builder = Builder(context)
    }

    class Builder(val context: Context) {
        var titleText: String? = null
        var displayTypes: List<Int> = listOf(YEAR, MONTH, DAY, HOUR, MIN)
        var onChoose: ((Long) -> Unit)? = null

        fun setTitle(title: String): Builder = apply { titleText = title }

        fun setDisplayType(vararg types: Int): Builder = apply { displayTypes = types.toList() }

        /**
         * Text is ignored; the loper7 dialog labels its confirm button with it.
         */
        fun setOnChoose(text: String? = "确定", listener: (Long) -> Unit): Builder = apply { onChoose = listener }

        fun build(): CardDatePickerDialog = CardDatePickerDialog(this)
    }

    fun show() {
        val calendar = Calendar.getInstance()
        val dialog = DatePickerDialog(builder.context, { _, year, month, day ->
            calendar.set(year, month, day)
            // The date dialog comes first even when displayTypes lists only hour or minute; the
            // loper7 dialog shows just the listed wheels.
            if (HOUR in builder.displayTypes || MIN in builder.displayTypes) {
                TimePickerDialog(builder.context, { _, hour, minute ->
                    calendar.set(Calendar.HOUR_OF_DAY, hour)
                    calendar.set(Calendar.MINUTE, minute)
                    builder.onChoose?.invoke(calendar.timeInMillis)
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
            } else {
                if (DAY !in builder.displayTypes) calendar.set(Calendar.DAY_OF_MONTH, 1)
                builder.onChoose?.invoke(calendar.timeInMillis)
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        dialog.setTitle(builder.titleText)
        dialog.show()
    }
}

/*
 * Configures an MPAndroidChart pie chart from a map of labels to values. styleChart applies fixed
 * styling and legend settings, then setChartData turns the map into slices, attaches them and
 * redraws, and the chart finally animates in. Slice colours come from the shared eight-colour
 * palette, which also supplies the centre text colour and the value-line colour. One instance is
 * meant to be shared through getInstance, so the entries field is replaced on every call.
 */
package app.util

import android.graphics.Color
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

class PieChartStyler
{
    private lateinit var entries: MutableList<PieEntry>
    // The data set cycles through this palette by slice index, so a ninth slice reuses the first
    // colour.
    private val colors: IntArray = intArrayOf(
        Color.rgb(181, 194, 202),
        Color.rgb(129, 216, 200),
        Color.rgb(241, 214, 145),
        Color.rgb(108, 176, 223),
        Color.rgb(195, 221, 155),
        Color.rgb(251, 215, 191),
        Color.rgb(237, 189, 189),
        Color.rgb(172, 217, 243)
    )
    // Each call fully rebuilds the chart's data from pieValues, so an empty map gives a chart with
    // no slices.
    fun styleChart(
        pieChart: PieChart,
        pieValues: Map<String, Float>,
        centerText: String?,
        showLegend: Boolean
    ) {
        pieChart.setUsePercentValues(false)
        pieChart.description.isEnabled = false
        pieChart.setRotationEnabled(true)
        pieChart.setHighlightPerTapEnabled(true)
        pieChart.setDrawCenterText(true)
        pieChart.setDrawEntryLabels(true)
        pieChart.setDrawHoleEnabled(true)
        pieChart.setExtraOffsets(0f, 0f, 0f, 0f)
        pieChart.dragDecelerationFrictionCoef = 0.35f
        pieChart.setCenterText(centerText)
        pieChart.setCenterTextSize(15f)
        pieChart.setCenterTextColor(colors[2])
        pieChart.rotationAngle = 120f
        pieChart.setTransparentCircleRadius(61f)
        pieChart.setHoleColor(Color.TRANSPARENT)
        pieChart.setTransparentCircleColor(Color.WHITE)
        pieChart.setTransparentCircleAlpha(110)
        pieChart.setEntryLabelColor(Color.BLACK)

        val legend = pieChart.legend
        if (showLegend) {
            legend.isEnabled = true
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL)
            legend.setDrawInside(false)
            legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT)
        } else {
            legend.isEnabled = false
        }

        setChartData(pieChart, pieValues)
        pieChart.animateY(1500)
    }

    private fun setChartData(chart: PieChart, map: Map<String, Float>) {
        // Slices follow the map's iteration order, so an insertion-ordered map keeps the caller's
        // order around the pie.
        val tempMapIterator = map.entries.iterator()
        entries =
            mutableListOf()
        while (tempMapIterator.hasNext()) {
            val next = tempMapIterator.next()
            // The value goes through its string form and back to a Float, which gives the same
            // number, and the key becomes the slice label.
            entries.add(
                PieEntry(
                    java.lang.Float.valueOf(next.value.toString()), next.key.toString()
                )
            )
        }
        val dataset =
            PieDataSet(
                entries,
                ""
            )
        dataset.setSliceSpace(3f)
        dataset.setSelectionShift(6f)
        dataset.setColors(*colors)
        dataset.setFormSize(5f)
        dataset.setValueLinePart1OffsetPercentage(80f)
        dataset.setValueLinePart1Length(0.3f)
        dataset.setValueLinePart2Length(0.4f)
        dataset.setValueLineColor(colors[3])
        // Values and labels are both drawn outside their slices, joined to them by lines in the
        // palette's fourth colour.
        dataset.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        dataset.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        val data: PieData =
            PieData(dataset)
        // Shows values with one decimal place, so 1234.56 is shown as 1,234.6.
        data.setValueFormatter(DefaultValueFormatter(1))
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.DKGRAY)
        chart.setData(data)
        // Clears any highlighted slice left from earlier data, so no stale index stays
        // highlighted.
        chart.highlightValues(null)
        chart.invalidate()
    }

    companion object {

        private var instance : PieChartStyler? = null
        /**
         * Creates the shared instance on the first call and returns that same object afterwards,
         * so it is never null here even though the type is nullable.
         */
        fun getInstance(): PieChartStyler? {
            if (instance == null) instance = PieChartStyler()
            return instance
        }
    }
}

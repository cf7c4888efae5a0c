// Plain stand-in, written for this project, for the MPAndroidChart pie data set: the slices, their
// colours (slice i takes colours[i % size]) and the value text size.
package com.github.mikephil.charting.data

class PieDataSet(val entries: List<PieEntry>, val label: String) {
    var colors: List<Int> = emptyList()
    var valueTextSize: Float = 13f
}

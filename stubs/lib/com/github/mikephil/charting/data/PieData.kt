// Plain stand-in, written for this project, for the MPAndroidChart pie data: the one data set a
// PieChart draws.
package com.github.mikephil.charting.data

class PieData(val dataSet: PieDataSet)

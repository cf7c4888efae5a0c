// Plain stand-in, written for this project, for the MPAndroidChart legend: only whether it shows.
// The stand-in PieChart draws no legend.
package com.github.mikephil.charting.components

class Legend {
    var isEnabled: Boolean = true
}

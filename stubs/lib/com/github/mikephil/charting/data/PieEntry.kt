// Plain stand-in, written for this project, for the MPAndroidChart pie entry: one slice value.
package com.github.mikephil.charting.data

class PieEntry(val value: Float)

package com.github.mikephil.charting.interfaces.datasets;

/**
 * Stand-in for MPAndroidChart 3.0.x (not served here): the type of a line chart's data sets
 * (LineDataSet); the app only passes it on.
 */
public interface ILineDataSet {
}

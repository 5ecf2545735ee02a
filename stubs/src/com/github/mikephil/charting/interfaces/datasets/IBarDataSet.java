package com.github.mikephil.charting.interfaces.datasets;

/**
 * Stand-in for MPAndroidChart 3.0.x (not served here): the type of a bar chart's data sets
 * (BarDataSet); the app only passes it on.
 */
public interface IBarDataSet {
}

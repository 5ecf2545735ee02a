/*
 * Wraps an MPAndroidChart LineChart. The constructor fixes a static, non-interactive look; callers
 * then load data with showLine, showMultiLines or showFocusHistory and adjust axes, labels, limit
 * lines and fill. The axis fields are the chart's own axis objects, so every setter changes the
 * live chart, and those setters end with invalidate to redraw. drawEnabled is read only while a
 * data set is built, so it must be set before data is loaded.
 */
package site.obdaza.efficiency.widget.chart;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import app.utils.AppInfo;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.entity.ClockUserFocusHistoryVO;

public class FocusTrendChart {
    private YAxis rightAxis;
    private Legend legend;
    private YAxis leftAxis;
    private LimitLine limitLine;
    private LineChart chart;
    private XAxis xAxis;
    /**
     * Controls whether circles, circle holes and value texts are drawn on data sets built after it
     * is set; it is false by default.
     */
    private boolean drawEnabled;

    public FocusTrendChart(LineChart chart) {
        this.chart = chart;
        leftAxis = this.chart.getAxisLeft();
        rightAxis = this.chart.getAxisRight();
        xAxis = this.chart.getXAxis();
        initChart(chart);
    }

    /**
     * Takes effect only on the next showLine, showMultiLines or showFocusHistory call. Data sets
     * already on the chart keep their settings.
     */
    public void setDrawEnabled(boolean enabled) {
        this.drawEnabled = enabled;
    }

    /**
     * Plots each value at an x equal to its list index, so values 5, 8, 3 become points (0,5),
     * (1,8), (2,3). This one smooth curve replaces any data on the chart.
     */
    public void showLine(List<Float> data, String label, int color) {
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            values.add(new Entry(i, data.get(i)));
        }
        LineDataSet d = this.createDataSetByMode(values, label, color, LineDataSet.Mode.CUBIC_BEZIER);
        LineData data1 = new LineData();
        data1.addDataSet(d);
        this.chart.setData(data1);
    }

    /**
     * Applies the same bounds and label count to both y axes. The right axis is disabled in
     * initChart, so only the left one shows. Because force is false, the label count is only a
     * hint to the library.
     */
    public void setYRange(float yMax, float yMin, int labelCount) {
        this.leftAxis.setAxisMaximum(yMax);
        this.leftAxis.setAxisMinimum(yMin);
        this.leftAxis.setLabelCount(labelCount, false);
        this.rightAxis.setAxisMaximum(yMax);
        this.rightAxis.setAxisMinimum(yMin);
        this.rightAxis.setLabelCount(labelCount, false);
        this.chart.invalidate();
    }

    /**
     * Labels each x position with the entry at x modulo the list size, so five labels over seven
     * points start again from the first. An empty list makes formatting throw.
     */
    public void setXLabelsSafe(List<String> labels, int labelCount) {
        this.xAxis.setLabelCount(labelCount, false);
        this.xAxis.setValueFormatter(new ListLabelAxisFormatter(this, labels));
        this.chart.invalidate();
    }

    /**
     * Does nothing until data is loaded. After that it fills only under the first data set, so
     * with several lines the others stay unfilled.
     */
    public void setFillDrawable(Drawable drawable) {
        LineData lineData = this.chart.getData();
        if (lineData == null || lineData.getDataSetCount() <= 0) return;
        LineDataSet dataSet = (LineDataSet) lineData.getDataSetByIndex(0);
        dataSet.setDrawFilled(true);
        dataSet.setFillDrawable(drawable);
        this.chart.invalidate();
    }

    /**
     * Adds a horizontal line at yMax on the left axis, labelled 高限制线 when label is null. Each call
     * adds another line; nothing here removes them.
     */
    public void addLabelLimitLine(float yMax, String label, int color) {
        if (label == null) {
            label = "高限制线";
        }
        LimitLine limitLine = new LimitLine(yMax, label);
        limitLine.setLineWidth(2f);
        limitLine.setTextSize(10f);
        limitLine.setLineColor(color);
        limitLine.setTextColor(color);
        this.leftAxis.addLimitLine(limitLine);
        this.chart.invalidate();
    }

    /**
     * Runs once from the constructor. It hides grid, border, description and legend, disables
     * drag, scaling, double-tap zoom and all touch, and plays a one-second animation on both axes.
     */
    private void initChart(LineChart chart) {
        chart.setDrawGridBackground(false);
        chart.setBackgroundColor(Color.WHITE);
        // 是否在折线图上添加边框
        chart.setDrawBorders(false);

        // 不允许拖动
        chart.setDragEnabled(false);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);

        chart.setScaleEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        // 不允许任何点击操作
        chart.setTouchEnabled(false);

        chart.animateY(1000);
        chart.animateX(1000);
        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);
        xAxis = chart.getXAxis();
        leftAxis = chart.getAxisLeft();
        rightAxis = chart.getAxisRight();

        xAxis.setDrawGridLines(false);
        leftAxis.setDrawGridLines(false);
        rightAxis.setDrawGridLines(false);

        rightAxis.setEnabled(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // Both axes start at 0 and x steps by whole units, which matches the integer indexes used
        // as x values. showFocusHistory later moves the x start to -0.3.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMinimum(0f);

        legend = chart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(12f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setEnabled(false);
    }

    /**
     * datas, labels and colors are parallel lists: line i takes labels[i] and colors[i], so the
     * last two need at least datas.size() entries or get throws. Within each inner list, the index
     * is the x value.
     */
    public void showMultiLines(List<List<Float>> datas, List<String> labels, List<Integer> colors) {
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ArrayList<Entry> values = new ArrayList<>();
            for (int j = 0; j < datas.get(i).size(); j++) {
                values.add(new Entry(j, datas.get(i).get(j)));
            }
            LineDataSet dataSet = this.createDataSetByMode(values, labels.get(i), colors.get(i), LineDataSet.Mode.CUBIC_BEZIER);
            dataSets.add(dataSet);
        }
        LineData data = new LineData(dataSets);
        chart.setData(data);
    }

    public void setXRange(float xMinValue, float xMaxValue, int labelCount) {
        this.xAxis.setAxisMinimum(xMinValue);
        this.xAxis.setAxisMaximum(xMaxValue);
        this.xAxis.setLabelCount(labelCount, false);
        this.chart.invalidate();
    }

    /**
     * Uses the same modulo indexing as setXLabelsSafe, through ListAxisFormatter.
     */
    public void setXLabels(List<String> labels, int labelCount) {
        this.xAxis.setLabelCount(labelCount, false);
        this.xAxis.setValueFormatter(new ListAxisFormatter(this, labels));
        this.chart.invalidate();
    }

    /**
     * Behaves exactly like addLabelLimitLine: it adds a width-2 line with size-10 text in the
     * given color to the left axis.
     */
    public void addLimitLine(float yMax, String label, int color) {
        if (label == null) {
            label = "高限制线";
        }
        LimitLine limitLine = new LimitLine(yMax, label);
        limitLine.setLineWidth(2f);
        limitLine.setTextSize(10f);
        limitLine.setLineColor(color);
        limitLine.setTextColor(color);
        this.leftAxis.addLimitLine(limitLine);
        this.chart.invalidate();
    }

    /**
     * Installs a new description object carrying the text, replacing the one that initChart
     * disabled.
     */
    public void setDescription(String description) {
        Description desc = new Description();
        desc.setText(description);
        this.chart.setDescription(desc);
        this.chart.invalidate();
    }

    /**
     * Builds one styled line data set: line width 1, circles of radius 3 with a white hole of
     * radius 2, value text size 8 in grey, and no fill. Circle, hole and value drawing follow
     * drawEnabled as it is at this moment. A null mode falls back to cubic Bezier smoothing.
     */
    private LineDataSet createDataSetByMode(ArrayList<Entry> values, String label, int color, LineDataSet.Mode mode) {
        LineDataSet dataSet = new LineDataSet(values, label);
        dataSet.setColor(color);
        dataSet.setCircleColor(color);
        dataSet.setLineWidth(1f);
        dataSet.setCircleRadius(3f);
        dataSet.setCircleHoleRadius(2f);

        dataSet.setCircleColorHole(ContextCompat.getColor(AppInfo.getApplication().getApplicationContext(), R.color.widget_white));

        dataSet.setDrawCircles(drawEnabled);
        dataSet.setDrawCircleHole(drawEnabled);
        dataSet.setDrawValues(drawEnabled);

        dataSet.setValueTextColor(ContextCompat.getColor(AppInfo.getApplication().getApplicationContext(), R.color.widget_text_666666));
        dataSet.setValueTextSize(8f);
        dataSet.setDrawFilled(false);

        dataSet.setFormLineWidth(1f);
        dataSet.setFormSize(15.f);

        if (mode == null) {
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            dataSet.setMode(mode);
        }
        return dataSet;
    }


    /**
     * Plots each history's focus time at x equal to its index, joined by straight segments. It
     * puts one x label per entry through DateAxisFormatter and shows whole numbers on the y axis
     * and at the points.
     */
    public void showFocusHistory(List<ClockUserFocusHistoryVO> histories, String label, int color) {
        List<Entry> entries = new ArrayList<>();
        Entry entry;
        for (int i = 0; i < histories.size(); i++) {
            ClockUserFocusHistoryVO history = histories.get(i);
            entry = new Entry(i, history.getFocusTime());
            entries.add(entry);
        }

        // Starting x at -0.3 keeps the first point off the y-axis line.
        xAxis.setAxisMinimum(-0.3f);
        xAxis.setLabelCount(histories.size(), false);
        xAxis.setDrawAxisLine(false);
        xAxis.setValueFormatter(new DateAxisFormatter(this, histories));
        leftAxis.setDrawZeroLine(true);
        leftAxis.setZeroLineColor(ContextCompat.getColor(AppInfo.getApplication().getApplicationContext(), R.color.color_CCCCCC));
        leftAxis.setZeroLineWidth(1f);
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setAxisLineColor(ContextCompat.getColor(AppInfo.getApplication().getApplicationContext(), R.color.color_CCCCCC));
        leftAxis.setValueFormatter(new IntYAxisFormatter(this));
        // The cast holds because entries was created as an ArrayList.
        LineDataSet dataSet = this.createDataSetByMode((ArrayList<Entry>) entries, label, color, LineDataSet.Mode.LINEAR);
        dataSet.setValueFormatter(new IntValueFormatter(this));
        LineData lineData = new LineData(dataSet);
        this.chart.setData(lineData);
        this.chart.invalidate();
    }

}

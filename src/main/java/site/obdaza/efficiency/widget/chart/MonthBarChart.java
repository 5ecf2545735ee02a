/*
 * Wraps an MPAndroidChart BarChart for monthly focus totals. The constructor applies a fixed,
 * non-interactive look, and showData turns month statistics into one bar per month with month
 * labels and whole-number y labels. drawValues is read only inside showData, so setDrawValues must
 * be called before it.
 */
package site.obdaza.efficiency.widget.chart;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import app.utils.AppInfo;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.entity.FocusTimeStatisticsMonthVO;

/**
 * 月统计图，基本由MPAndroidChart实现的一个柱状图
 */
public class MonthBarChart {

    private BarChart chart;

    private XAxis xAxis;

    private YAxis leftAxis;

    private YAxis rightAxis;

    /**
     * Controls whether value texts are drawn above the bars; it stays false until setDrawValues
     * sets it.
     */
    private boolean drawValues;

    public MonthBarChart(BarChart chart) {
        this.chart = chart;
        initChart();
    }

    /**
     * Hides grid, bar shadows, border, description, legend and the right axis, and blocks drag,
     * scaling and double-tap zoom. Both axes start at 0, with x stepping by whole units.
     */
    private void initChart() {
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);

        chart.setHighlightFullBarEnabled(false);

        // 不允许双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        // 不允许拖动
        chart.setDragEnabled(false);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        chart.setScaleEnabled(false);
        chart.setDrawBorders(false);

        // 关闭描述
        chart.getDescription().setEnabled(false);

        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        chart.animateY(1000);
        chart.animateX(1000);

        xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);

        leftAxis = chart.getAxisLeft();
        rightAxis = chart.getAxisRight();

        xAxis.setAxisMinimum(0f);
        leftAxis.setAxisMinimum(0f);

        xAxis.setDrawAxisLine(true);
        leftAxis.setDrawAxisLine(true);

        rightAxis.setDrawAxisLine(false);
        rightAxis.setEnabled(false);


        xAxis.setDrawGridLines(false);
        leftAxis.setDrawGridLines(false);
    }


    /**
     * Each month becomes bar i at x = i with its total as the height, labelled with the month
     * number followed by 月. Three months give bars at x 0, 1 and 2. The result replaces any
     * existing data.
     */
    public void showData(List<FocusTimeStatisticsMonthVO> statisticsMonthVOS) {
        List<String> xValue = new ArrayList<>();
        List<Float> yValue = new ArrayList<>();
        for (FocusTimeStatisticsMonthVO focusTimeStatisticsMonthVO : statisticsMonthVOS) {
            xValue.add(focusTimeStatisticsMonthVO.getMonth() + "月");
            yValue.add((float) focusTimeStatisticsMonthVO.getTotalFocusTime());
        }

        List<BarEntry> yVals1 = new ArrayList<>();

        for (int i = 0; i < yValue.size(); i++) {
            yVals1.add(new BarEntry(i, yValue.get(i)));
        }

        BarDataSet set1;
        set1 = new BarDataSet(yVals1, "year");
        set1.setColor(ContextCompat.getColor(AppInfo.getApplication().getApplicationContext(), R.color.target_color_main));
        set1.setFormLineWidth(1f);
        set1.setFormSize(15.f);
        set1.setDrawValues(drawValues);
        // Caps at 100 the number of entries for which the chart draws value texts.
        chart.setMaxVisibleValueCount(100);

        set1.setValueTextColor(ContextCompat.getColor(AppInfo.getApplication().getApplicationContext(), R.color.widget_text_666666));
        set1.setValueTextSize(8f);

        // Gives one x label per month. The -0.3 minimum moves the first bar away from the y axis.
        xAxis.setLabelCount(xValue.size(), false);
        xAxis.setAxisMinimum(-0.3f);
        xAxis.setValueFormatter(new LabelListAxisFormatter(this, xValue));
        leftAxis.setValueFormatter(new IntAxisFormatter(this));

        BarData data = new BarData(set1);
        // Bars 0.9 wide on a spacing of 1 leave a 0.1 gap between neighbours. setFitBars asks the
        // chart to fit whole bars into the x range.
        data.setBarWidth(0.9f); // set custom bar width
        chart.setData(data);
        chart.setFitBars(true);
        chart.invalidate();
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }
}

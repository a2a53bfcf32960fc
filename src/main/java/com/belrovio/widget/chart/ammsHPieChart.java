package com.belrovio.widget.chart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.math.BigDecimal;
import java.util.List;

/**
 * 环形饼图：中间显示合计和说明（setCenterDes）
 */
public class ammsHPieChart extends PieChart {

    public static final int[] COLORS = {Color.parseColor("#F15252"), Color.parseColor("#FF9C16"), Color.parseColor("#FFD838"),
            Color.parseColor("#42D057"), Color.parseColor("#2AA0FF"), Color.parseColor("#8E6CFF"), Color.parseColor("#999999")};

    public String centerDes = "";
    public boolean showPer;

    public ammsHPieChart(Context context) {
        super(context);
    }

    public ammsHPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCenterDes(String centerDes) {
        this.centerDes = centerDes;
    }

    /**
     * 是否显示各块的百分比
     */
    public void setShowPer(boolean showPer) {
        this.showPer = showPer;
    }

    public void setData(List<PieEntry> entries) {
        float total = 0;
        for (PieEntry entry : entries) {
            total += entry.getValue();
        }
        PieDataSet set = new PieDataSet(entries, "");
        set.setColors(COLORS);
        set.setSliceSpace(1f);
        set.setDrawValues(showPer);
        setData(new PieData(set));
        setCenterText(new BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + "\n" + centerDes);
    }
}

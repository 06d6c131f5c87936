// Stand-in for MPAndroidChart's PieChart (not served): draws a slice per entry in proportion to its
// value, with the centre text and, when the legend is on, the labels with their values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private PieData data;
    private String centerText;
    private float centerTextSize = 15f;
    private int centerTextColor = Color.BLACK;
    private int holeColor = Color.WHITE;
    private boolean drawHole = true;
    private float rotationAngle = 270f;
    private float dragDecelerationFrictionCoef = 0.9f;
    private OnChartValueSelectedListener listener;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(PieData data) {
        this.data = data;
    }

    public PieData getData() {
        return data;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? null : text.toString();
    }

    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    /**
     * This and the setters below through setEntryLabelColor do nothing here; in MPAndroidChart
     * they change the drawing, and rotation and highlight-per-tap change touch handling.
     */
    public void setUsePercentValues(boolean enabled) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void setDrawCenterText(boolean enabled) {
    }

    public void setDrawEntryLabels(boolean enabled) {
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
    }

    public void setTransparentCircleRadius(float radius) {
    }

    public void setTransparentCircleColor(int color) {
    }

    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setEntryLabelColor(int color) {
    }

    /**
     * Only redraws; MPAndroidChart grows the slices in over the given milliseconds.
     */
    public void animateY(int durationMillis) {
        invalidate();
    }

    /**
     * Does nothing here; MPAndroidChart marks the given slices, and null clears them.
     */
    public void highlightValues(Highlight[] highlights) {
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    private float total() {
        float total = 0;
        for (PieEntry entry : data.getDataSet().getEntries()) {
            total += entry.getValue();
        }
        return total;
    }

    /** The sweep of each entry's slice, in degrees. */
    public float[] getSliceAngles() {
        List<PieEntry> entries = data == null ? java.util.Collections.emptyList() : data.getDataSet().getEntries();
        float[] angles = new float[entries.size()];
        float total = data == null ? 0 : total();
        for (int i = 0; i < angles.length; i++) {
            angles[i] = total == 0 ? 0 : 360f * entries.get(i).getValue() / total;
        }
        return angles;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float size = Math.min(getWidth(), getHeight()) * 0.8f;
        float left = (getWidth() - size) / 2, top = (getHeight() - size) / 2;
        RectF oval = new RectF(left, top, left + size, top + size);
        float[] angles = getSliceAngles();
        float start = rotationAngle;
        List<PieEntry> entries = data.getDataSet().getEntries();
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < angles.length; i++) {
            paint.setColor(data.getDataSet().getColor(i));
            canvas.drawArc(oval, start, angles[i], true, paint);
            start += angles[i];
        }
        if (drawHole) {
            // A transparent hole is painted white here; MPAndroidChart leaves it see-through.
            paint.setColor(holeColor == Color.TRANSPARENT ? Color.WHITE : holeColor);
            canvas.drawCircle(oval.centerX(), oval.centerY(), size * 0.25f, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        if (centerText != null) {
            paint.setColor(centerTextColor);
            paint.setTextSize(centerTextSize * getResources().getDisplayMetrics().scaledDensity);
            canvas.drawText(centerText, oval.centerX(), oval.centerY(), paint);
        }
        // MPAndroidChart's legend shows colour boxes with labels; here each label and its value
        // are written as text at the top left.
        if (legend.isEnabled()) {
            paint.setTextSize(data.getValueTextSize() * getResources().getDisplayMetrics().scaledDensity);
            paint.setTextAlign(Paint.Align.LEFT);
            float y = paint.getTextSize() * 1.2f;
            for (int i = 0; i < entries.size(); i++) {
                paint.setColor(data.getDataSet().getColor(i));
                canvas.drawText(entries.get(i).getLabel() + " " + entries.get(i).getValue(), 8, y, paint);
                y += paint.getTextSize() * 1.2f;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The view's own handling first, so a long press reaches its OnLongClickListener.
        super.onTouchEvent(event);
        // Any tap picks the slice at its angle, even outside the pie, where MPAndroidChart selects
        // nothing; dragging never rotates the pie here.
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null && data != null) {
            double angle = Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
            float position = (float) ((angle - rotationAngle) % 360 + 720) % 360;
            float[] angles = getSliceAngles();
            for (int i = 0; i < angles.length; i++) {
                if (position < angles[i]) {
                    listener.onValueSelected(data.getDataSet().getEntries().get(i), new Highlight(i));
                    return true;
                }
                position -= angles[i];
            }
            listener.onNothingSelected();
        }
        return true;
    }
}

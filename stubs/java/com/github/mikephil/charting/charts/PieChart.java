// Stand-in for MPAndroidChart 3.1 PieChart (not served): a View that draws its data set as a pie (Canvas arcs),
// with the optional hole, centre text, value labels, description and legend. No touch rotation or selection.
// Written from the callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;
import java.util.Locale;

public class PieChart extends View {

    private PieData data;
    private Description description = new Description();
    private final Legend legend = new Legend();

    private boolean drawHole = true;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private float centerTextSizePx;
    private int centerTextColor = Color.BLACK;
    private float rotationAngle = 270f;
    private boolean usePercentValues;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSizeDp = 13f;
    private Typeface entryLabelTypeface;
    private float extraLeft, extraTop, extraRight, extraBottom;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        super(context);
        centerTextSizePx = 12f * getResources().getDisplayMetrics().density;
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerTextSizePx = 12f * getResources().getDisplayMetrics().density;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    // In percent of the pie's radius.
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    // In percent of the pie's radius.
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public void setCenterTextSizePixels(float sizePixels) {
        centerTextSizePx = sizePixels;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    // Angle of the first slice's start, in degrees clockwise from three o'clock.
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    // The pie is not turned by touch in this stand-in.
    public void setRotationEnabled(boolean enabled) {
    }

    // The pie is not turned by touch in this stand-in.
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    // Values are drawn as percentages of the total.
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    // In dp.
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSizeDp = size;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        entryLabelTypeface = typeface;
    }

    // In dp.
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        if (data == null || data.getDataSet() == null) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(12 * density);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        PieDataSet dataSet = data.getDataSet();
        List<PieEntry> entries = dataSet.getEntries();

        float bottom = getHeight() - getPaddingBottom() - extraBottom * density;
        if (legend.isEnabled()) {
            bottom -= drawLegend(canvas, dataSet, density, false);
        }
        float left = getPaddingLeft() + extraLeft * density;
        float top = getPaddingTop() + extraTop * density;
        float right = getWidth() - getPaddingRight() - extraRight * density;
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        float radius = Math.max(0f, Math.min(right - left, bottom - top) / 2f);
        boolean outside = dataSet.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        if (outside) {
            radius *= 0.75f;
        }

        float total = 0f;
        for (PieEntry entry : entries) {
            total += entry.getValue();
        }

        // Slices
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.FILL);
        float angle = rotationAngle;
        if (total > 0f) {
            for (int i = 0; i < entries.size(); i++) {
                float sweep = entries.get(i).getValue() / total * 360f;
                paint.setColor(dataSet.getColor(i));
                canvas.drawArc(oval, angle, sweep, true, paint);
                angle += sweep;
            }
        }

        // Hole with its translucent ring
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }

        // Entry labels and values
        angle = rotationAngle;
        float innerRadius = drawHole ? radius * holeRadius / 100f : 0f;
        for (int i = 0; total > 0f && i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = entry.getValue() / total * 360f;
            double middle = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            if (entry.getValue() == 0f) {
                continue;
            }
            float cos = (float) Math.cos(middle);
            float sin = (float) Math.sin(middle);
            float labelRadius = (innerRadius + radius) / 2f;
            if (drawEntryLabels && entry.getLabel() != null && entry.getLabel().length() > 0) {
                textPaint.setColor(entryLabelColor);
                textPaint.setTextSize(entryLabelTextSizeDp * density);
                textPaint.setTypeface(entryLabelTypeface);
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(entry.getLabel(), cx + cos * labelRadius, cy + sin * labelRadius, textPaint);
            }
            if (!dataSet.isDrawValuesEnabled()) {
                continue;
            }
            float value = usePercentValues ? entry.getValue() / total * 100f : entry.getValue();
            // Values are formatted through getFormattedValue(value) only in this stub;
            // MPAndroidChart's pie renderer calls getPieLabel(value, entry) instead, so a
            // formatter that overrides only getPieLabel is ignored here. With no formatter set,
            // the stub always prints one decimal place.
            String text = data.getValueFormatter() != null ? data.getValueFormatter().getFormattedValue(value)
                    : String.format(Locale.US, "%.1f", value);
            textPaint.setColor(dataSet.getValueTextColor(i));
            textPaint.setTextSize(dataSet.getValueTextSize() * density);
            textPaint.setTypeface(dataSet.getValueTypeface());
            if (outside) {
                float start = radius * dataSet.getValueLinePart1OffsetPercentage() / 100f;
                float bend = start + radius * dataSet.getValueLinePart1Length();
                float bendX = cx + cos * bend;
                float bendY = cy + sin * bend;
                float endX = bendX + (cos >= 0 ? 1 : -1) * radius * dataSet.getValueLinePart2Length();
                paint.setColor(dataSet.isUsingSliceColorAsValueLineColor() ? dataSet.getColor(i) : Color.BLACK);
                paint.setStrokeWidth(density);
                canvas.drawLine(cx + cos * start, cy + sin * start, bendX, bendY, paint);
                canvas.drawLine(bendX, bendY, endX, bendY, paint);
                textPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(text, endX + (cos >= 0 ? 2 : -2) * density, bendY + textPaint.getTextSize() / 3f, textPaint);
            } else {
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, cx + cos * labelRadius, cy + sin * labelRadius + textPaint.getTextSize(), textPaint);
            }
        }

        // Centre text
        if (drawCenterText && centerText.length() > 0) {
            textPaint.setColor(centerTextColor);
            textPaint.setTextSize(centerTextSizePx);
            textPaint.setTypeface(null);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(centerText.toString(), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
        }

        // Description, lower right
        if (description != null && description.isEnabled() && description.getText() != null
                && description.getText().length() > 0) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(8 * density);
            textPaint.setTypeface(null);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - 5 * density,
                    getHeight() - getPaddingBottom() - 5 * density, textPaint);
        }

        if (legend.isEnabled()) {
            drawLegend(canvas, dataSet, density, true);
        }
    }

    // One colour square and label per slice along the bottom; returns the height the legend takes.
    private float drawLegend(Canvas canvas, PieDataSet dataSet, float density, boolean draw) {
        List<PieEntry> entries = dataSet.getEntries();
        textPaint.setTextSize(11 * density);
        textPaint.setTypeface(null);
        textPaint.setTextAlign(Paint.Align.LEFT);
        float square = 8 * density;
        float gap = 4 * density;
        float lineHeight = Math.max(square, textPaint.getTextSize()) + gap;
        float maxWidth = getWidth() * legend.getMaxSizePercent();
        float x = 0f;
        int lines = entries.isEmpty() ? 0 : 1;
        float base = getHeight() - getPaddingBottom() - extraBottom * density;
        float firstLineTop = base;
        // First pass counts the lines; the second pass draws them.
        for (int pass = 0; pass < (draw ? 2 : 1); pass++) {
            x = 0f;
            int line = 0;
            if (pass == 1) {
                firstLineTop = base - lines * lineHeight;
            }
            for (int i = 0; i < entries.size(); i++) {
                String label = entries.get(i).getLabel() == null ? "" : entries.get(i).getLabel();
                float width = square + gap + textPaint.measureText(label) + 2 * gap;
                if (x > 0f && x + width > maxWidth && legend.isWordWrapEnabled()) {
                    x = 0f;
                    line++;
                    if (pass == 0) {
                        lines++;
                    }
                }
                if (pass == 1) {
                    float y = firstLineTop + line * lineHeight;
                    float left = getPaddingLeft() + x;
                    paint.setColor(dataSet.getColor(i));
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(left, y, left + square, y + square, paint);
                    textPaint.setColor(Color.BLACK);
                    canvas.drawText(label, left + square + gap, y + square, textPaint);
                }
                x += width;
            }
        }
        return lines * lineHeight;
    }
}

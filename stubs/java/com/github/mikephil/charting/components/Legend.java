// Stand-in for MPAndroidChart 3.1 Legend (not served): one colour square and label per slice along the chart's
// bottom when enabled. Written from the callers.
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;
    private float maxSizePercent = 0.95f;
    private boolean wordWrapEnabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    // Largest share of the chart's width the legend may take.
    public void setMaxSizePercent(float maxSize) {
        maxSizePercent = maxSize;
    }

    public float getMaxSizePercent() {
        return maxSizePercent;
    }

    // Entries that do not fit go on a new line.
    public void setWordWrapEnabled(boolean enabled) {
        wordWrapEnabled = enabled;
    }

    public boolean isWordWrapEnabled() {
        return wordWrapEnabled;
    }
}

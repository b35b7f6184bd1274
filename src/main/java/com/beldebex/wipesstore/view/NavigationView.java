/*
 * Draws the 26 letters A to Z in equal cells down the view's height, the touched letter in
 * colorPrimary and the rest in text_gray, and maps a touch's y position to one cell. touchIndex is
 * shared by the touch handling and onDraw: onTouchEvent sets it and calls invalidate, so the next
 * draw repaints the highlight.
 */
package com.beldebex.wipesstore.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.beldebex.wipesstore.R;

/**
 * 字母索引栏：A to Z from top to bottom; touching or sliding over it reports each letter as it
 * is reached.
 */
public class NavigationView extends View {
    private static final String[] WORDS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // The letter under the finger, -1 while not touched
    private int touchIndex = -1;
    private OnTouchingWordChangedListener onTouchingWordChangedListener;

    public interface OnTouchingWordChangedListener {
        void onTouchingWordChanged(String s);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingWordChangedListener(OnTouchingWordChangedListener onTouchingWordChangedListener) {
        this.onTouchingWordChangedListener = onTouchingWordChangedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter gets an equal share of the height; for example, a 520 px tall view gives 20
        // px per letter.
        float cellHeight = (float) getHeight() / WORDS.length;
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // FontMetrics top is negative and bottom is positive, so this offset places the text's
        // vertical center at the middle of its cell.
        float baselineOffset = (cellHeight - fontMetrics.bottom - fontMetrics.top) / 2;
        for (int i = 0; i < WORDS.length; i++) {
            paint.setColor(getResources().getColor(i == touchIndex ? R.color.colorPrimary : R.color.text_gray));
            canvas.drawText(WORDS[i], getWidth() / 2f, cellHeight * i + baselineOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // For example, with a 520 px view, y = 130 gives 130 / 520 * 26 = 6.5, cut to 6,
                // which is G; the clamp keeps touches above or below the view on A or Z.
                int index = (int) (event.getY() / getHeight() * WORDS.length);
                index = Math.max(0, Math.min(WORDS.length - 1, index));
                // The listener fires only when the finger crosses into a new letter, not on every
                // move inside the same one.
                if (index != touchIndex) {
                    touchIndex = index;
                    if (onTouchingWordChangedListener != null) {
                        onTouchingWordChangedListener.onTouchingWordChanged(WORDS[index]);
                    }
                    invalidate();
                }
                break;
            // Lifting or cancelling clears the highlight without calling the listener.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchIndex = -1;
                invalidate();
                break;
        }
        // Returning true on ACTION_DOWN is what keeps the later move and up events coming to this
        // view.
        return true;
    }
}

/*
 * Builds its whole layout in code: a row of three buttons over year, month and day NumberPickers,
 * wrapped in a full-width popup from PopMakeUtil.makeNormalPop. Changing the year or month resizes
 * the day range through freshDayMax. The middle button flips mode, and checkMode then shows or
 * hides the day column. 确定 reads the pickers before dismissing. The instance keeps its mode
 * between shows, so a switch made once stays until it is switched back.
 */
package com.beldebex.wipesstore.view;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.newsListener.DateChoiceNewsListener;
import com.beldebex.wipesstore.utils.DensityUtil;
import com.beldebex.wipesstore.utils.PopMakeUtil;

import java.util.Calendar;

/**
 * Bottom date picker for the statement screens. mode 0 picks year, month and day, mode 1 year and
 * month; the middle button switches between the two. On 确定 the listener gets month 1-based and
 * day 0 when no day was chosen.
 */
public class DateChoicePopView {
    private Activity activity;
    private TextView anchor;
    //时间选择模式： 0：按日 1：按月
    private int mode;
    private PopupWindow popupWindow;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private TextView changeView;
    /**
     * Stays null until setOnCommitListener is called; until then 确定 only dismisses the popup.
     */
    private DateChoiceNewsListener onCommitListener;

    public DateChoicePopView(Activity activity, TextView anchor, int mode) {
        this.activity = activity;
        this.anchor = anchor;
        this.mode = mode;

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleRow = new LinearLayout(activity);
        titleRow.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancelView = makeButton("取消", activity.getResources().getColor(R.color.text_gray));
        changeView = makeButton("", activity.getResources().getColor(R.color.text_black));
        TextView commitView = makeButton("确定", activity.getResources().getColor(R.color.colorPrimary));
        titleRow.addView(cancelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        titleRow.addView(changeView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        titleRow.addView(commitView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(titleRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(45)));

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        LinearLayout pickers = new LinearLayout(activity);
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        // Offers the current year and the 20 before it, starting on the current year; wrapping is
        // off on every picker, so each wheel stops at its ends.
        yearPicker = makePicker(year - 20, year, year);
        // Calendar months run 0 to 11, so 1 is added to match the 1 to 12 range the picker shows.
        monthPicker = makePicker(1, 12, calendar.get(Calendar.MONTH) + 1);
        // The day range starts at the current month's length, because freshDayMax runs only when
        // the year or month changes.
        dayPicker = makePicker(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        pickers.addView(yearPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        pickers.addView(monthPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        pickers.addView(dayPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(pickers, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The day list follows the chosen month's length.
        NumberPicker.OnValueChangeListener monthLength = (picker, oldVal, newVal) -> freshDayMax();
        yearPicker.setOnValueChangedListener(monthLength);
        monthPicker.setOnValueChangedListener(monthLength);

        // The dismiss listener that makeNormalPop sets restores the screen's brightness, so
        // cancelling, committing and tapping outside all undim the screen.
        popupWindow = PopMakeUtil.makeNormalPop(activity, root);

        cancelView.setOnClickListener(v -> popupWindow.dismiss());
        changeView.setOnClickListener(v -> {
            // Only the visible state changes here; the picker values stay as they were, so
            // switching back to day mode shows the day chosen before.
            this.mode = this.mode == 0 ? 1 : 0;
            checkMode();
        });
        commitView.setOnClickListener(v -> {
            if (onCommitListener != null) {
                // The month comes straight from the 1 to 12 picker; in month mode the day is sent
                // as 0, even though dayPicker still holds a value.
                onCommitListener.onDateChoiceCommit(yearPicker.getValue(), monthPicker.getValue(),
                        this.mode == 0 ? dayPicker.getValue() : 0);
            }
            popupWindow.dismiss();
        });
        // Sets the day column's visibility and the button text to match the mode passed in.
        checkMode();
    }

    private TextView makeButton(String text, int color) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    /**
     * Blocking descendant focus keeps the picker's inner text field from taking focus and bringing
     * up the keyboard.
     */
    private NumberPicker makePicker(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    private void freshDayMax() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Day 1 keeps the date inside the chosen month whatever today's day is. For example, a
        // leap year's February gives a maximum of 29 and other Februaries 28, and NumberPicker
        // lowers a chosen day above the new maximum down to it.
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * The day column shows only in day mode; the button names the mode in use.
     */
    private void checkMode() {
        if (mode == 0) {
            dayPicker.setVisibility(View.VISIBLE);
            changeView.setText("按日选择");
        } else {
            dayPicker.setVisibility(View.GONE);
            changeView.setText("按月选择");
        }
    }

    public void setOnCommitListener(DateChoiceNewsListener onCommitListener) {
        this.onCommitListener = onCommitListener;
    }

    /**
     * The anchor only supplies the window the popup is shown in; the popup sits at the bottom and
     * dims the screen to 0.6 until it is dismissed.
     */
    public void show() {
        PopMakeUtil.showBottomPop(activity, anchor, popupWindow);
    }
}

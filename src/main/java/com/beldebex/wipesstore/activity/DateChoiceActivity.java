/*
 * Lets the user pick a year, a year and month, or a full date, and returns the pick to the caller
 * as intent extras. The current date seeds year, month and day. The DatePicker listener then
 * overwrites them and rewrites the summary text. timeMode (2 for year, 1 for month, 0 for day)
 * decides which picker fields are visible and which parts are shown and returned. The mode is
 * chosen through a radio group, or through a row that toggles between day and month only when the
 * caller passes choiceMode 1. The right title button ends the screen with RESULT_OK and the
 * extras, while the left one just finishes.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateChoiceActivity extends BaseActivity {
    @BindView(R.id.date_choice_change_ll)
    LinearLayout dateChoiceChangeLl;
    @BindView(R.id.date_choice_change)
    TextView dateChoiceChange;
    @BindView(R.id.date_choice_time)
    TextView dateChoiceTime;
    @BindView(R.id.date_choice_dp)
    DatePicker dateChoiceDp;
    @BindView(R.id.date_choice_rg)
    RadioGroup dateChoiceRg;
    @BindView(R.id.date_choice_rb1)
    RadioButton dateChoiceRb1;
    @BindView(R.id.date_choice_rb2)
    RadioButton dateChoiceRb2;
    @BindView(R.id.date_choice_rb3)
    RadioButton dateChoiceRb3;
    //选择的时间
    private int year;
    /**
     * Holds 1 to 12: the MM pattern gives that range directly, and the picker listener adds 1 to
     * its 0-based month.
     */
    private int month;
    private int day;

    //0显示Rg  1显示LL
    private int choiceMode = 0;
    //时间选择模式： 0：按日 1：按月 2：按年
    private int timeMode = 1;

    @Override
    protected int intiLayout() {
        return R.layout.activity_date_choice;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        choiceMode = getIntent().getIntExtra("choiceMode", 0);
        // Any choiceMode other than 0 or 1 leaves both views at their layout visibility.
        if (choiceMode == 0) {
            dateChoiceRg.setVisibility(View.VISIBLE);
            dateChoiceChangeLl.setVisibility(View.GONE);
        } else if (choiceMode == 1) {
            dateChoiceRg.setVisibility(View.GONE);
            dateChoiceChangeLl.setVisibility(View.VISIBLE);
        }

        Date date = new Date();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM");
        SimpleDateFormat sdf3 = new SimpleDateFormat("dd");

        // Each part is formatted to text and parsed back to an int, so a leading zero is dropped:
        // a month formatted as "03" becomes 3.
        year = Integer.parseInt(sdf1.format(date));
        month = Integer.parseInt(sdf2.format(date));
        day = Integer.parseInt(sdf3.format(date));

        checkTimeMode();
    }

    @Override
    protected void initListener() {
        dateChoiceDp.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                DateChoiceActivity.this.year = year;
                // DatePicker months run 0 to 11, so monthOfYear 0 is stored as month 1.
                DateChoiceActivity.this.month = monthOfYear + 1;
                DateChoiceActivity.this.day = dayOfMonth;
                if (timeMode == 0) {
                    // Parts are joined without padding, so month 3 and day 5 print as ...-3-5.
                    dateChoiceTime.setText("" + year + "-" + month + "-" + day);
                } else if (timeMode == 1) {
                    dateChoiceTime.setText("" + year + "-" + month);
                } else if (timeMode == 2) {
                    dateChoiceTime.setText("" + year);
                }
            }
        });

        dateChoiceRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // The first button selects year mode and the third selects day mode, the
                    // reverse of timeMode's numbering.
                    case R.id.date_choice_rb1:
                        timeMode = 2;
                        dateChoiceChange.setText("按年选择");
                        checkTimeMode();
                        break;
                    case R.id.date_choice_rb2:
                        timeMode = 1;
                        dateChoiceChange.setText("按月选择");
                        checkTimeMode();
                        break;
                    case R.id.date_choice_rb3:
                        timeMode = 0;
                        dateChoiceChange.setText("按日选择");
                        checkTimeMode();
                        break;
                }
            }
        });
        // timeMode already starts at 1, so month mode holds whether or not this click changes the
        // checked button and fires the listener.
        dateChoiceRb2.performClick();
    }

    @OnClick({R.id.date_choice_change_ll, R.id.date_choice_title_left, R.id.date_choice_title_right})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.date_choice_change_ll:
                // The toggle row only swaps between day and month, so in year mode a tap does
                // nothing.
                if (timeMode == 0) {
                    timeMode = 1;
                    dateChoiceChange.setText("按月选择");
                    checkTimeMode();
                } else if (timeMode == 1) {
                    timeMode = 0;
                    dateChoiceChange.setText("按日选择");
                    checkTimeMode();
                }
                break;
            case R.id.date_choice_title_left:
                // Finishing without setResult leaves the caller with RESULT_CANCELED and no
                // extras.
                finish();
                break;
            case R.id.date_choice_title_right:
                Intent intent = new Intent();
                // Only the parts the mode uses are sent: year mode sends year alone, month mode
                // adds month, and day mode adds day too.
                if (timeMode == 0) {
                    intent.putExtra("day", day);
                    intent.putExtra("month", month);
                    intent.putExtra("year", year);
                } else if (timeMode == 1) {
                    intent.putExtra("month", month);
                    intent.putExtra("year", year);
                } else if (timeMode == 2) {
                    intent.putExtra("year", year);
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Shows or hides picker fields for timeMode and refreshes the text. The day field shows only
     * in day mode, the month field in day and month modes.
     */
    private void checkTimeMode() {
        if (timeMode == 0) {//按日选择
            pickerField("day").setVisibility(View.VISIBLE);
            pickerField("month").setVisibility(View.VISIBLE);
            dateChoiceTime.setText("" + year + "-" + month + "-" + day);
        } else if (timeMode == 1) {//按月选择
            pickerField("day").setVisibility(View.GONE);
            pickerField("month").setVisibility(View.VISIBLE);
            dateChoiceTime.setText("" + year + "-" + month);
        } else if (timeMode == 2) {
            pickerField("day").setVisibility(View.GONE);
            pickerField("month").setVisibility(View.GONE);
            dateChoiceTime.setText("" + year);
        }
    }

    private View pickerField(String name) {
        // Finds the picker's inner field by the platform's own resource id of that name, looked up
        // in the "android" package.
        return dateChoiceDp.findViewById(Resources.getSystem().getIdentifier(name, "id", "android"));
    }


}

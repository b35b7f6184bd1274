/*
 * Lays out a dialog in code: a bold title, a message line, a thin rule and a row of buttons,
 * inside a white rounded card dp2px(280) wide. The message, the cancel button and the divider
 * between the buttons start hidden. setMessage shows the message, and setCancelClickListener shows
 * the cancel button and divider, so a dialog that sets neither shows only its title and 确定.
 */
package com.beldebex.wipesstore.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.utils.DensityUtil;

/**
 * 提示对话框：title, optional message, optional 取消 and 确定. The click listeners close the
 * dialog themselves; the message and the cancel button show only once set.
 */
public class MyReminderDialog extends Dialog {
    private TextView titleView;
    private TextView messageView;
    private View buttonDivider;
    private TextView cancelView;
    private TextView commitView;

    public MyReminderDialog(Context context) {
        super(context);
        // This must come before setContentView, since Android accepts window features only before
        // content is set; without it the window's own title bar would appear above the card.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DensityUtil.dp2px(10));
        // The rounded corners come from this drawable. The transparent window background set at
        // the end of the constructor lets them show instead of the dialog's default frame.
        root.setBackground(background);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(context.getResources().getColor(R.color.text_black));
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(DensityUtil.dp2px(20), DensityUtil.dp2px(20), DensityUtil.dp2px(20), DensityUtil.dp2px(10));
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        messageView = new TextView(context);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setTextColor(context.getResources().getColor(R.color.text_gray));
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(DensityUtil.dp2px(20), 0, DensityUtil.dp2px(20), DensityUtil.dp2px(10));
        messageView.setVisibility(View.GONE);
        root.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        lineParams.topMargin = DensityUtil.dp2px(10);
        root.addView(line, lineParams);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelView = makeButton(context, "取消", context.getResources().getColor(R.color.text_gray));
        // While hidden, cancel and the divider take no room, so 确定 with weight 1 fills the row
        // alone. Once they are shown, the two buttons split the row on either side of the 1 px
        // divider.
        cancelView.setVisibility(View.GONE);
        buttons.addView(cancelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        buttonDivider = new View(context);
        buttonDivider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        buttonDivider.setVisibility(View.GONE);
        buttons.addView(buttonDivider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        commitView = makeButton(context, "确定", context.getResources().getColor(R.color.colorPrimary));
        buttons.addView(commitView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(45)));

        // The width is fixed at dp2px(280) while the height follows the content, so a long message
        // makes the card taller, not wider.
        setContentView(root, new ViewGroup.LayoutParams(DensityUtil.dp2px(280), ViewGroup.LayoutParams.WRAP_CONTENT));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private TextView makeButton(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    /**
     * Overloads Dialog.setTitle(CharSequence) for String arguments; since the window title is
     * turned off, the text goes into titleView.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Calling this again only replaces the text, because the view is already visible.
     */
    public void setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
    }

    /**
     * Until a listener is set, tapping 确定 does nothing, because the TextView has no click handler.
     */
    public void setCommitClickListener(View.OnClickListener listener) {
        commitView.setOnClickListener(listener);
    }

    /**
     * The divider is shown together with the cancel button, so the two buttons are only separated
     * when both are present.
     */
    public void setCancelClickListener(View.OnClickListener listener) {
        cancelView.setOnClickListener(listener);
        cancelView.setVisibility(View.VISIBLE);
        buttonDivider.setVisibility(View.VISIBLE);
    }
}

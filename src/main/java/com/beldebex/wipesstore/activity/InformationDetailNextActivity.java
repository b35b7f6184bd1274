/*
 * Shows one message's text with tagged parts coloured or made clickable. initView takes the
 * InformationDetailRecycleBean passed under "informationDetail" and sets the title from it.
 * initData then builds a display string with MyUtils.subRangeString and reads each tag's values
 * from the raw content with getContentList or getContent. It places a span where each value first
 * occurs in the display string. Names and device fields are only coloured; phone numbers dial
 * through MyUtils.callPhone, order numbers open MerchantOrderDetailActivity and a refund order
 * number opens StoreAfterSaleActivity.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.bean.InformationDetailRecycleBean;
import com.beldebex.wipesstore.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class InformationDetailNextActivity extends BaseActivity {
    /**
     * The matching ViewBinding class fills this field with the TextView of that id before the
     * activity uses it.
     */
    @BindView(R.id.information_detail_next_content)
    TextView informationDetailNextContent;

    /**
     * initView sets this from the intent extra, and initData reads it with no null check, so it
     * must already be set.
     */
    InformationDetailRecycleBean informationDetailRecycleBean;

    @Override
    public void initData() {
        String content = informationDetailRecycleBean.getContent();
        // Spans are placed on this string while tag values come from the raw content, so each
        // value must occur in this string for indexOf to give its span a start.
        String sentenceBuilder = MyUtils.subRangeString(content, "<", ">");
        SpannableString ss = new SpannableString(sentenceBuilder);
        if (content.indexOf("<name>") != -1) {
            List<String> contentList = getContentList(content, "<name>", "</name>");
            for (int i = 0; i < contentList.size(); i++) {
                // The range runs from the first index of the value to that index plus its length;
                // for example, "Ann" found at 6 gives 6 to 9.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), sentenceBuilder.indexOf(
                        contentList.get(i)), sentenceBuilder.indexOf(contentList.get(i)) + contentList.get(
                        i).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        if (content.indexOf("<phone>") != -1) {
            List<String> phoneList = getContentList(content, "<phone>", "</phone>");
            for (int i = 0; i < phoneList.size(); i++) {
                // The anonymous span can only capture an effectively final local, so the loop
                // index is copied and each span dials its own entry's number.
                int finalI = i;
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // The default link drawing is kept except for the underline and colour, so
                        // clickable parts look like the coloured-only ones.
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);  //设置字体的的下划线
                        ds.setColor(getResources().getColor(R.color.colorPrimary));
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        MyUtils.callPhone(InformationDetailNextActivity.this, phoneList.get(finalI));
                    }
                }, sentenceBuilder.indexOf(phoneList.get(i)), sentenceBuilder.indexOf(phoneList.get(
                        i)) + phoneList.get(i).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        if (content.indexOf("<orderSn>") != -1) {
            List<String> orderNum = getContentList(content, "<orderSn>", "</orderSn>");
            for (int i = 0; i < orderNum.size(); i++) {
                int finalI = i;
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);  //设置字体的的下划线
                        ds.setColor(getResources().getColor(R.color.colorPrimary));
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        startActivity(new Intent(InformationDetailNextActivity.this,
                                MerchantOrderDetailActivity.class).putExtra("orderSn", orderNum.get(finalI)));
                    }
                }, sentenceBuilder.indexOf(orderNum.get(i)), sentenceBuilder.indexOf(orderNum.get(
                        i)) + orderNum.get(i).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        if (content.indexOf("<refundOrderSn>") != -1) {
            // Refund numbers, device names and device serials are read with getContent, so only
            // the first tagged value of each kind is styled.
            String refundOrderNum = getContent(content, "<refundOrderSn>", "</refundOrderSn>");
            ss.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);  //设置字体的的下划线
                    ds.setColor(getResources().getColor(R.color.colorPrimary));
                }

                @Override
                public void onClick(@NonNull View widget) {
                    // The refund number only decides where the span sits; the opened screen gets
                    // no extra.
                    startActivity(new Intent(InformationDetailNextActivity.this, StoreAfterSaleActivity.class));
                }
            }, sentenceBuilder.indexOf(refundOrderNum), sentenceBuilder.indexOf(refundOrderNum) + refundOrderNum.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        if (content.indexOf("<deviceName>") != -1) {
            String deviceNames = getContent(content, "<deviceName>", "</deviceName>");
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), sentenceBuilder.indexOf(
                    deviceNames), sentenceBuilder.indexOf(deviceNames) + deviceNames.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        if (content.indexOf("<deviceSn>") != -1) {
            String deviceSn = getContent(content, "<deviceSn>", "</deviceSn>");
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), sentenceBuilder.indexOf(
                    deviceSn), sentenceBuilder.indexOf(deviceSn) + deviceSn.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        // LinkMovementMethod routes touches on the text to the ClickableSpan instances; without it
        // the phone and order spans would not react.
        informationDetailNextContent.setMovementMethod(LinkMovementMethod.getInstance());
        informationDetailNextContent.setText(ss);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        informationDetailRecycleBean = (InformationDetailRecycleBean) getIntent().getSerializableExtra(
                "informationDetail");
        setTitle(informationDetailRecycleBean.getTitle());
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_information_detail_next;
    }

    private String getContent(String content, String startTag, String endTag) {
        // Returns the text between the end of the first startTag and the first endTag; with
        // "x<deviceSn>A1</deviceSn>" this gives "A1".
        return content.substring(content.indexOf(startTag) + startTag.length(), content.indexOf(endTag));

    }

    private List<String> getContentList(String content, String startTag, String endTag) {
        List<String> contentList = new ArrayList<>();
        // split treats endTag as a regular expression; the tags used here contain no special
        // characters, so it splits on the literal closing tag.
        String[] splitString = content.split(endTag);
        // "a<name>Bob</name> and <name>Ann</name>." splits into "a<name>Bob", " and <name>Ann" and
        // "."; the pieces holding startTag give Bob and Ann, and the last piece is skipped.
        for (int i = 0; i < splitString.length; i++) {
            if (splitString[i].indexOf(startTag) != -1) {
                contentList.add(splitString[i].substring(splitString[i].indexOf(startTag) + startTag.length()));
            }
        }
        return contentList;
    }
}

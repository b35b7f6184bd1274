/*
 * Displays one notice whose HTML content arrives as a serialized NoticeDetailBean under
 * "noticeDetail" in the launching Intent; initData renders it into a TextView.
 */
package com.beldebex.wipesstore.activity;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.bean.NoticeDetailBean;

public class NoticeBoardActivity extends BaseActivity {


    @BindView(R.id.notice_board_content)
    TextView noticeBoardContent;

    NoticeDetailBean noticeDetailBean;

    @Override
    protected int intiLayout() {
        return R.layout.activity_notice_board;
    }

    @Override
    protected void initView() {
        setTitle("公告栏");
    }

    @Override
    public void initData() {
        // Html.fromHtml converts the markup into styled text for the TextView; the Intent must
        // carry the bean or this line fails.
        noticeDetailBean = (NoticeDetailBean) getIntent().getSerializableExtra("noticeDetail");
        noticeBoardContent.setText(Html.fromHtml(noticeDetailBean.getContent()));
    }

    @Override
    protected void initListener() {

    }


    @OnClick({})
    public void onViewClick(View v) {
        switch (v.getId()) {
        }
    }
}

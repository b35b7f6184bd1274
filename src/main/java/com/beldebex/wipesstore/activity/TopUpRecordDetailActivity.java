/*
 * Shows one top-up record passed in by the list screen and lets a pending remittance be cancelled.
 * The record arrives as a serializable intent extra, fills the text and image views in initData,
 * and is kept in a field for the click handlers. Cancelling sends the record's id through
 * TopUpRecordModel, whose success callback closes the screen.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.TopUpRecordRecycleBean;
import com.beldebex.wipesstore.common.PayTypeEnum;
import com.beldebex.wipesstore.common.TopUpTypeEnum;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.model.TopUpRecordModel;
import com.beldebex.wipesstore.newsListener.TopUpRecordNewsListener;
import com.beldebex.wipesstore.utils.GlideUtil;

import java.util.HashMap;

public class TopUpRecordDetailActivity extends BaseActivity implements TopUpRecordNewsListener {


    @BindView(R.id.top_up_record_detail_order_number)
    TextView topUpRecordDetailOrderNumber;
    @BindView(R.id.top_up_record_detail_order_sn)
    TextView topUpRecordDetailOrderSn;
    @BindView(R.id.top_up_record_detail_order_label)
    TextView topUpRecordDetailOrderLabel;
    @BindView(R.id.top_up_record_detail_order_pay_type)
    TextView topUpRecordDetailOrderPayType;
    @BindView(R.id.top_up_record_detail_order_time)
    TextView topUpRecordDetailOrderTime;
    @BindView(R.id.top_up_record_detail_order_much)
    TextView topUpRecordDetailOrderMuch;
    @BindView(R.id.top_up_record_detail_order_img)
    ImageView topUpRecordDetailOrderImg;
    @BindView(R.id.top_up_record_detail_order_cancel)
    TextView topUpRecordDetailOrderCancel;

    /**
     * Set only in initData; the click handlers read it, so they depend on initData having run
     * first.
     */
    TopUpRecordRecycleBean topUpRecordRecycleBean;
    TopUpRecordModel topUpRecordModel = new TopUpRecordModel();

    @Override
    protected int intiLayout() {
        return R.layout.activity_top_up_record_detail;
    }

    @Override
    protected void initView() {
        setTitle("详情");
    }

    @Override
    public void initData() {
        // Expects the extra under the key the list screen uses; if it is absent the cast yields
        // null and the getters below throw.
        topUpRecordRecycleBean = (TopUpRecordRecycleBean) getIntent().getSerializableExtra("detail");
        topUpRecordDetailOrderNumber.setText(topUpRecordRecycleBean.getOrderSn());
        topUpRecordDetailOrderSn.setText(topUpRecordRecycleBean.getTradeSn());
        topUpRecordDetailOrderLabel.setText(topUpRecordRecycleBean.getOrderDesc());
        // valueOf needs the stored pay type to match a PayTypeEnum constant name exactly,
        // otherwise it throws.
        topUpRecordDetailOrderPayType.setText(PayTypeEnum.valueOf(topUpRecordRecycleBean.getPayType()).getTypeName());
        topUpRecordDetailOrderTime.setText(topUpRecordRecycleBean.getGmtCreate());
        topUpRecordDetailOrderMuch.setText("￥" + topUpRecordRecycleBean.getPayAmount());
        if (topUpRecordRecycleBean.getRemittanceImg() != null){
            // The record holds a path relative to MyUrl.imgBaseUrl; when there is no image the
            // view is left unset.
            GlideUtil.ShowImage(this,MyUrl.imgBaseUrl + topUpRecordRecycleBean.getRemittanceImg(),topUpRecordDetailOrderImg);
        }
        // Cancelling is offered only for a remittance still in PREPARE status; both fields must be
        // non-null at this point.
        if ( topUpRecordRecycleBean.getPayType().equals(PayTypeEnum.REMITTANCE.name()) && topUpRecordRecycleBean.getPayStatus().equals(TopUpTypeEnum.PREPARE.name())){
            topUpRecordDetailOrderCancel.setVisibility(View.VISIBLE);
        }else {
            topUpRecordDetailOrderCancel.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        topUpRecordDetailOrderCancel.setOnClickListener(v -> {
            HashMap<String,String> hashMap = new HashMap<>();
            // Only the record id is sent with the cancel request.
            hashMap.put("id",topUpRecordRecycleBean.getId());
            topUpRecordModel.cancel(this,hashMap);
        });
        topUpRecordDetailOrderImg.setOnClickListener(v -> {
            // Same null check as in initData, so tapping an empty image view does nothing.
            if (topUpRecordRecycleBean.getRemittanceImg() == null) return;
            startActivity(new Intent(this,ImgActivity.class)
            .putExtra("imgPath",MyUrl.imgBaseUrl + topUpRecordRecycleBean.getRemittanceImg()));
        });
    }

    @Override
    public void onCancelSuccess() {
        // Closing returns to the list, whose onResume reloads page 1 and so shows the new status.
        finish();
    }

    @Override
    public void onGetTopUpRecordSuccess(MyPageBean<TopUpRecordRecycleBean> myPageBean) {

    }
}

/*
 * Lets the user request a refund for the order items passed in by intent. It shows their summed
 * pay amount and takes a reason picked from a popup list, an optional remark and up to four
 * uploaded pictures, then submits them through OrderRefundModel. Pictures are picked with
 * PictureSelector; each compressed file is uploaded on its own, and onPutImgSuccess adds each
 * returned URL to pictureBeans. While fewer than four pictures are held, pictureBeans keeps a
 * trailing entry with a null path as the add tile. A successful submit returns RESULT_OK to the
 * caller and closes.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.MachineTypeChoiceAdapter;
import com.beldebex.wipesstore.adapter.PictureSelectAdapter;
import com.beldebex.wipesstore.bean.MachineTypeChoiceBean;
import com.beldebex.wipesstore.bean.OrderDetailRecycleBean;
import com.beldebex.wipesstore.bean.PictureBean;
import com.beldebex.wipesstore.model.OrderRefundModel;
import com.beldebex.wipesstore.newsListener.OrderRefundNewsListener;
import com.beldebex.wipesstore.utils.GlideCacheEngine;
import com.beldebex.wipesstore.utils.GlideEngine;
import com.beldebex.wipesstore.utils.MyUtils;
import com.beldebex.wipesstore.utils.PopMakeUtil;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OrderRefundActivity extends BaseActivity implements OrderRefundNewsListener{


    @BindView(R.id.order_refund_reason)
    TextView orderRefundReason;
    @BindView(R.id.order_refund_much)
    TextView orderRefundMuch;
    @BindView(R.id.order_refund_remark)
    EditText orderRefundRemark;
    @BindView(R.id.order_refund_recycle)
    RecyclerView orderRefundRecycle;

    /**
     * Parts of the reason popup: a list inside pop2View, shown through PopMakeUtil; picking a row
     * copies its name into orderRefundReason.
     */
    MachineTypeChoiceAdapter machineTypeChoiceAdapter;
    RecyclerView pop2ViewRecycle;
    PopupWindow machineTypePop;
    List<MachineTypeChoiceBean> machineTypeChoiceBeans = new ArrayList<>();
    PictureSelectAdapter pictureSelectAdapter;
    /**
     * Tiles for the 3-column picture grid; a null path marks the add tile, which is kept last.
     */
    List<PictureBean> pictureBeans = new ArrayList<>();
    OrderRefundModel orderRefundModel = new OrderRefundModel();

    /**
     * Order items from the goods extra. They set the refund amount and, when there is exactly one,
     * the item id and quantity.
     */
    ArrayList<OrderDetailRecycleBean.ItemsBean> stockOrderDetailRecycleBeans = new ArrayList<>();

    private String orderSn;

    @Override
    protected int intiLayout() {
        return R.layout.activity_order_refund;
    }

    @Override
    protected void initView() {
        setTitle("申请退款");
        // Order number sent as orderSn on submit.
        orderSn = getIntent().getStringExtra("orderSn");
        View pop2View = LayoutInflater.from(this).inflate(R.layout.recycle_pop_layout,null);
        pop2ViewRecycle = pop2View.findViewById(R.id.recycle_pop_recycle);
        pop2ViewRecycle.setLayoutManager(new LinearLayoutManager(this));
        // This activity reads only each reason's name, which becomes the refundReason text.
        machineTypeChoiceBeans.add(new MachineTypeChoiceBean("拍错/多拍",1));
        machineTypeChoiceBeans.add(new MachineTypeChoiceBean("发错货",2));
        machineTypeChoiceBeans.add(new MachineTypeChoiceBean("收到商品损坏",3));
        machineTypeChoiceBeans.add(new MachineTypeChoiceBean("其他",2));
        machineTypeChoiceBeans.add(new MachineTypeChoiceBean("质量问题",2));
        machineTypeChoiceBeans.add(new MachineTypeChoiceBean("不想要",2));
        machineTypeChoiceAdapter = new MachineTypeChoiceAdapter(R.layout.machine_type_choice_recycle_item,
                machineTypeChoiceBeans);
        pop2ViewRecycle.setAdapter(machineTypeChoiceAdapter);
        machineTypePop = PopMakeUtil.makeNormalPop(this,pop2View);
        orderRefundRecycle.setLayoutManager(new GridLayoutManager(this,3));
        pictureSelectAdapter = new PictureSelectAdapter(R.layout.picture_recycle_item1,pictureBeans);
        orderRefundRecycle.setAdapter(pictureSelectAdapter);
    }

    @Override
    public void initData() {
        // Starts the grid with just the add tile.
        pictureBeans.add(new PictureBean(null));
        stockOrderDetailRecycleBeans = (ArrayList<OrderDetailRecycleBean.ItemsBean>)
                getIntent().getSerializableExtra("goods");
        // The summed amount is shown with a currency sign and sent unchanged as refundAmount.
        orderRefundMuch.setText("￥"+getMuch());
    }

    /**
     * 对页面的监听
     */
    @Override
    protected void initListener() {
        //退款原因的选择
        machineTypeChoiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            orderRefundReason.setText(machineTypeChoiceBeans.get(position).getName());
            machineTypePop.dismiss();
        });
        //图片上传
        pictureSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the add tile opens the picker; taps on uploaded pictures do nothing here.
            if(pictureBeans.get(position).getPath() == null){
                selectAndChoosePic();
            }
        });
        //删除图片
        pictureSelectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == R.id.picture_recycle_item_delete){
                // Deleting from a full grid of four leaves no add tile, so one is appended:
                // [a,b,c,d] minus b gives [a,c,d,null]. If an add tile is already last, none is
                // added.
                pictureBeans.remove(position);
                if(pictureBeans.get(pictureBeans.size() - 1).getPath() != null){
                    pictureBeans.add(new PictureBean(null));
                }
                pictureSelectAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 通过id点击事件
     * @param view
     */
    @OnClick({R.id.order_refund_commit,R.id.order_refund_reason_ll})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.order_refund_commit:
                // An empty reason label blocks the submit with a toast.
                if(orderRefundReason.getText().equals("")){
                    Toast.makeText(this,"请选择退款原因",Toast.LENGTH_SHORT).show();
                }else {
                    HashMap<String,String> hashMap = new HashMap<>();
                    // With exactly one item the request names that item and its quantity; with
                    // several, those keys are left out and only orderSn and the totals identify
                    // the refund.
                    if(stockOrderDetailRecycleBeans.size() == 1){
                        hashMap.put("orderItemId", stockOrderDetailRecycleBeans.get(0).getId());
                        hashMap.put("quantity",getNumber());
                    }
                    hashMap.put("orderSn",orderSn);
                    hashMap.put("refundAmount",getMuch());
                    hashMap.put("refundReason",orderRefundReason.getText().toString());
                    hashMap.put("refundDesc",orderRefundRemark.getText().toString());
                    // Because the add tile is always last, the first tile has a path only when at
                    // least one picture is held. The paths, skipping the add tile, are passed to
                    // MyUtils.getPictureString for refundImg.
                    if(pictureBeans.get(0).getPath() != null){
                        List<String> list = new ArrayList<>();
                        for(int i=0;i<pictureBeans.size();i++){
                            if(pictureBeans.get(i).getPath() != null){
                                list.add(pictureBeans.get(i).getPath());
                            }
                        }
                        hashMap.put("refundImg",MyUtils.getPictureString(list));
                    }
                    orderRefundModel.commitRefund(OrderRefundActivity.this,hashMap);
                }

                break;
            case R.id.order_refund_reason_ll:
                // Shows the reason popup anchored to the reason label.
                PopMakeUtil.showBottomPop(OrderRefundActivity.this,orderRefundReason,machineTypePop);
                break;
        }
    }
    //提交成功
    @Override
    public void onCommitSuccess() {
        // Reports RESULT_OK to the starting activity, then closes.
        setResult(RESULT_OK,new Intent());
        finish();
    }

    @Override
    public void onPutImgSuccess(String url) {
        // Each uploaded URL goes in just before the trailing placeholder. For example,
        // [a,b,c,null] plus d gives [a,b,c,d,null]; that is size 5, so the placeholder is removed,
        // capping pictures at four.
        // With no placeholder left, four pictures are already held and the URL is not added.
        if(pictureBeans.get(pictureBeans.size()-1).getPath() != null){
            return;
        }
        pictureBeans.add(pictureBeans.size()-1,new PictureBean(url));
        if(pictureBeans.size() == 5){
            pictureBeans.remove(pictureBeans.size()-1);
        }
        pictureSelectAdapter.notifyDataSetChanged();

    }
//计算钱数
    private String getMuch(){
        // Sums each item's payAmount with BigDecimal; 12.50 and 3.25 give 15.75, and no items give
        // 0.
        BigDecimal totalAmount = new BigDecimal("0");
        for(int i=0;i<stockOrderDetailRecycleBeans.size();i++){
            totalAmount = totalAmount.add(new BigDecimal(stockOrderDetailRecycleBeans.get(i).getPayAmount()));
        }
        return totalAmount.toString();
    }
//购买数量
    private  String getNumber(){
        // Sums actualQuantity the same way. It is only called with one item, so the result is that
        // item's quantity.
        BigDecimal totalQuantity = new BigDecimal("0");
        for(int i=0;i<stockOrderDetailRecycleBeans.size();i++){
            totalQuantity = totalQuantity.add(new BigDecimal(stockOrderDetailRecycleBeans.get(i).getActualQuantity()));
        }
        return totalQuantity.toString();
    }
/*
* 图片处理函数
* */
    private void selectAndChoosePic() {
        // maxSelectNum limits picks to the free slots: the add tile alone gives 5 - 1 = 4, and two
        // pictures plus the tile give 5 - 3 = 2.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .maxSelectNum(5-pictureBeans.size())
                .minSelectNum(1)
                .imageSpanCount(3)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .compressQuality(60)
                .synOrAsy(false)
                .queryMaxFileSize(10)
                .minimumCompressSize(100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Each picked image's compressed file is sent as its own multipart upload
                        // in a part named file, and each reply reaches onPutImgSuccess separately.
                        for(int i=0;i<result.size();i++){
                            File file = new File(result.get(i).getCompressPath());
                            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                            orderRefundModel.upDateImg(OrderRefundActivity.this,body);
                        }
                    }
                    @Override
                    public void onCancel() {

                    }
                });
    }

}

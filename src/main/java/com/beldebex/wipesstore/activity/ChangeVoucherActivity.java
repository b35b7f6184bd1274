/*
 * Replaces the voucher image of an order: the screen shows the current image, lets the user pick a
 * new one, uploads it, then sends the new image URL for the order. Data passes through two models.
 * The picked file goes to confirmPictureModel, whose success callback onConfirmPictureSuccess
 * hands the returned URL to changeVoucherModel, and onChangeVoucherSuccess then closes the screen.
 * The imgUrl and orderId extras read in initView are the only inputs from the caller.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.model.ChangeVoucherModel;
import com.beldebex.wipesstore.model.ConfirmPictureModel;
import com.beldebex.wipesstore.newsListener.ChangeVoucherNewsListener;
import com.beldebex.wipesstore.newsListener.ConfirmPictureNewsListener;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.utils.PictureSelectUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChangeVoucherActivity extends BaseActivity implements ConfirmPictureNewsListener, ChangeVoucherNewsListener {
    @BindView(R.id.change_voucher_img)
    ImageView changeVoucherImg;
    ConfirmPictureModel confirmPictureModel = new ConfirmPictureModel();
    ChangeVoucherModel changeVoucherModel = new ChangeVoucherModel();

    private String imgUrl;
    private String orderId;

    @Override
    protected int intiLayout() {
        return R.layout.activity_change_voucher;
    }

    @Override
    protected void initView() {
        setTitle("更换凭证");
        // Both values come from the launching Intent and are null if the caller left them out;
        // orderId is later sent as the "id" parameter.
        imgUrl = getIntent().getStringExtra("imgUrl");
        orderId = getIntent().getStringExtra("orderId");
        GlideUtil.ShowImage(this, imgUrl, changeVoucherImg);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.change_voucher_img, R.id.change_voucher_commit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.change_voucher_img:
                startActivity(new Intent(this, ImgActivity.class).putExtra("imgPath", imgUrl));
                break;
            case R.id.change_voucher_commit:
                // Opens the picker for a single image; nothing is uploaded until the user confirms
                // a choice.
                PictureSelectUtil.getInstance().selectAndChoosePic(ChangeVoucherActivity.this, 1, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result means nothing was picked, so no upload starts.
                        if (result.size() < 1) {
                            return;
                        }
                        // Uploads the compressed copy rather than the original, as a multipart
                        // part named "file" that carries the file's own name.
                        File file = new File(result.get(0).getCompressPath());
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                        confirmPictureModel.confirmOrderPicture(ChangeVoucherActivity.this, body);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    @Override
    public void onConfirmPictureSuccess(String imgUrl) {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("id", orderId);
        parms.put("img", imgUrl);
        changeVoucherModel.changeVoucher(this, parms);
    }

    @Override
    public void onChangeVoucherSuccess() {
        finish();
    }
}

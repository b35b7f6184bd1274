/*
 * Shows a code image fetched from the server. initData asks WeChatMpCodeModel for it, and the
 * model returns it as a string through onGetMpCodeSuccess. That string goes through
 * EncodingUtils.stringToBitmap and the resulting Bitmap is displayed; no click listeners are used.
 */
package com.beldebex.wipesstore.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.model.WeChatMpCodeModel;
import com.beldebex.wipesstore.newsListener.WeChatMpCodeNewsListener;
import com.beldebex.wipesstore.utils.EncodingUtils;

public class WeChatMpCodeActivity extends BaseActivity implements WeChatMpCodeNewsListener {
    @BindView(R.id.we_chat_mp_code_img)
    ImageView weChatMpCodeImg;

    WeChatMpCodeModel weChatMpCodeModel=new WeChatMpCodeModel();
    @Override
    protected void initView() {
        setTitle("公众号授权");
    }

    @Override
    public void initData() {
        weChatMpCodeModel.getMpCode(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_we_chat_mp_code;
    }

    @Override
    public void onGetMpCodeSuccess(String code) {
        // If the conversion yields null, setImageBitmap(null) leaves the image view empty.
        Bitmap bitmap = EncodingUtils.stringToBitmap(code);
        weChatMpCodeImg.setImageBitmap(bitmap);
    }
}

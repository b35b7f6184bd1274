/*
 * Binds each cart entry, which wraps a product SKU, to a row with cover image, title, price, spec
 * text, an editable quantity and a selection checkbox. Quantity edits and checkbox changes are
 * written straight back into the bean and then reported through the CartNewsListener, so totals
 * can be read from the bean list rather than from the views. Delete, minus and add taps are only
 * registered here and handled by the adapter's child click listener.
 */
package com.beldebex.wipesstore.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.CartRecycleBean;
import com.beldebex.wipesstore.bean.GoodsDetailBean;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.newsListener.CartNewsListener;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

public class CartRecycleAdapter extends BaseQuickAdapter<CartRecycleBean, BaseViewHolder> {
    CartNewsListener cartNewsListener;

    public CartRecycleAdapter(CartNewsListener cartNewsListener, int layoutResId, @Nullable List<CartRecycleBean> data) {
        super(layoutResId, data);
        this.cartNewsListener = cartNewsListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CartRecycleBean item) {
        // Registering these ids sends taps on them to the adapter's item-child click listener,
        // which tells them apart by view id.
        helper.addOnClickListener(R.id.cart_recycle_item_delete);
        helper.addOnClickListener(R.id.cart_recycle_item_minus);
        helper.addOnClickListener(R.id.cart_recycle_item_add);
        //商品图
        ImageView img = helper.getView(R.id.cart_recycle_item_img);
        GlideUtil.ShowRoundCornerImg(MyApplication.context, MyUrl.imgBaseUrl + item.getMallProductSku().getCoverPic(), img, 5);
        //商品失效遮罩
        TextView shade = helper.getView(R.id.cart_recycle_item_img_shade);

        //商品名称
        helper.setText(R.id.cart_recycle_item_name, item.getMallProductSku().getTitle());
        //商品价格
        helper.setText(R.id.cart_recycle_item_much, "￥" + item.getMallProductSku().getPrice());
        //设置购买数
        final EditText cart_recycle_item_num = helper.getView(R.id.cart_recycle_item_num);
        // Rows are recycled, so the field's tag may still hold the previous item's watcher;
        // removing it first keeps the setText below from writing this quantity into that other
        // item's bean.
        if (cart_recycle_item_num.getTag() instanceof TextWatcher) {
            cart_recycle_item_num.removeTextChangedListener((TextWatcher) cart_recycle_item_num.getTag());
        }
        // The new watcher is attached only after this line, so filling the field during binding
        // does not call onNumChange.
        cart_recycle_item_num.setText(item.getQuantity());
        // 给EditText设置数据以及TextWatcher
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is skipped so the user can clear the field while typing; the bean
                // keeps its last quantity until a number is entered.
                if (!cart_recycle_item_num.getText().toString().equals("")) {
                    int entryNum = Integer.parseInt(cart_recycle_item_num.getText().toString());
                    // Values below 1 are raised to 1; typing 0 sets the text to "1", which runs
                    // this watcher again with 1, so onNumChange is called twice for that edit.
                    if (entryNum < 1) {
                        cart_recycle_item_num.setText("1");
                        item.setQuantity("1");
                    } else {
                        item.setQuantity(entryNum + "");
                    }
                    cartNewsListener.onNumChange(helper.getLayoutPosition());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        cart_recycle_item_num.addTextChangedListener(textWatcher);
        cart_recycle_item_num.setTag(textWatcher);

        // If the field loses focus while empty, the bean's stored quantity is shown again, since
        // the watcher never updated the bean for empty text.
        cart_recycle_item_num.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && cart_recycle_item_num.getText().toString().equals("")) {
                cart_recycle_item_num.setText(item.getQuantity());
            }
        });

        //CheckBox

        CheckBox cartRecycleItemCheck = helper.getView(R.id.cart_recycle_item_cb);
        //先移除监听，避免setChecked()触发复用项的旧监听
        cartRecycleItemCheck.setOnCheckedChangeListener(null);
        if (item.isCheck()) {
            cartRecycleItemCheck.setChecked(true);
        } else {
            cartRecycleItemCheck.setChecked(false);
        }
        // Only this item's check flag changes here; the listener is told just whether it was
        // checked or unchecked, with no position.
        cartRecycleItemCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setCheck(isChecked);
            if(isChecked){
                cartNewsListener.onItemCheck();
            }else{
                cartNewsListener.onItemUnCheck();
            }
        });

        //当是正常时
        if (item.getStatus() == 0) {
            // Status 0 hides the invalid-item shade, shows the quantity row and makes the box
            // clickable, and status 1 does the reverse; any other status leaves all three as the
            // recycled view last had them.
            shade.setVisibility(View.GONE);
            helper.setVisible(R.id.cart_recycle_item_num_ll, true);
            cartRecycleItemCheck.setClickable(true);
        } else if (item.getStatus() == 1) {
            shade.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.cart_recycle_item_num_ll, false);
            cartRecycleItemCheck.setClickable(false);
        }

        //SpecAttributeList不为空时规格的名字为SpecAttributeList所有内容
        if (item.getMallProductSku().getSpecAttributeList() != null) {
            // Commas go only between values, so "L" and "Blue" give "L,Blue", and an empty list
            // gives "".
            StringBuilder specNameTemp = new StringBuilder();
            for (int i = 0; i < item.getMallProductSku().getSpecAttributeList().size(); i++) {
                if (i != item.getMallProductSku().getSpecAttributeList().size() - 1) {
                    specNameTemp.append(item.getMallProductSku().getSpecAttributeList().get(i).getAttributeValue()).append(",");
                } else {
                    specNameTemp.append(item.getMallProductSku().getSpecAttributeList().get(i).getAttributeValue());
                }
            }
            helper.setText(R.id.cart_recycle_item_code, specNameTemp.toString());
        } else {
            // Clearing the text keeps a recycled row from showing the previous item's spec.
            helper.setText(R.id.cart_recycle_item_code, "");
        }

    }
}

/*
 * Wires the views of the goods detail screen to fields of GoodsDetailActivity and releases them
 * later. The constructor looks up each view by id in the given root and assigns it to the matching
 * field of the activity. unbind nulls the same sixteen fields, so the activity no longer holds
 * those views. A binding object serves one bind and one unbind: after unbind its target is gone,
 * and a second unbind throws.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.beldebex.wipesstore.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets this to null, and that null is how a
     * repeated unbind is detected.
     */
    private GoodsDetailActivity target;

    /**
     * Uses the window's decor view as the search root, so every id in the activity's content can
     * be reached. The content view must already be set, or the required lookups below fail.
     */
    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required. If the id is missing from source, or the view is not of the stated
     * class, the call throws with the quoted field name in its message. A layout change that drops
     * or retypes one of these views therefore fails here rather than showing up later as a null.
     */
    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target, View source) {
        this.target = target;

        target.goodsDetailScv = Utils.findRequiredViewAsType(source, R.id.goods_detail_scv, "field 'goodsDetailScv'", NestedScrollView.class);
        target.goodsDetailAddShopping = Utils.findRequiredViewAsType(source, R.id.goods_detail_add_shopping, "field 'goodsDetailAddShopping'", TextView.class);
        target.goodsDetailBuyNow = Utils.findRequiredViewAsType(source, R.id.goods_detail_buy_now, "field 'goodsDetailBuyNow'", TextView.class);
        target.goodsDetailBanner = Utils.findRequiredViewAsType(source, R.id.goods_detail_banner, "field 'goodsDetailBanner'", ConvenientBanner.class);
        target.goodsDetailName = Utils.findRequiredViewAsType(source, R.id.goods_detail_name, "field 'goodsDetailName'", TextView.class);
        target.goodsDetailPrice = Utils.findRequiredViewAsType(source, R.id.goods_detail_price, "field 'goodsDetailPrice'", TextView.class);
        target.goodsDetailRecycle = Utils.findRequiredViewAsType(source, R.id.goods_detail_recycle, "field 'goodsDetailRecycle'", RecyclerView.class);
        target.goodsDetailServiceLl = Utils.findRequiredViewAsType(source, R.id.goods_detail_service_ll, "field 'goodsDetailServiceLl'", LinearLayout.class);
        target.goodsDetailParameterLl = Utils.findRequiredViewAsType(source, R.id.goods_detail_parameter_ll, "field 'goodsDetailParameterLl'", LinearLayout.class);
        target.goodsDetailDescTitle = Utils.findRequiredViewAsType(source, R.id.goods_detail_desc_title, "field 'goodsDetailDescTitle'", TextView.class);
        target.goodsDetailDesc = Utils.findRequiredViewAsType(source, R.id.goods_detail_desc, "field 'goodsDetailDesc'", TextView.class);
        target.goodsDetailRealPriceLl = Utils.findRequiredViewAsType(source, R.id.goods_detail_real_price_ll, "field 'goodsDetailRealPriceLl'", LinearLayout.class);
        target.goodsDetailRealPrice = Utils.findRequiredViewAsType(source, R.id.goods_detail_real_price, "field 'goodsDetailRealPrice'", TextView.class);
        target.goodsDetailLabel = Utils.findRequiredViewAsType(source, R.id.goods_detail_label, "field 'goodsDetailLabel'", TextView.class);
        target.goodsDetailService = Utils.findRequiredViewAsType(source, R.id.goods_detail_service, "field 'goodsDetailService'", TextView.class);
        target.goodsDetailParameter = Utils.findRequiredViewAsType(source, R.id.goods_detail_parameter, "field 'goodsDetailParameter'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local before clearing the field, so the views can still be
        // nulled on the activity after this binding has let go of it.
        GoodsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same set of fields bound in the constructor. A view added there needs a
        // matching line here, or the activity keeps a reference to it.
        target.goodsDetailScv = null;
        target.goodsDetailAddShopping = null;
        target.goodsDetailBuyNow = null;
        target.goodsDetailBanner = null;
        target.goodsDetailName = null;
        target.goodsDetailPrice = null;
        target.goodsDetailRecycle = null;
        target.goodsDetailServiceLl = null;
        target.goodsDetailParameterLl = null;
        target.goodsDetailDescTitle = null;
        target.goodsDetailDesc = null;
        target.goodsDetailRealPriceLl = null;
        target.goodsDetailRealPrice = null;
        target.goodsDetailLabel = null;
        target.goodsDetailService = null;
        target.goodsDetailParameter = null;
    }
}

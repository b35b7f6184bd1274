/*
 * Request body assigning a list of shop ids to one merchant id. Both stay null until set.
 */
package com.beldebex.wipesstore.bean.requestBean;

import java.util.List;

public class RequestMerchantAddShopBean {
    private String merchantId;
    private List<String> shopIds;

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setShopIds(List<String> shopIds) {
        this.shopIds = shopIds;
    }
}

/*
 * Write-only request body for one SKU's merchant price: four setters fill four strings and no
 * getters exist, so nothing in this class reads the values back.
 */
package com.beldebex.wipesstore.bean;

public class MallAddPriceBean {
    private String merchantPrice;
    private String productTitle;
    private String skuId;
    private String skuTitle;

    public void setMerchantPrice(String merchantPrice) {
        this.merchantPrice = merchantPrice;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuTitle(String skuTitle) {
        this.skuTitle = skuTitle;
    }
}

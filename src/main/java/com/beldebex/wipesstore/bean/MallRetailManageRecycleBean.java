/*
 * Row for a retail price list: prices as strings, cover picture, titles, and two flags. check,
 * merchantPrice, productTitle and skuTitle have setters, so a row can be ticked and edited in
 * place; the other fields are read-only.
 */
package com.beldebex.wipesstore.bean;

public class MallRetailManageRecycleBean {
    private String agentPrice;
    /**
     * Defaults to false until setCheck is called.
     */
    private boolean check;
    private String coverPic;
    private String id;
    private String merchantPrice;
    /**
     * Has no setter, so editing merchantPrice through setMerchantPrice leaves this flag unchanged.
     */
    private boolean modified;
    private String productTitle;
    private String promotionPrice;
    private String skuTitle;

    public String getAgentPrice() {
        return agentPrice;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public String getId() {
        return id;
    }

    public String getMerchantPrice() {
        return merchantPrice;
    }

    public void setMerchantPrice(String merchantPrice) {
        this.merchantPrice = merchantPrice;
    }

    public boolean isModified() {
        return modified;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public String getSkuTitle() {
        return skuTitle;
    }

    public void setSkuTitle(String skuTitle) {
        this.skuTitle = skuTitle;
    }
}

/*
 * Request that confirms an order. It carries order-level amounts, the delivery address id, coupon
 * ids, the pay type, remarks and a share code, plus a list of ItemsBean lines, each with a SKU, a
 * quantity, an optional cart id and its own amounts. Most money fields start as the text "0", so a
 * caller that sets only the amounts it uses still sends zeros rather than nulls for the rest. No
 * totals are computed or checked here: totalAmount, payAmount and the per-line amounts are taken
 * exactly as the caller sets them.
 */
package com.beldebex.wipesstore.bean.requestBean;

import java.io.Serializable;
import java.util.List;

public class RequestConfirmOrderBean implements Serializable {

    /**
     * Amounts are decimal text, not numbers. The default "0" lets an unused discount or fee read
     * as zero without a null check.
     */
    private String couponAmount = "0";
    private String deliveryAddressId;
    private String distributorAmount = "0";
    private String freightAmount = "0";
    private String fullCouponId;
    private String integrationAmount = "0";
    /**
     * This is a primitive boolean, so it is false unless set and can never be null, unlike every
     * other field here.
     */
    private boolean isCart;
    private String newCouponId;
    /**
     * Unlike the amounts above, this has no default and stays null until the caller sets it.
     */
    private String payAmount;
    private String payType;
    private String promotionAmount = "0";
    private String remarks;
    private String shareCode;
    private String totalAmount = "0";
    /**
     * Null until set. The list reference is stored and returned as is, so edits made through the
     * getter change this request's lines.
     */
    private List<ItemsBean> items;

    /**
     * These three fields have no default and stay null unless set, so readers must not assume "0"
     * as they can for the amounts above.
     */
    private String vipAmount;
    private String remittanceImg;
    private String serviceFeeAmount;

    public String getVipAmount() {
        return vipAmount;
    }

    public void setVipAmount(String vipAmount) {
        this.vipAmount = vipAmount;
    }

    public String getRemittanceImg() {
        return remittanceImg;
    }

    public void setRemittanceImg(String remittanceImg) {
        this.remittanceImg = remittanceImg;
    }

    public String getServiceFeeAmount() {
        return serviceFeeAmount;
    }

    public void setServiceFeeAmount(String serviceFeeAmount) {
        this.serviceFeeAmount = serviceFeeAmount;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getDeliveryAddressId() {
        return deliveryAddressId;
    }

    public void setDeliveryAddressId(String deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }

    public String getDistributorAmount() {
        return distributorAmount;
    }

    public void setDistributorAmount(String distributorAmount) {
        this.distributorAmount = distributorAmount;
    }

    public String getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(String freightAmount) {
        this.freightAmount = freightAmount;
    }

    public String getFullCouponId() {
        return fullCouponId;
    }

    public void setFullCouponId(String fullCouponId) {
        this.fullCouponId = fullCouponId;
    }

    public String getIntegrationAmount() {
        return integrationAmount;
    }

    public void setIntegrationAmount(String integrationAmount) {
        this.integrationAmount = integrationAmount;
    }

    /**
     * The accessors are named isIsCart and setIsCart so that JavaBeans-style naming, where a
     * boolean getter is "is" plus the property name, yields the property name isCart, matching the
     * field.
     */
    public boolean isIsCart() {
        return isCart;
    }

    public void setIsCart(boolean isCart) {
        this.isCart = isCart;
    }

    public String getNewCouponId() {
        return newCouponId;
    }

    public void setNewCouponId(String newCouponId) {
        this.newCouponId = newCouponId;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPromotionAmount() {
        return promotionAmount;
    }

    public void setPromotionAmount(String promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One order line. It repeats several of the order-level amount names for a single SKU. Like
     * those, its amounts default to "0", except serviceFeeAmount, which stays null until set.
     */
    public static class ItemsBean {
        /**
         * Null unless set. The bean does not require it even when isCart is true.
         */
        private String cartId;

        private String couponAmount = "0";
        private String distributorAmount = "0";
        private String integrationAmount = "0";
        /**
         * A per-line coupon id, separate from the order-level fullCouponId and newCouponId. Null
         * unless set.
         */
        private String productCouponId;
        private String productSkuId;
        private String quantity;
        /**
         * skuActualAmount and skuTotalAmount are independent strings. Nothing derives one from the
         * other or from quantity, so a line with quantity "2" keeps whatever amounts the caller
         * supplies.
         */
        private String skuActualAmount = "0";
        private String skuTotalAmount = "0";
        private String serviceFeeAmount;

        public String getCartId() {
            return cartId;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public String getDistributorAmount() {
            return distributorAmount;
        }

        public void setDistributorAmount(String distributorAmount) {
            this.distributorAmount = distributorAmount;
        }

        public String getIntegrationAmount() {
            return integrationAmount;
        }

        public void setIntegrationAmount(String integrationAmount) {
            this.integrationAmount = integrationAmount;
        }

        public String getProductCouponId() {
            return productCouponId;
        }

        public void setProductCouponId(String productCouponId) {
            this.productCouponId = productCouponId;
        }

        public String getProductSkuId() {
            return productSkuId;
        }

        public void setProductSkuId(String productSkuId) {
            this.productSkuId = productSkuId;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getSkuActualAmount() {
            return skuActualAmount;
        }

        public void setSkuActualAmount(String skuActualAmount) {
            this.skuActualAmount = skuActualAmount;
        }

        public String getSkuTotalAmount() {
            return skuTotalAmount;
        }

        public void setSkuTotalAmount(String skuTotalAmount) {
            this.skuTotalAmount = skuTotalAmount;
        }

        public String getServiceFeeAmount() {
            return serviceFeeAmount;
        }

        public void setServiceFeeAmount(String serviceFeeAmount) {
            this.serviceFeeAmount = serviceFeeAmount;
        }
    }
}

/*
 * Serializable order summary holding id, status, amounts, pay type, a list of items and the
 * buyer's id and username. The outer class and both nested classes implement Serializable, so the
 * whole object can be written by Java serialization, provided the runtime list held in items is
 * itself serializable. No setters exist; fields come in by reflection or keep defaults.
 */
package com.beldebex.wipesstore.bean;

import java.io.Serializable;
import java.util.List;

public class OrderManageRecycleBean implements Serializable {
    private String id;
    private List<OrderItemsBean> items;
    private String orderStatus;
    private String payAmount;
    private String payType;
    private String totalAmount;
    /**
     * Nested user, null when absent, so check it before calling getUsername.
     */
    private UserInfoBean userInfo;

    public String getId() {
        return id;
    }

    public List<OrderItemsBean> getItems() {
        return items;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayType() {
        return payType;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public static class OrderItemsBean implements Serializable {
        /**
         * An int, so it reads 0 when absent, which cannot be told apart from a real zero.
         */
        private int actualQuantity;
        private String payAmount;
        private String productCoverPic;
        private String productSkuType;
        private String productTitle;
        private String refundOrderSn;
        private String specAttributes;

        public int getActualQuantity() {
            return actualQuantity;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getProductCoverPic() {
            return productCoverPic;
        }

        public String getProductSkuType() {
            return productSkuType;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public String getRefundOrderSn() {
            return refundOrderSn;
        }

        public String getSpecAttributes() {
            return specAttributes;
        }
    }

    public static class UserInfoBean implements Serializable {
        private String id;
        private String username;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }
    }
}

/*
 * Full read-only detail of one order: times, close info, express data, receiver data, a breakdown
 * of amounts and a list of line items. Every amount is a String, so callers must parse before
 * adding or comparing, for example new BigDecimal(totalAmount), which throws NumberFormatException
 * on null or non-numeric text. No setters exist, so the graph is filled reflectively or keeps
 * defaults, and any field, items included, may be null.
 */
package com.beldebex.wipesstore.bean;

import java.io.Serializable;
import java.util.List;

public class OrderDetailRecycleBean {
    private String closeTime;
    private String closeType;
    /**
     * The discount, promotion, service-fee, vip, pay and total amounts are separate fields;
     * nothing here relates them, so any sum or check must be computed by the caller.
     */
    private String discountAmount;
    private String expressCompany;
    private String expressSn;
    private String gmtCreate;
    private String id;
    private List<ItemsBean> items;
    private String orderSn;
    private String orderStatus;
    private String payAmount;
    private String paymentTime;
    private String payType;
    private String promotionAmount;
    private String receiverAddress;
    private String receiverName;
    private String receiverPhone;
    private String receiverRegion;
    /**
     * paymentTime, receiveTime, signTime, closeTime and gmtCreate are plain strings, and this
     * class does not fix their format.
     */
    private String receiveTime;
    private String remittanceImg;
    private String serviceFeeAmount;
    private String signTime;
    private String totalAmount;
    private String vipAmount;

    public String getCloseTime() {
        return closeTime;
    }

    public String getCloseType() {
        return closeType;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getExpressSn() {
        return expressSn;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getId() {
        return id;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getPromotionAmount() {
        return promotionAmount;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceiverRegion() {
        return receiverRegion;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getRemittanceImg() {
        return remittanceImg;
    }

    public String getServiceFeeAmount() {
        return serviceFeeAmount;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getVipAmount() {
        return vipAmount;
    }

    /**
     * Static and Serializable, so one line item can be serialized without the outer detail, which
     * is not Serializable.
     */
    public static class ItemsBean implements Serializable {
        /**
         * An int while totalQuantity is a String: actualQuantity reads 0 if absent, totalQuantity
         * reads null.
         */
        private int actualQuantity;
        private String id;
        private String payAmount;
        private String price;
        private String productCoverPic;
        private String productSkuId;
        private String productSkuType;
        private String productTitle;
        /**
         * The per-item refund order number, null when not supplied.
         */
        private String refundOrderSn;
        private String specAttributes;
        private String totalQuantity;

        public int getActualQuantity() {
            return actualQuantity;
        }

        public String getId() {
            return id;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getPrice() {
            return price;
        }

        public String getProductCoverPic() {
            return productCoverPic;
        }

        public String getProductSkuId() {
            return productSkuId;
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

        public String getTotalQuantity() {
            return totalQuantity;
        }
    }
}

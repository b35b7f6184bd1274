/*
 * Read-only order row that also carries paging data: order fields (id, number, status, amounts,
 * pay type, remittance image, items) sit beside isLastPage, pageNum and a second list of ListBean
 * entries. ItemsBean describes one product line; ListBean holds creation time, item name, order
 * number, status and goods typed as StockOrderDetailRecycleBean.MallGoodsBean. No setters exist,
 * so fields are filled reflectively or keep defaults.
 */
package com.beldebex.wipesstore.bean;

import java.util.List;

public class OrderListRecycleBean {
    private String id;
    /**
     * Primitive, so it reads false when absent.
     */
    private boolean isLastPage;
    private List<ItemsBean> items;
    private List<ListBean> list;
    private String orderSn;
    private String orderStatus;
    private int pageNum;
    private String payAmount;
    private String payType;
    private String remittanceImg;

    public String getId() {
        return id;
    }

    /**
     * The getter keeps the doubled Is prefix, so callers use isIsLastPage.
     */
    public boolean isIsLastPage() {
        return isLastPage;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public int getPageNum() {
        return pageNum;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayType() {
        return payType;
    }

    public String getRemittanceImg() {
        return remittanceImg;
    }

    public static class ItemsBean {
        private String price;
        private String productCoverPic;
        private String productSkuType;
        private String productTitle;
        private String specAttributes;
        /**
         * A String, unlike the int actualQuantity in other item beans, so parse it before
         * counting.
         */
        private String totalQuantity;

        public String getPrice() {
            return price;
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

        public String getSpecAttributes() {
            return specAttributes;
        }

        public String getTotalQuantity() {
            return totalQuantity;
        }
    }

    public static class ListBean {
        private String gmtCreate;
        private String itemName;
        /**
         * The element type comes from StockOrderDetailRecycleBean, so changes to that nested class
         * change the shape of this list.
         */
        private List<StockOrderDetailRecycleBean.MallGoodsBean> mallGoods;
        private String orderNo;
        private String status;

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getItemName() {
            return itemName;
        }

        public List<StockOrderDetailRecycleBean.MallGoodsBean> getMallGoods() {
            return mallGoods;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getStatus() {
            return status;
        }
    }
}

/*
 * Request body for adding an item to the cart: a product SKU id and a quantity. Both are
 * unvalidated text and null until set.
 */
package com.beldebex.wipesstore.bean.requestBean;

public class RequestAddCartBean {
    private String productSkuId;
    private String quantity;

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
}

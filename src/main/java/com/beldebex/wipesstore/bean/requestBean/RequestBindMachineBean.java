/*
 * Request body binding one id to a list of shop ids. Both stay null until set.
 */
package com.beldebex.wipesstore.bean.requestBean;

import java.util.List;

public class RequestBindMachineBean {
    private String id;
    private List<String> shopIds;

    public void setId(String id) {
        this.id = id;
    }

    public void setShopIds(List<String> shopIds) {
        this.shopIds = shopIds;
    }
}

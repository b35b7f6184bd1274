package com.beldebex.wipesstore.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable, so every value held in these fields must also be serializable, or
 * writing this bean out fails.
 */
public class AddProductAreaRecycleBean implements Serializable {
    private SimpleMapBean<SimpleMapBean> product;
    private ArrayList<SimpleMapBean> productCounty;
    private ArrayList<SimpleMapBean> territoryCounty;

    public SimpleMapBean<SimpleMapBean> getProduct() {
        return product;
    }

    public void setProduct(SimpleMapBean<SimpleMapBean> product) {
        this.product = product;
    }

    /**
     * Returns the held list itself, so changes made through it show up here. It is null until set.
     */
    public ArrayList<SimpleMapBean> getProductCounty() {
        return productCounty;
    }

    public void setProductCounty(ArrayList<SimpleMapBean> productCounty) {
        this.productCounty = productCounty;
    }

    public ArrayList<SimpleMapBean> getTerritoryCounty() {
        return territoryCounty;
    }

    public void setTerritoryCounty(ArrayList<SimpleMapBean> territoryCounty) {
        this.territoryCounty = territoryCounty;
    }
}

/*
 * Spec record with a household flag, specSn and specTitle. Only specTitle has a setter, so a
 * caller can change the title while specSn stays as loaded.
 */
package com.beldebex.wipesstore.bean;

public class ProductSpecBean {
    private boolean household;
    private String specSn;
    private String specTitle;

    public boolean isHousehold() {
        return household;
    }

    public String getSpecSn() {
        return specSn;
    }

    public String getSpecTitle() {
        return specTitle;
    }

    public void setSpecTitle(String specTitle) {
        this.specTitle = specTitle;
    }
}

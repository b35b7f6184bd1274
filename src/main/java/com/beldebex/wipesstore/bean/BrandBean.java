/*
 * An id and value pair with a checked flag; only checked has a setter, so it is the one field code
 * can change here.
 */
package com.beldebex.wipesstore.bean;

public class BrandBean {
    private boolean checked;
    private String id;
    private String value;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}

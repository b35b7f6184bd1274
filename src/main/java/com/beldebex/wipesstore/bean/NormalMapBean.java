/*
 * Serializable id, key and value triple, used as list elements by MachineManageRecycleBean. Key
 * and value can be set; id is read-only.
 */
package com.beldebex.wipesstore.bean;

import java.io.Serializable;

public class NormalMapBean implements Serializable {
    private String id;
    private String key;
    private String value;

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

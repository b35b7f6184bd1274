/*
 * Read-only, Serializable holder of one attributeValue string.
 */
package com.beldebex.wipesstore.bean;

import java.io.Serializable;

public class SpecAttributesBean implements Serializable {
    private String attributeValue;

    public String getAttributeValue() {
        return attributeValue;
    }
}

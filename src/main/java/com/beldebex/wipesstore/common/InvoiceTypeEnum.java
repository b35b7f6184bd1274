/*
 * Invoice request statuses with Chinese display labels. REJECTED comes before COMPLETED here, the
 * reverse of DistributorApplyTypeEnum, so ordinal() values differ between the two.
 */
package com.beldebex.wipesstore.common;

public enum InvoiceTypeEnum {
    APPLYING("申请中"), CANCELLED("已取消"), AGREED("已同意"), REJECTED("已拒绝"), COMPLETED("已完成");

    InvoiceTypeEnum(String name) {
        this.name = name;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

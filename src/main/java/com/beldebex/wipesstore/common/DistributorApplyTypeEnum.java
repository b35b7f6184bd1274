/*
 * Status values for a distributor application, each carrying a Chinese display label. Because each
 * constant is a single shared instance, setName replaces its label for every user.
 */
package com.beldebex.wipesstore.common;

public enum DistributorApplyTypeEnum {

    APPLYING("申请中"), CANCELLED("已取消"), AGREED("已同意"), COMPLETED("已完成"), REJECTED("已拒绝");

    DistributorApplyTypeEnum(String name) {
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

/*
 * Withdrawal statuses with Chinese labels. Among the status enums, only this one adds FAILURE,
 * placed between COMPLETED and REJECTED.
 */
package com.beldebex.wipesstore.common;

public enum WithdrawTypeEnum {
    APPLYING("申请中"), CANCELLED("已取消"), AGREED("已同意"), COMPLETED("已完成"), FAILURE("失败"), REJECTED("已拒绝");

    WithdrawTypeEnum(String name) {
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

/*
 * Machine lock states, each with a Chinese display label. nameToEnum maps a label back to its
 * constant.
 */
package com.beldebex.wipesstore.common;

public enum MachineLockTypeEnum {
    NORMAL("正常"),
    LOCK("锁机"),
    AGENT("代理商锁"),
    TRIAL_EXPIRED("试用过期锁"),
    OTHER_AGENT("区域代理商锁"),
    SERVICE_ARREARS("服务到期锁"),
    OVER_LIMIT("数量超限锁"),
    COMPANY("商芯锁");


    private String name;

    /**
     * Scans values() in declaration order and returns the first constant whose label equals s. It
     * returns null for null or unmatched input. For example, a constant name such as "LOCK" is not
     * a label, so it yields null.
     */
    public static MachineLockTypeEnum nameToEnum(String s) {
        for (MachineLockTypeEnum mlte : values()){
            if (mlte.getName().equals(s)){
                return mlte;
            }
        }
        return null;
    }

    MachineLockTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

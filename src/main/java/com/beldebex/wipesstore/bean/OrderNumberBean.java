package com.beldebex.wipesstore.bean;

/**
 * Three primitive int counts, each reading 0 when never set, so a zero may mean the value was
 * absent.
 */
public class OrderNumberBean {
    private int  paidNum;
    private int  prepareNum;
    private int  shippedNum;

    public int getPaidNum() {
        return paidNum;
    }

    public void setPaidNum(int paidNum) {
        this.paidNum = paidNum;
    }

    public int getPrepareNum() {
        return prepareNum;
    }

    public void setPrepareNum(int prepareNum) {
        this.prepareNum = prepareNum;
    }

    public int getShippedNum() {
        return shippedNum;
    }

    public void setShippedNum(int shippedNum) {
        this.shippedNum = shippedNum;
    }
}

package com.beldebex.wipesstore.bean;

/**
 * Holds the same three counts as OrderNumberBean plus offLinePrepareNum. Each is an int that reads
 * 0 when unset.
 */
public class MerChantOrderNumberBean {
    private int  offLinePrepareNum;
    private int  paidNum;
    private int  prepareNum;
    private int  shippedNum;

    public int getOffLinePrepareNum() {
        return offLinePrepareNum;
    }

    public void setOffLinePrepareNum(int offLinePrepareNum) {
        this.offLinePrepareNum = offLinePrepareNum;
    }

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

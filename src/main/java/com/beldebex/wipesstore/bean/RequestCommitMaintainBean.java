/*
 * Holds the values of a maintenance commit as four strings and one int, all set and read through
 * plain accessors with no validation.
 */
package com.beldebex.wipesstore.bean;

public class RequestCommitMaintainBean {

    private String parts;
    private String repairBillId;
    private String SID;
    private String resultNote;
    /**
     * This is an int rather than a boolean, so it defaults to 0 and accepts any integer; its
     * readers decide what each value means.
     */
    private int isRepaired;

    public String getParts() {
        return parts;
    }

    public void setParts(String parts) {
        this.parts = parts;
    }

    public String getRepairBillId() {
        return repairBillId;
    }

    public void setRepairBillId(String repairBillId) {
        this.repairBillId = repairBillId;
    }

    public String getSID() {
        return SID;
    }

    public void setSID(String SID) {
        this.SID = SID;
    }

    public String getResultNote() {
        return resultNote;
    }

    public void setResultNote(String resultNote) {
        this.resultNote = resultNote;
    }

    public int getIsRepaired() {
        return isRepaired;
    }

    public void setIsRepaired(int isRepaired) {
        this.isRepaired = isRepaired;
    }

}

/*
 * Read-only holder for one deposit entry: cover image, deposit, spec name, specSn and spec title,
 * all strings. The class has no constructor or setter, so every getter returns null until the
 * fields are filled from outside.
 */
package com.beldebex.wipesstore.bean;

public class DepositManageRecycleBean {
    private String coverImg;
    private String deposit;
    private String specName;
    private String specSn;
    private String specTitle;

    public String getCoverImg() {
        return coverImg;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getSpecName() {
        return specName;
    }

    public String getSpecSn() {
        return specSn;
    }

    public String getSpecTitle() {
        return specTitle;
    }
}

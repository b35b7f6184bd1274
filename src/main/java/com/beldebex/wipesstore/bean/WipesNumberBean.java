/*
 * Holds three counts as strings: dry, wet and total. Nothing here computes or checks total against
 * dry plus wet, so it holds whatever the caller sets.
 */
package com.beldebex.wipesstore.bean;

public class WipesNumberBean {

    private String dry;
    private String total;
    private String wet;

    public String getDry() {
        return dry;
    }

    public void setDry(String dry) {
        this.dry = dry;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getWet() {
        return wet;
    }

    public void setWet(String wet) {
        this.wet = wet;
    }
}

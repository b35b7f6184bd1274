/*
 * Holds three integer counters behind plain getters and setters with no checks, so any value,
 * negatives included, is stored as given. A count that was never set reads as zero.
 */
package com.beldebex.wipesstore.bean;

public class NumberBean {
    private int repairCount;    //维修单数量
    private int maintenCount;   //维护单数量
    private int cartCount;      //购物车数量

    public int getRepairCount() {
        return repairCount;
    }

    public void setRepairCount(int repairCount) {
        this.repairCount = repairCount;
    }

    public int getMaintenCount() {
        return maintenCount;
    }

    public void setMaintenCount(int maintenCount) {
        this.maintenCount = maintenCount;
    }

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }
}

/*
 * Generic page holding the current page, a total and records of T. T is erased at runtime, so code
 * that fills records reflectively must be given the full parameterized type.
 */
package com.beldebex.wipesstore.bean;

import java.util.List;

public class MyPageBean<T> {
    private int current;
    private List<T> records;
    private int total;

    public int getCurrent() {
        return current;
    }

    public List<T> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}

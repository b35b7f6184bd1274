// Stand-in for the lljjcoder city picker ProvinceBean (not served): the chosen province's name. Written from the callers.
package com.lljjcoder.bean;

public class ProvinceBean {
    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

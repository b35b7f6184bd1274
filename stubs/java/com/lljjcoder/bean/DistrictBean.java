// Stand-in for the lljjcoder city picker DistrictBean (not served): the chosen district's name. Written from the callers.
package com.lljjcoder.bean;

public class DistrictBean {
    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

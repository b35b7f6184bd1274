// Stand-in for the lljjcoder city picker CityBean (not served): the chosen city's name. Written from the callers.
package com.lljjcoder.bean;

public class CityBean {
    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

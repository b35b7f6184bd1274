/*
 * Describes one header button: an id, an int image, a label and a count. All four are set by the
 * constructor, and only the count can change afterwards, through setNumber.
 */
package com.beldebex.wipesstore.bean;

public class FindHeaderButtonRecycleBean {
    private int buttonImg;
    private String id;
    private String name;
    private int number;

    /**
     * The argument order differs from the field order: id comes first, then buttonImg, name and
     * number, so swapping the two ints compiles silently.
     */
    public FindHeaderButtonRecycleBean(String id, int buttonImg, String name, int number) {
        this.id = id;
        this.buttonImg = buttonImg;
        this.name = name;
        this.number = number;
    }

    public int getButtonImg() {
        return buttonImg;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}

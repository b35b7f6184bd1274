/*
 * Map-style entry that is also a section row: it extends the adapter library's SectionEntity<T>,
 * so each instance is marked as either a header or an item. On top of that it adds mutable key,
 * value, pinyin, check, canLook and its own data list of T, while id stays read-only.
 */
package com.beldebex.wipesstore.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public class SimpleMapBean<T> extends SectionEntity<T> {
    private boolean canLook;
    private boolean check;
    /**
     * Separate from any item SectionEntity holds; setData stores the given list reference as is,
     * so later changes to that list show through here.
     */
    private List<T> data;
    private String id;
    private String key;
    private String pinyin;
    private String value;

    /**
     * The header flag and text go to SectionEntity; the other fields start as null or false and
     * must be set afterward.
     */
    public SimpleMapBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public boolean isCanLook() {
        return canLook;
    }

    public void setCanLook(boolean canLook) {
        this.canLook = canLook;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

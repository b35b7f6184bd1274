/*
 * Holds the fields of a request about one wipes item: its id and title, a price and an agent
 * share, and four attribute ids. Every field is a String with a plain getter and setter and no
 * checks. Unset fields stay null, and numeric values such as the price are carried as text without
 * parsing.
 */
package com.beldebex.wipesstore.bean;

public class WipesManageV2RequestBean {

    /**
     * The four fields ending in AttrId hold only ids. The attribute values they point to are not
     * part of this bean.
     */
    private String humidityAttrId;
    private String id;
    private String lengthBigAttrId;
    private String lengthSmallAttrId;
    private String temperatureAttrId;
    /**
     * Kept as text like the price. Nothing here checks that it is numeric or within a range.
     */
    private String agentShare;
    private String price;
    private String title;

    public String getHumidityAttrId() {
        return humidityAttrId;
    }

    public void setHumidityAttrId(String humidityAttrId) {
        this.humidityAttrId = humidityAttrId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLengthBigAttrId() {
        return lengthBigAttrId;
    }

    public void setLengthBigAttrId(String lengthBigAttrId) {
        this.lengthBigAttrId = lengthBigAttrId;
    }

    public String getLengthSmallAttrId() {
        return lengthSmallAttrId;
    }

    public void setLengthSmallAttrId(String lengthSmallAttrId) {
        this.lengthSmallAttrId = lengthSmallAttrId;
    }

    public String getTemperatureAttrId() {
        return temperatureAttrId;
    }

    public void setTemperatureAttrId(String temperatureAttrId) {
        this.temperatureAttrId = temperatureAttrId;
    }

    public String getAgentShare() {
        return agentShare;
    }

    public void setAgentShare(String agentShare) {
        this.agentShare = agentShare;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

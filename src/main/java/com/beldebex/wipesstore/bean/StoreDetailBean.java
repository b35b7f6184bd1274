/*
 * Holds the full detail of a store: contact and address fields, region, scene type and scene
 * config, towel length, and a numeric type. It also links agent, maintainer and merchant beans and
 * holds a list of devices. Address, gender, name, phone, scene type id, type and username have
 * setters, so a loaded instance can be edited in place. The other fields are read-only. The nested
 * beans and the device list may be null when the source omits them.
 */
package com.beldebex.wipesstore.bean;

import java.util.List;

public class StoreDetailBean {
    private String address;
    private AgentBean agentAdmin;
    private List<NormalMapBean> device;
    /**
     * Gender is a String here but an int in MerchantBean, so the two cannot be compared without
     * converting one side.
     */
    private String gender;
    private String id;
    private MaintainerBean maintainer;
    private MerchantBean merchant;
    private String merchantId;
    private String name;
    private String oaName;
    /**
     * Primitive, so an absent value reads as false. Its getter is named getOaShow rather than
     * isOaShow.
     */
    private boolean oaShow;
    private String phone;
    private String region;
    private String regionId;
    private SceneConfigBean sceneConfig;
    private String sceneTypeId;
    private String towelLength;
    /**
     * Primitive int, so it is 0 when never set.
     */
    private int type;
    private String username;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public AgentBean getAgentAdmin() {
        return agentAdmin;
    }

    public List<NormalMapBean> getDevice() {
        return device;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getId() {
        return id;
    }

    public MaintainerBean getMaintainer() {
        return maintainer;
    }

    public MerchantBean getMerchant() {
        return merchant;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOaName() {
        return oaName;
    }

    public boolean getOaShow() {
        return oaShow;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionId() {
        return regionId;
    }

    public SceneConfigBean getSceneConfig() {
        return sceneConfig;
    }

    public String getSceneTypeId() {
        return sceneTypeId;
    }

    public void setSceneTypeId(String sceneTypeId) {
        this.sceneTypeId = sceneTypeId;
    }

    public String getTowelLength() {
        return towelLength;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public static class MaintainerBean {
        private String id;
        private String phone;
        private String username;

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getUsername() {
            return username;
        }
    }

    public static class MerchantBean {
        private int gender;
        private String phone;
        private String username;

        public int getGender() {
            return gender;
        }

        public String getPhone() {
            return phone;
        }

        public String getUsername() {
            return username;
        }
    }

    /**
     * Unlike the other nested beans, its title has a setter, so a caller can change the title
     * without replacing the object.
     */
    public static class SceneConfigBean {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

package com.beldebex.wipesstore.bean;

public class StatementMachineBean {

    private String activeNumber;
    /**
     * agent and agentAdmin hold objects, while agentId and agentAdminId hold ids as Strings.
     * Nothing keeps each pair in step, so setting one leaves the other unchanged.
     */
    private AgentBean agent;
    private AgentBean agentAdmin;
    private String agentAdminId;
    private String agentId;
    /**
     * day, month and year are separate Strings. No date is built or validated, so any combination
     * is accepted.
     */
    private String day;
    private String logoutNumber;
    private String month;
    /**
     * Stored as given, not computed. Setting activeNumber to "5" and logoutNumber to "2" does not
     * make this "3".
     */
    private String netIncreaseNumber;
    private String title;
    /**
     * Uses StatementMachineBean.ProductDeviceBean, not the nested type of the same name in
     * MachineSummaryV2Bean.
     */
    private ProductDeviceBean productDevice;
    /**
     * Set separately from productDevice.specSn, so the two can disagree. Nothing here compares
     * them.
     */
    private String productSpecSn;
    /**
     * region and regionId are independent Strings. Changing one does not update the other.
     */
    private String region;
    private String regionId;
    /**
     * All counts in this class are Strings that stay null until set. Parse them before any
     * arithmetic or comparison.
     */
    private String totalNumber;
    private String year;

    public String getActiveNumber() {
        return activeNumber;
    }

    public void setActiveNumber(String activeNumber) {
        this.activeNumber = activeNumber;
    }

    public AgentBean getAgent() {
        return agent;
    }

    public void setAgent(AgentBean agent) {
        this.agent = agent;
    }

    public AgentBean getAgentAdmin() {
        return agentAdmin;
    }

    public void setAgentAdmin(AgentBean agentAdmin) {
        this.agentAdmin = agentAdmin;
    }

    public String getAgentAdminId() {
        return agentAdminId;
    }

    public void setAgentAdminId(String agentAdminId) {
        this.agentAdminId = agentAdminId;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getLogoutNumber() {
        return logoutNumber;
    }

    public void setLogoutNumber(String logoutNumber) {
        this.logoutNumber = logoutNumber;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getNetIncreaseNumber() {
        return netIncreaseNumber;
    }

    public void setNetIncreaseNumber(String netIncreaseNumber) {
        this.netIncreaseNumber = netIncreaseNumber;
    }

    public ProductDeviceBean getProductDevice() {
        return productDevice;
    }

    public void setProductDevice(ProductDeviceBean productDevice) {
        this.productDevice = productDevice;
    }

    public String getProductSpecSn() {
        return productSpecSn;
    }

    public void setProductSpecSn(String productSpecSn) {
        this.productSpecSn = productSpecSn;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * title's accessors sit last, apart from its field declaration, but they read and write only
     * that field.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Mirrors MachineSummaryV2Bean.ProductDeviceBean minus sort and household. The types are
     * distinct, so a value of one cannot be assigned to the other.
     */
    public static class ProductDeviceBean {
        /**
         * Share, deposit and fee values are Strings here too, and null when unset.
         */
        private String agentShare;
        private String companyId;
        private String coverImg;
        private String creatorId;
        private String dealerShare;
        /**
         * deleted is a String, not a boolean, so test it as text.
         */
        private String deleted;
        private String deposit;
        private String description;
        private String factoryId;
        private String giveLength;
        private String giveNumber;
        /**
         * gmtCreate and gmtModified are raw Strings. No parsing or ordering by time happens here.
         */
        private String gmtCreate;
        private String gmtModified;
        private String id;
        private String modelName;
        private String modelSn;
        private String modifierId;
        private String productCode;
        private String productName;
        private String serviceFee;
        private String size;
        private String specName;
        private String specSn;
        private String specTitle;

        public String getAgentShare() {
            return agentShare;
        }

        public void setAgentShare(String agentShare) {
            this.agentShare = agentShare;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public String getDealerShare() {
            return dealerShare;
        }

        public void setDealerShare(String dealerShare) {
            this.dealerShare = dealerShare;
        }

        public String getDeleted() {
            return deleted;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getFactoryId() {
            return factoryId;
        }

        public void setFactoryId(String factoryId) {
            this.factoryId = factoryId;
        }

        public String getGiveLength() {
            return giveLength;
        }

        public void setGiveLength(String giveLength) {
            this.giveLength = giveLength;
        }

        public String getGiveNumber() {
            return giveNumber;
        }

        public void setGiveNumber(String giveNumber) {
            this.giveNumber = giveNumber;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getModelSn() {
            return modelSn;
        }

        public void setModelSn(String modelSn) {
            this.modelSn = modelSn;
        }

        public String getModifierId() {
            return modifierId;
        }

        public void setModifierId(String modifierId) {
            this.modifierId = modifierId;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public String getSpecSn() {
            return specSn;
        }

        public void setSpecSn(String specSn) {
            this.specSn = specSn;
        }

        public String getSpecTitle() {
            return specTitle;
        }

        public void setSpecTitle(String specTitle) {
            this.specTitle = specTitle;
        }
    }
}

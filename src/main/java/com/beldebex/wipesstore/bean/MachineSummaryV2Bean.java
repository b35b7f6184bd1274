package com.beldebex.wipesstore.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * Extends SectionEntity so one list can mix header rows and item rows. isHeader decides which kind
 * this instance is.
 */
public class MachineSummaryV2Bean extends SectionEntity {

    /**
     * productDevice and summary are not set by the constructor. They stay null until their setters
     * run, so rows built only as headers have neither.
     */
    private ProductDeviceBean productDevice;
    private SummaryBean summary;

    /**
     * The only constructor. Every instance must state isHeader and the header text up front, and
     * both are handed straight to SectionEntity.
     */
    public MachineSummaryV2Bean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ProductDeviceBean getProductDevice() {
        return productDevice;
    }

    public void setProductDevice(ProductDeviceBean productDevice) {
        this.productDevice = productDevice;
    }

    public SummaryBean getSummary() {
        return summary;
    }

    public void setSummary(SummaryBean summary) {
        this.summary = summary;
    }

    /**
     * Same name as StatementMachineBean.ProductDeviceBean but a different type, with sort and
     * household added. The two are not assignable to each other, so import the right one.
     */
    public static class ProductDeviceBean {
        /**
         * Share, deposit and fee values are Strings. Parse them before any arithmetic, and expect
         * null when unset.
         */
        private String agentShare;
        private String companyId;
        private String coverImg;
        private String creatorId;
        private String dealerShare;
        /**
         * deleted is a String here, while household is a boolean. Compare deleted as text.
         */
        private String deleted;
        private String deposit;
        private String description;
        private String factoryId;
        private String giveLength;
        private String giveNumber;
        /**
         * gmtCreate and gmtModified are kept as raw Strings. No date parsing or validation happens
         * in this class.
         */
        private String gmtCreate;
        private String gmtModified;
        /**
         * household is the only primitive field. It reads false when absent, so absent and false
         * look the same.
         */
        private boolean household;
        private String id;
        private String modelName;
        private String modelSn;
        private String modifierId;
        private String productCode;
        private String productName;
        private String serviceFee;
        private String size;
        /**
         * sort is a String, so comparing two values orders them as text: "10" comes before "9".
         */
        private String sort;
        private String specName;
        private String specSn;
        private String specTitle;

        /**
         * Accessors appear in a different order from the fields, but each one still reads and
         * writes only its own field.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public String getModelSn() {
            return modelSn;
        }

        public void setModelSn(String modelSn) {
            this.modelSn = modelSn;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getFactoryId() {
            return factoryId;
        }

        public void setFactoryId(String factoryId) {
            this.factoryId = factoryId;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public String getGiveNumber() {
            return giveNumber;
        }

        public void setGiveNumber(String giveNumber) {
            this.giveNumber = giveNumber;
        }

        public String getGiveLength() {
            return giveLength;
        }

        public void setGiveLength(String giveLength) {
            this.giveLength = giveLength;
        }

        public String getAgentShare() {
            return agentShare;
        }

        public void setAgentShare(String agentShare) {
            this.agentShare = agentShare;
        }

        public String getDealerShare() {
            return dealerShare;
        }

        public void setDealerShare(String dealerShare) {
            this.dealerShare = dealerShare;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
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

        public String getModifierId() {
            return modifierId;
        }

        public void setModifierId(String modifierId) {
            this.modifierId = modifierId;
        }

        public String getDeleted() {
            return deleted;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }

        /**
         * A boolean getter with the "is" prefix. Rename it together with setHousehold so the
         * property name stays consistent.
         */
        public boolean isHousehold() {
            return household;
        }

        public void setHousehold(boolean household) {
            this.household = household;
        }
    }

    /**
     * All ten counts are Strings that stay null until set. The parts are never checked against
     * totalNumber, and adding them requires parsing first.
     */
    public static class SummaryBean {
        private String faultNumber;
        private String lockNumber;
        private String notUsedNumber;
        private String offlineNumber;
        private String onlineNumber;
        private String othersAgentNumber;
        private String outServiceNumber;
        private String totalNumber;
        private String trialExpiredNumber;
        private String usedNumber;

        public String getFaultNumber() {
            return faultNumber;
        }

        public void setFaultNumber(String faultNumber) {
            this.faultNumber = faultNumber;
        }

        public String getLockNumber() {
            return lockNumber;
        }

        public void setLockNumber(String lockNumber) {
            this.lockNumber = lockNumber;
        }

        public String getNotUsedNumber() {
            return notUsedNumber;
        }

        public void setNotUsedNumber(String notUsedNumber) {
            this.notUsedNumber = notUsedNumber;
        }

        public String getOfflineNumber() {
            return offlineNumber;
        }

        public void setOfflineNumber(String offlineNumber) {
            this.offlineNumber = offlineNumber;
        }

        public String getOnlineNumber() {
            return onlineNumber;
        }

        public void setOnlineNumber(String onlineNumber) {
            this.onlineNumber = onlineNumber;
        }

        public String getOthersAgentNumber() {
            return othersAgentNumber;
        }

        public void setOthersAgentNumber(String othersAgentNumber) {
            this.othersAgentNumber = othersAgentNumber;
        }

        public String getOutServiceNumber() {
            return outServiceNumber;
        }

        public void setOutServiceNumber(String outServiceNumber) {
            this.outServiceNumber = outServiceNumber;
        }

        public String getTotalNumber() {
            return totalNumber;
        }

        public void setTotalNumber(String totalNumber) {
            this.totalNumber = totalNumber;
        }

        public String getTrialExpiredNumber() {
            return trialExpiredNumber;
        }

        public void setTrialExpiredNumber(String trialExpiredNumber) {
            this.trialExpiredNumber = trialExpiredNumber;
        }

        public String getUsedNumber() {
            return usedNumber;
        }

        public void setUsedNumber(String usedNumber) {
            this.usedNumber = usedNumber;
        }
    }
}

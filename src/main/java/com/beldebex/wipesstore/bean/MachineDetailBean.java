/*
 * Full detail record for one machine, grouping nested beans. These are configuration with location
 * and online state, device info, QR code, stock service time, machine items with per-SKU price and
 * profit ratio, maintainer, members and shop with its merchant. The outer class and every nested
 * class implement Serializable, so the whole tree can go through Java serialization. That also
 * requires NormalMapBean in faultList and lockList, and SimpleMapBean in SpecDataBean, to be
 * Serializable; otherwise writing fails at runtime. SpecDataBean is nested here but is not a field
 * of the outer class, so it is filled and read on its own.
 */
package com.beldebex.wipesstore.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MachineDetailBean implements Serializable {
    private DeviceConfigBean deviceConfig;
    private DeviceInfoBean deviceInfo;
    private String deviceName;
    private DeviceQrcodeBean deviceQrcode;
    private DeviceStockBean deviceStock;
    /**
     * faultList and lockList share the NormalMapBean element type. They are separate from the
     * single faultType and lockType strings in DeviceConfigBean.
     */
    private List<NormalMapBean> faultList;
    private List<NormalMapBean> lockList;
    private MachineBean machine;
    private MaintainerBean maintainer;
    /**
     * Declared as the concrete ArrayList, which is Serializable, rather than List as the other
     * lists are. The getter returns this same instance, so changes made by callers show up in this
     * bean.
     */
    private ArrayList<MemberInfosBean> memberInfos;
    private ShopBean shop;

    public DeviceConfigBean getDeviceConfig() {
        return deviceConfig;
    }

    public DeviceInfoBean getDeviceInfo() {
        return deviceInfo;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public DeviceQrcodeBean getDeviceQrcode() {
        return deviceQrcode;
    }

    public DeviceStockBean getDeviceStock() {
        return deviceStock;
    }

    public List<NormalMapBean> getFaultList() {
        return faultList;
    }

    public List<NormalMapBean> getLockList() {
        return lockList;
    }

    public MachineBean getMachine() {
        return machine;
    }

    public MaintainerBean getMaintainer() {
        return maintainer;
    }

    public ArrayList<MemberInfosBean> getMemberInfos() {
        return memberInfos;
    }

    public ShopBean getShop() {
        return shop;
    }

    /**
     * Device configuration. latitude and longitude are strings, so map or distance code must parse
     * them. onlineTime and offlineTime are also strings.
     */
    public static class DeviceConfigBean implements Serializable {
        private String deviceSn;
        private String faultType;
        private String latitude;
        private String lockType;
        private String longitude;
        private String offlineTime;
        /**
         * A primitive boolean, so an unset value reads as false, the same as offline.
         */
        private boolean online;
        private String onlineTime;
        private String region;

        public String getDeviceSn() {
            return deviceSn;
        }

        public String getFaultType() {
            return faultType;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLockType() {
            return lockType;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getOfflineTime() {
            return offlineTime;
        }

        public boolean isOnline() {
            return online;
        }

        public String getOnlineTime() {
            return onlineTime;
        }

        public String getRegion() {
            return region;
        }
    }

    /**
     * Device info: deposit, mode, location, owner and trial time are strings.
     */
    public static class DeviceInfoBean implements Serializable {
        private String deposit;
        private String deviceMode;
        private String deviceSn;
        /**
         * A boxed Integer, so unlike the int fields elsewhere it can be null. Unboxing it into an
         * int without a null check throws NullPointerException.
         */
        private Integer deviceStatus;
        private String id;
        private String location;
        private String owner;
        private String trialTime;

        public String getDeposit() {
            return deposit;
        }

        public String getDeviceMode() {
            return deviceMode;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public Integer getDeviceStatus() {
            return deviceStatus;
        }

        public String getId() {
            return id;
        }

        public String getLocation() {
            return location;
        }

        public String getOwner() {
            return owner;
        }

        public String getTrialTime() {
            return trialTime;
        }
    }

    /**
     * Holds the QR code image as a single string.
     */
    public static class DeviceQrcodeBean implements Serializable {
        private String img;

        public String getImg() {
            return img;
        }
    }

    /**
     * Holds only a service time string for the stock.
     */
    public static class DeviceStockBean implements Serializable {
        private String serviceTime;

        public String getServiceTime() {
            return serviceTime;
        }
    }

    /**
     * Machine data. humidity and shidu are two separate string fields with their own getters, and
     * neither is derived from the other.
     */
    public static class MachineBean implements Serializable {
        private String humidity;
        private String id;
        /**
         * Nests two levels: each item holds a list of MachineItemSkusBean, and each of those
         * carries id, price, profitRatio and size.
         */
        private List<MachineItemsBean> machineItems;
        private String shidu;

        public String getHumidity() {
            return humidity;
        }

        public String getId() {
            return id;
        }

        public List<MachineItemsBean> getMachineItems() {
            return machineItems;
        }

        public String getShidu() {
            return shidu;
        }

        public static class MachineItemsBean implements Serializable {
            private List<MachineItemSkusBean> machineItemSkus;

            public List<MachineItemSkusBean> getMachineItemSkus() {
                return machineItemSkus;
            }

            public static class MachineItemSkusBean implements Serializable {
                private String id;
                /**
                 * price and profitRatio are strings with no unit or scale stated here, so any
                 * share computed from them must parse both.
                 */
                private String price;
                private String profitRatio;
                private String size;

                public String getId() {
                    return id;
                }

                public String getPrice() {
                    return price;
                }

                public String getProfitRatio() {
                    return profitRatio;
                }

                public String getSize() {
                    return size;
                }
            }
        }
    }

    /**
     * Maintainer contact: username and phone.
     */
    public static class MaintainerBean implements Serializable {
        private String phone;
        private String username;

        public String getPhone() {
            return phone;
        }

        public String getUsername() {
            return username;
        }
    }

    public static class MemberInfosBean implements Serializable {
        /**
         * A primitive boolean, so a member reads as non-admin when the field is absent.
         */
        private boolean admin;
        private String avatar;
        private String nickname;
        private String phone;

        public boolean isAdmin() {
            return admin;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }
    }

    /**
     * Shop data with two merchant references: merchantId as a string and merchant as a nested bean
     * carrying the merchant username. chainMerchant is a separate string.
     */
    public static class ShopBean implements Serializable {
        private String address;
        private String chainMerchant;
        private String id;
        private MerchantBean merchant;
        private String merchantId;
        private String name;
        private String phone;
        /**
         * An int code that defaults to 0 when unset.
         */
        private int type;
        private String username;

        public String getAddress() {
            return address;
        }

        public String getChainMerchant() {
            return chainMerchant;
        }

        public String getId() {
            return id;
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

        public String getPhone() {
            return phone;
        }

        public int getType() {
            return type;
        }

        public String getUsername() {
            return username;
        }

        public static class MerchantBean implements Serializable {
            private String username;

            public String getUsername() {
                return username;
            }
        }
    }

    /**
     * Spec configuration: a boxed Double adjustTime, a household flag, an int total, attrList of
     * SimpleMapBean wrapping NormalMapBean, and specList of per-spec entries.
     */
    public static class SpecDataBean implements Serializable {
        /**
         * A boxed Double that can be null. Auto-unboxing a null value to double throws
         * NullPointerException.
         */
        private Double adjustTime;
        private List<SimpleMapBean<NormalMapBean>> attrList;
        /**
         * household defaults to false and total to 0 when unset.
         */
        private boolean household;
        private List<SpecListBean> specList;
        private int total;

        public Double getAdjustTime() {
            return adjustTime;
        }

        public List<SimpleMapBean<NormalMapBean>> getAttrList() {
            return attrList;
        }

        public boolean isHousehold() {
            return household;
        }

        public List<SpecListBean> getSpecList() {
            return specList;
        }

        public int getTotal() {
            return total;
        }

        /**
         * A different class from GoodsDetailBean.SpecListBean despite the same simple name, so
         * code using both must qualify them. Each entry holds id, title, price and agentShare
         * strings plus four measurement beans.
         */
        public static class SpecListBean implements Serializable {
            private String agentShare;
            /**
             * BigLengthBean and SmallLengthBean share one shape (id, showValue, type, unit).
             * HumidityBean and TemperatureBean use attrKey in place of id.
             */
            private BigLengthBean bigLength;
            private HumidityBean humidity;
            private String id;
            private String price;
            private SmallLengthBean smallLength;
            private TemperatureBean temperature;
            private String title;

            public String getAgentShare() {
                return agentShare;
            }

            public BigLengthBean getBigLength() {
                return bigLength;
            }

            public HumidityBean getHumidity() {
                return humidity;
            }

            public String getId() {
                return id;
            }

            public String getPrice() {
                return price;
            }

            public SmallLengthBean getSmallLength() {
                return smallLength;
            }

            public TemperatureBean getTemperature() {
                return temperature;
            }

            public String getTitle() {
                return title;
            }

            public static class BigLengthBean implements Serializable {
                private String id;
                /**
                 * showValue and unit are separate strings, so a display label joins them itself.
                 */
                private String showValue;
                private String type;
                private String unit;

                public String getId() {
                    return id;
                }

                public String getShowValue() {
                    return showValue;
                }

                public String getType() {
                    return type;
                }

                public String getUnit() {
                    return unit;
                }
            }

            public static class HumidityBean implements Serializable {
                private String attrKey;
                private String showValue;
                private String type;
                private String unit;

                public String getAttrKey() {
                    return attrKey;
                }

                public String getShowValue() {
                    return showValue;
                }

                public String getType() {
                    return type;
                }

                public String getUnit() {
                    return unit;
                }
            }

            public static class SmallLengthBean implements Serializable {
                private String id;
                private String showValue;
                private String type;
                private String unit;

                public String getId() {
                    return id;
                }

                public String getShowValue() {
                    return showValue;
                }

                public String getType() {
                    return type;
                }

                public String getUnit() {
                    return unit;
                }
            }

            public static class TemperatureBean implements Serializable {
                private String attrKey;
                private String showValue;
                private String type;
                private String unit;

                public String getAttrKey() {
                    return attrKey;
                }

                public String getShowValue() {
                    return showValue;
                }

                public String getType() {
                    return type;
                }

                public String getUnit() {
                    return unit;
                }
            }
        }
    }
}

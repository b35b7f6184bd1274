/*
 * Read-only report snapshot made of four nested sections: a device report with active, logout,
 * net-increase and total counts, and three towel reports that each carry dryNumber, wetNumber,
 * totalNumber and totalAmount. The three towel classes have identical fields but are distinct
 * types, so a TowelReportBean cannot be passed where a TowelLastReportBean is expected. Every
 * count and amount is a String; parse before arithmetic, for example Integer.parseInt("12") gives
 * 12, while null or non-numeric text throws NumberFormatException. Any section may be null when
 * not supplied, so check it before calling its getters.
 */
package com.beldebex.wipesstore.bean;

public class StatementHomeBean {
    private DeviceReportBean deviceReport;
    private TowelLastReportBean towelLastReport;
    private TowelReportBean towelReport;
    private TowelTotalReportBean towelTotalReport;

    public DeviceReportBean getDeviceReport() {
        return deviceReport;
    }

    public TowelLastReportBean getTowelLastReport() {
        return towelLastReport;
    }

    public TowelReportBean getTowelReport() {
        return towelReport;
    }

    public TowelTotalReportBean getTowelTotalReport() {
        return towelTotalReport;
    }

    public static class DeviceReportBean {
        private String activeNumber;
        private String logoutNumber;
        private String netIncreaseNumber;
        /**
         * The counts are separate strings, and nothing here checks that the total agrees with the
         * other numbers.
         */
        private String totalNumber;

        public String getActiveNumber() {
            return activeNumber;
        }

        public String getLogoutNumber() {
            return logoutNumber;
        }

        public String getNetIncreaseNumber() {
            return netIncreaseNumber;
        }

        public String getTotalNumber() {
            return totalNumber;
        }
    }

    public static class TowelLastReportBean {
        private String dryNumber;
        private String totalAmount;
        private String totalNumber;
        /**
         * The dry and wet counts sit beside totalNumber without any check that they add up to it.
         */
        private String wetNumber;

        public String getDryNumber() {
            return dryNumber;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTotalNumber() {
            return totalNumber;
        }

        public String getWetNumber() {
            return wetNumber;
        }
    }

    public static class TowelReportBean {
        private String dryNumber;
        private String totalAmount;
        private String totalNumber;
        private String wetNumber;

        public String getDryNumber() {
            return dryNumber;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTotalNumber() {
            return totalNumber;
        }

        public String getWetNumber() {
            return wetNumber;
        }
    }

    public static class TowelTotalReportBean {
        private String dryNumber;
        private String totalAmount;
        private String totalNumber;
        private String wetNumber;

        public String getDryNumber() {
            return dryNumber;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTotalNumber() {
            return totalNumber;
        }

        public String getWetNumber() {
            return wetNumber;
        }
    }
}

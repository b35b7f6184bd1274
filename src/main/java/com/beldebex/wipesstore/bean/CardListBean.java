/*
 * Holds current and total counts and a list of RecordsBean cards; each record is Serializable and
 * a MultiItemEntity whose item type is its own type field.
 */
package com.beldebex.wipesstore.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class CardListBean {
    private int current;
    private List<RecordsBean> records;
    private int total;

    public int getCurrent() {
        return current;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean implements MultiItemEntity, Serializable {
        private String bankCardNo;
        /**
         * bankImg, bankName, check and type are the settable fields; id, bankCardNo and isDefault
         * are read-only.
         */
        private int bankImg;
        private String bankName;
        private boolean check;
        private String id;
        private int isDefault;
        private int type;

        public String getBankCardNo() {
            return bankCardNo;
        }

        public int getBankImg() {
            return bankImg;
        }

        public void setBankImg(int bankImg) {
            this.bankImg = bankImg;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getId() {
            return id;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public int getItemType() {
            // Returns whatever setType stored, or 0 if it was never called, so an adapter picks
            // the layout from a value set on the card itself.
            return type;
        }
    }
}

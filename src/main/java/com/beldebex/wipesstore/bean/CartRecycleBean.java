/*
 * Holds a check flag, id, productSkuId, quantity and status, plus nested MallProductBean and
 * MallProductSkuBean objects. Every class here implements Serializable, which Java serialization
 * of the outer object needs for its non-null nested objects.
 */
package com.beldebex.wipesstore.bean;

import java.io.Serializable;
import java.util.List;

public class CartRecycleBean implements Serializable {
    /**
     * id and status have getters only; the other outer fields have both getters and setters.
     */
    private boolean check;
    private String id;
    private MallProductBean mallProduct;
    private MallProductSkuBean mallProductSku;
    private String productSkuId;
    /**
     * quantity is kept as a string, so any count math needs parsing by the caller, and an unset
     * value reads through getQuantity as null.
     */
    private String quantity;
    private int status;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getId() {
        return id;
    }

    public MallProductBean getMallProduct() {
        return mallProduct;
    }

    public void setMallProduct(MallProductBean mallProduct) {
        this.mallProduct = mallProduct;
    }

    public MallProductSkuBean getMallProductSku() {
        return mallProductSku;
    }

    public void setMallProductSku(MallProductSkuBean mallProductSku) {
        this.mallProductSku = mallProductSku;
    }

    public String getProductSkuId() {
        return productSkuId;
    }

    public void setProductSkuId(String productSkuId) {
        this.productSkuId = productSkuId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public int getStatus() {
        return status;
    }

    /**
     * MallProductBean has setters but no getters, so its freightAmount, freightFreeThreshold,
     * freightType and title can be written but not read back through this class.
     */
    public static class MallProductBean implements Serializable {
        private String freightAmount;
        private String freightFreeThreshold;
        private String freightType;
        private String title;

        public void setFreightAmount(String freightAmount) {
            this.freightAmount = freightAmount;
        }

        public void setFreightFreeThreshold(String freightFreeThreshold) {
            this.freightFreeThreshold = freightFreeThreshold;
        }

        public void setFreightType(String freightType) {
            this.freightType = freightType;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Price, promotion price, service fee and type are strings; subTitle has a getter but no
     * setter, and type a setter but no getter.
     */
    public static class MallProductSkuBean implements Serializable {
        private String coverPic;
        private String price;
        private String promotionPrice;
        private String serviceFee;
        /**
         * Both lists are null until assigned, since neither field has an initializer.
         */
        private List<SkuDiscountsBean> skuDiscounts;
        private List<SpecAttributesBean> specAttributeList;
        private String subTitle;
        private String title;
        private String type;

        public String getCoverPic() {
            return coverPic;
        }

        public void setCoverPic(String coverPic) {
            this.coverPic = coverPic;
        }

        public String getPrice() {
            return price;
        }

        /**
         * setPrice takes the same string form getPrice returns; no parsing happens here.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public String getPromotionPrice() {
            return promotionPrice;
        }

        public void setPromotionPrice(String promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public List<SkuDiscountsBean> getSkuDiscounts() {
            return skuDiscounts;
        }

        public void setSkuDiscounts(List<SkuDiscountsBean> skuDiscounts) {
            this.skuDiscounts = skuDiscounts;
        }

        public List<SpecAttributesBean> getSpecAttributeList() {
            return specAttributeList;
        }

        public void setSpecAttributeList(List<SpecAttributesBean> specAttributeList) {
            this.specAttributeList = specAttributeList;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Read-only pair of a discount string and an int number, which reads 0 if never filled.
         */
        public static class SkuDiscountsBean implements Serializable {
            private String discount;
            private int number;

            public String getDiscount() {
                return discount;
            }

            public int getNumber() {
                return number;
            }
        }
    }
}

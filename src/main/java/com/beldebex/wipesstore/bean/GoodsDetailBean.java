/*
 * Product detail data. Top-level fields describe the item: titles, pictures, price, freight rules,
 * guarantee entries and parameters. skuList holds each purchasable SKU, and specList holds the
 * selectable spec groups with their values. SkuListBean.SpecsBean types both each SKU's specs and
 * the product-level params, so one attribute class serves both. AttributeValuesBean is the only
 * part with setters, and its two flags are the state callers change while reading everything else
 * as is. Prices and freight values are strings, so any arithmetic needs parsing first.
 */
package com.beldebex.wipesstore.bean;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailBean {
    private String albumPics;
    private String brandId;
    private String coverPic;
    private String detailDesc;
    private String detailHtml;
    private String detailTitle;
    /**
     * freightAmount, freightFreeThreshold and freightType are plain strings. No logic here applies
     * the threshold or the type.
     */
    private String freightAmount;
    private String freightFreeThreshold;
    private String freightType;
    /**
     * Guarantee entries use NormalMapBean, the same type MachineDetailBean uses for its fault and
     * lock lists.
     */
    private List<NormalMapBean> guaranteeList;
    /**
     * Typed with the nested SkuListBean.SpecsBean, so product parameters share the attribute id,
     * name and value shape used by each SKU's specs.
     */
    private List<SkuListBean.SpecsBean> params;
    /**
     * Product-level price and promotionPrice exist alongside the per-SKU ones in SkuListBean.
     * Nothing here keeps the two levels in step.
     */
    private String price;
    private String promotionPrice;
    private List<SkuListBean> skuList;
    private List<SpecListBean> specList;
    private String subTitle;
    private String title;

    public String getAlbumPics() {
        return albumPics;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public String getDetailDesc() {
        return detailDesc;
    }

    public String getDetailHtml() {
        return detailHtml;
    }

    public String getDetailTitle() {
        return detailTitle;
    }

    public String getFreightAmount() {
        return freightAmount;
    }

    public String getFreightFreeThreshold() {
        return freightFreeThreshold;
    }

    public String getFreightType() {
        return freightType;
    }

    public List<NormalMapBean> getGuaranteeList() {
        return guaranteeList;
    }

    public List<SkuListBean.SpecsBean> getParams() {
        return params;
    }

    public String getPrice() {
        return price;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public List<SpecListBean> getSpecList() {
        return specList;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public static class SkuListBean {
        private String coverPic;
        private String id;
        /**
         * Unlike every other list in this class, this one starts as an empty ArrayList. getMySpecs
         * returns that same instance, so callers can add specs directly. It is null only if the
         * field is overwritten.
         */
        private List<SpecsBean> mySpecs = new ArrayList<>();
        private String price;
        private String promotionPrice;
        private String serviceFee;
        /**
         * Discounts reuse CartRecycleBean.MallProductSkuBean.SkuDiscountsBean, so this field
         * follows that nested type's shape.
         */
        private List<CartRecycleBean.MallProductSkuBean.SkuDiscountsBean> skuDiscounts;
        /**
         * specAttributeList is a typed list and specAttributes a single string. Both sit side by
         * side and are read independently.
         */
        private List<SpecAttributesBean> specAttributeList;
        private String specAttributes;
        private String subTitle;
        private String title;
        private String type;

        public String getCoverPic() {
            return coverPic;
        }

        public String getId() {
            return id;
        }

        public List<SpecsBean> getMySpecs() {
            return mySpecs;
        }

        public String getPrice() {
            return price;
        }

        public String getPromotionPrice() {
            return promotionPrice;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public List<CartRecycleBean.MallProductSkuBean.SkuDiscountsBean> getSkuDiscounts() {
            return skuDiscounts;
        }

        public List<SpecAttributesBean> getSpecAttributeList() {
            return specAttributeList;
        }

        public String getSpecAttributes() {
            return specAttributes;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        /**
         * One attribute choice, identified by attributeId and attributeValueId, with optional
         * display name and value.
         */
        public static class SpecsBean {
            private String attributeId;
            private String attributeName;
            private String attributeValue;
            private String attributeValueId;

            /**
             * Only the two ids are set here. attributeName and attributeValue stay null for
             * instances built this way, so matching should use getAttributeId and
             * getAttributeValueId.
             */
            public SpecsBean(String attributeId, String attributeValueId) {
                this.attributeId = attributeId;
                this.attributeValueId = attributeValueId;
            }

            public String getAttributeId() {
                return attributeId;
            }

            public String getAttributeName() {
                return attributeName;
            }

            public String getAttributeValue() {
                return attributeValue;
            }

            public String getAttributeValueId() {
                return attributeValueId;
            }
        }
    }

    /**
     * One selectable spec group. id and value describe the group, and data holds its
     * AttributeValuesBean entries.
     */
    public static class SpecListBean {
        private List<AttributeValuesBean> data;
        private String id;
        private String value;

        public List<AttributeValuesBean> getData() {
            return data;
        }

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        public static class AttributeValuesBean {
            /**
             * canChecked and checked both default to false and are the only mutable fields here.
             * setCanChecked and setChecked mark a value as selectable or selected without touching
             * id or value.
             */
            private boolean canChecked;
            private boolean checked;
            private String id;
            private String value;

            public boolean isCanChecked() {
                return canChecked;
            }

            public void setCanChecked(boolean canChecked) {
                this.canChecked = canChecked;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public String getId() {
                return id;
            }

            public String getValue() {
                return value;
            }
        }
    }
}

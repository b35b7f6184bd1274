/*
 * Request that assigns regions to a product: an id plus a list of entries, each pairing one spec
 * serial with a list of county codes. Both lists are stored and returned by reference, so changes
 * made through a returned list show up in the bean.
 */
package com.beldebex.wipesstore.bean.requestBean;

import java.util.List;

public class RequestAddProductAreaBean {

    private String id;
    private List<ProductRegionsBean> productRegions;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<ProductRegionsBean> getProductRegions() {
        return productRegions;
    }

    public void setProductRegions(List<ProductRegionsBean> productRegions) {
        this.productRegions = productRegions;
    }

    /**
     * One entry per spec serial. Nothing here stops two entries from sharing the same specSn.
     */
    public static class ProductRegionsBean {

        private List<String> countyCodes;
        private String specSn;

        public String getSpecSn() {
            return specSn;
        }

        public void setSpecSn(String specSn) {
            this.specSn = specSn;
        }

        public List<String> getCountyCodes() {
            return countyCodes;
        }

        public void setCountyCodes(List<String> countyCodes) {
            this.countyCodes = countyCodes;
        }
    }
}

/*
 * Request body that extends WipesManageV2RequestBean with four more sections: one humidity entry,
 * a list of price entries, a list of profit-ratio entries and one shidu entry. Every class here
 * has setters only, so callers build the object step by step and nothing in this file reads the
 * values back. Each entry pairs an id with one String value, so numbers travel as text and nothing
 * here checks them.
 */
package com.beldebex.wipesstore.bean;

import java.util.List;

public class RequestRetailManageBean extends WipesManageV2RequestBean {
    /**
     * Holds one object, not a list, unlike the price and profit-ratio fields.
     */
    private AgentWipesHumidityDTOSBean agentWipesHumidityDTOS;
    /**
     * Any section never set stays null.
     */
    private List<AgentWipesPriceDTOSBean> agentWipesPriceDTOS;
    private List<AgentWipesProfitRatioDTOSBean> agentWipesProfitRatioDTOS;
    /**
     * Also a single object, not a list.
     */
    private AgentWipesShiDuDTOSBean agentWipesShiDuDTOS;

    public void setAgentWipesHumidityDTOS(AgentWipesHumidityDTOSBean agentWipesHumidityDTOS) {
        this.agentWipesHumidityDTOS = agentWipesHumidityDTOS;
    }

    public void setAgentWipesPriceDTOS(List<AgentWipesPriceDTOSBean> agentWipesPriceDTOS) {
        this.agentWipesPriceDTOS = agentWipesPriceDTOS;
    }

    public void setAgentWipesProfitRatioDTOS(List<AgentWipesProfitRatioDTOSBean> agentWipesProfitRatioDTOS) {
        this.agentWipesProfitRatioDTOS = agentWipesProfitRatioDTOS;
    }

    public void setAgentWipesShiDuDTOS(AgentWipesShiDuDTOSBean agentWipesShiDuDTOS) {
        this.agentWipesShiDuDTOS = agentWipesShiDuDTOS;
    }

    /**
     * The nested classes are static, so they can be created with new
     * RequestRetailManageBean.AgentWipesHumidityDTOSBean() without an outer instance.
     */
    public static class AgentWipesHumidityDTOSBean {
        private String humidity;
        private String id;

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public static class AgentWipesPriceDTOSBean {
        private String id;
        private String price;

        public void setId(String id) {
            this.id = id;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    public static class AgentWipesProfitRatioDTOSBean {
        private String id;
        private String profitRatio;

        public void setId(String id) {
            this.id = id;
        }

        public void setProfitRatio(String profitRatio) {
            this.profitRatio = profitRatio;
        }
    }

    public static class AgentWipesShiDuDTOSBean {
        private String id;
        private String shidu;

        public void setId(String id) {
            this.id = id;
        }

        public void setShidu(String shidu) {
            this.shidu = shidu;
        }
    }
}

/*
 * Holds one WeChat account entry: id, alias, nickname and head image, all Strings with getters
 * only.
 */
package com.beldebex.wipesstore.bean;

public class WeChatMpManageRecycleBean {
    private String alias;
    private String headImg;
    private String id;
    private String nickName;

    public String getAlias() {
        return alias;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }
}

/*
 * Carries only a WeChat name, read through its getter.
 */
package com.beldebex.wipesstore.bean;

public class WeChatBindBean {
    private String wechatName;

    public String getWechatName() {
        return wechatName;
    }
}

package com.beldebex.wipesstore.newsListener;

/**
 * 说明 ：设备毛巾管理回调; every change (add, price, edit) reports through onChangeWipes.
 */
public interface WipesManageV2NewsListener {
    void onChangeWipes();
}

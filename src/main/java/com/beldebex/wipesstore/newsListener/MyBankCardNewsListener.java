/*
 * Callback interface for bank cards: the default as one nested RecordsBean and the list as a whole
 * CardListBean.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.CardListBean;

public interface MyBankCardNewsListener {

    void onGetDefaultCardSuccess(CardListBean.RecordsBean defaultCard);

    void onGetCardListSuccess(CardListBean cardList);

    void onChangeCardDefaultSuccess();

    void onBindCardSuccess();
}

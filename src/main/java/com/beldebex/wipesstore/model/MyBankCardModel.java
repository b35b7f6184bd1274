/*
 * Manages bank cards: it binds a new card, loads the card list and the default card, changes the
 * default card and deletes a card. Each method queues one asynchronous request and reports to the
 * listener. Binding sends a BindCardBean as the body, while the other writes send the caller's
 * map. Writes discard the response body and only signal completion, and reads pass the decoded
 * bean through.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.BindCardBean;
import com.beldebex.wipesstore.bean.CardListBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.MyBankCardNewsListener;

import java.util.HashMap;

public class MyBankCardModel {

    /**
     * The BindCardBean is sent whole as the request body rather than as a query map.
     */
    public void bindCard(MyBankCardNewsListener myBankCardNewsListener, BindCardBean bindCardBean) {
        RetrofitServiceManager.getInstance().getApiService().bindCard(bindCardBean).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                myBankCardNewsListener.onBindCardSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }

    public void getCardList(MyBankCardNewsListener myBankCardNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().bankCardList(map).enqueue(new MyCallBack<CardListBean>() {
            @Override
            public void onResponseHanded(CardListBean cardListBean) {
                myBankCardNewsListener.onGetCardListSuccess(cardListBean);
            }

            @Override
            public void onResponseError(BaseResponse<CardListBean> response) {

            }
        });
    }

    /**
     * Completion goes to onChangeCardDefaultSuccess with no data, and the card list is not
     * reloaded here.
     */
    public void changeCardDefault(MyBankCardNewsListener myBankCardNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().defaultBankCard(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                myBankCardNewsListener.onChangeCardDefaultSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }

    /**
     * Deletion reports through onChangeCardDefaultSuccess, the same callback changeCardDefault
     * uses, so the listener cannot tell the two apart and handles both the same way.
     */
    public void cardDelete(MyBankCardNewsListener myBankCardNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().deleteBankCard(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {

                myBankCardNewsListener.onChangeCardDefaultSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }

    /**
     * The default card comes back as one CardListBean.RecordsBean, the element type of the card
     * list, and is forwarded unchanged.
     */
    public void defaultCard(MyBankCardNewsListener myBankCardNewsListener){
        RetrofitServiceManager.getInstance().getApiService().defaultCard().enqueue(new MyCallBack<CardListBean.RecordsBean>() {
            @Override
            public void onResponseHanded(CardListBean.RecordsBean recordsBean) {
                myBankCardNewsListener.onGetDefaultCardSuccess(recordsBean);
            }

            @Override
            public void onResponseError(BaseResponse<CardListBean.RecordsBean> response) {

            }
        });
    }

}

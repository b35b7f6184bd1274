/*
 * Lists the user's bank cards page by page, with a placeholder row kept at the end. The user can
 * set a default card, delete a card or open AddBankCardActivity, and when started with
 * haveCallBack can return a chosen entry. Requests go through MyBankCardModel, whose callbacks
 * arrive in the MyBankCardNewsListener methods here. onGetCardListSuccess rebuilds or extends
 * cardListBeans, the list the adapter shares. onResume and a default change both reload from page
 * 1.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.MyBankCardRecycleAdapter;
import com.beldebex.wipesstore.bean.CardListBean;
import com.beldebex.wipesstore.model.MyBankCardModel;
import com.beldebex.wipesstore.newsListener.MyBankCardNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyBankCardActivity extends BaseActivity implements MyBankCardNewsListener{

    @BindView(R.id.my_bank_card_recycle)
    RecyclerView myBankCardRecycle;

    MyBankCardRecycleAdapter myBankCardRecycleAdapter;
    List<CardListBean.RecordsBean> cardListBeans = new ArrayList<>();
    MyBankCardModel myBankCardModel = new MyBankCardModel();
    /**
     * page is the 1-based page requested next. The load-more listener raises it before each
     * request.
     */
    private int page = 1;
    private int size = 10;

    private boolean haveCallBack;//页面是否含有回调功能

    @Override
    protected int intiLayout() {
        return R.layout.activity_my_bank_card;
    }

    @Override
    protected void initView() {
        setTitle("我的银行卡");
        myBankCardRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given this same list, so the changes made in onGetCardListSuccess show
        // once it is notified.
        myBankCardRecycleAdapter = new MyBankCardRecycleAdapter(cardListBeans);
        myBankCardRecycle.setAdapter(myBankCardRecycleAdapter);
    }

    @Override
    public void initData() {
        haveCallBack = getIntent().getBooleanExtra("haveCallBack",false);
    }

    @Override
    protected void initListener() {
        myBankCardRecycleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.my_bank_card_recycle_item_default_ll://设置默认
                        HashMap<String, String> defaultMap = new HashMap<>();
                        // The list is reloaded from page 1 in onChangeCardDefaultSuccess because
                        // the default mark may move between rows.
                        defaultMap.put("id",cardListBeans.get(position).getId());
                        myBankCardModel.changeCardDefault(MyBankCardActivity.this,defaultMap);
                        break;
                    case R.id.my_bank_card_recycle_header_add:
                        // No result is awaited: onResume reloads from page 1 on return, which
                        // picks up the new card.
                        startActivity(new Intent(MyBankCardActivity.this,AddBankCardActivity.class));
                        break;
                    case R.id.my_bank_card_recycle_item_delete:
                        HashMap<String, String> deleteMap = new HashMap<>();
                        deleteMap.put("id",cardListBeans.get(position).getId());
                        myBankCardModel.cardDelete(MyBankCardActivity.this,deleteMap);
                        break;
                    // This header case falls through to the row case. With haveCallBack, both
                    // return the entry at position as cardListBean with RESULT_OK; without it,
                    // nothing happens.
                    case R.id.my_bank_card_recycle_header_we_chat://微信支付
                    case R.id.my_bank_card_recycle_item_ll:
                        if(haveCallBack){//页面含有回调
                            Intent intent = new Intent();
                            intent.putExtra("cardListBean",cardListBeans.get(position));
                            setResult(RESULT_OK,intent);
                            finish();
                        }
                        break;
                }
            }
        });

        myBankCardRecycleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                freshCardList();
            }
        });
    }

    @Override
    public void onBindCardSuccess() {

    }

    @Override
    public void onGetCardListSuccess(CardListBean cardListBean) {
        // The reset depends on the page number in the response, not on the local page field. Page
        // 1 clears the list and adds a single record of type 2 as its last row.
        if(cardListBean.getCurrent() == 1){
            cardListBeans.clear();
            CardListBean.RecordsBean recordsBean = new CardListBean.RecordsBean();
            recordsBean.setType(2);
            cardListBeans.add(recordsBean);
        }
        // Each card is inserted just before the last row, so the placeholder stays last: [P]
        // becomes [A, P], then [A, B, P].
        for (int i = 0; i < cardListBean.getRecords().size(); i++) {
            cardListBeans.add(cardListBeans.size()-1,cardListBean.getRecords().get(i));
        }
        // The placeholder row is left out of this count, so only cards are compared.
        if(cardListBeans.size() - 1 >= cardListBean.getTotal()){
            // With a total of 12 and page size 10, page 1 leaves 10 cards, below 12, so
            // loadMoreComplete runs; page 2 brings the count to 12 and ends loading.
            myBankCardRecycleAdapter.loadMoreEnd();
        }else{
            myBankCardRecycleAdapter.loadMoreComplete();
        }
        // The whole list is redrawn because cards were inserted before the placeholder rather than
        // appended.
        myBankCardRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetDefaultCardSuccess(CardListBean.RecordsBean nowDefaultCard) {
    }

    @Override
    public void onChangeCardDefaultSuccess() {
        //刷新列表，默认卡片有所更改
        page = 1;
        freshCardList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新列表
        page = 1;
        freshCardList();
    }

    /**
     * Sends page and size as strings under current and size. The results come back in
     * onGetCardListSuccess.
     */
    private void freshCardList() {
        HashMap<String, String> getCardListMap = new HashMap<>();
        getCardListMap.put("current",page+"");
        getCardListMap.put("size",size+"");
        myBankCardModel.getCardList(this,getCardListMap);
    }
}

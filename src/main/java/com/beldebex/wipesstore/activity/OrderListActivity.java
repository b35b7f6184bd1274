/*
 * Shows an order screen with five tabbed pages and a row of four selectable headers. initView
 * builds the page list, hands it to the pager adapter, links the TabLayout to the pager and then
 * renames the tabs. The captions have to be set after setupWithViewPager, because that call
 * rebuilds the tabs from the adapter. Clicks on the four header layouts go through onViewClick to
 * makeButton, which highlights one header at a time.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.MyPagerAdapter;
import com.beldebex.wipesstore.fragment.OrderFinishFragment;
import com.beldebex.wipesstore.fragment.OrderListNextFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity {

    /**
     * These fields are filled by OrderListActivity_ViewBinding's constructor and set back to null
     * by its unbind.
     */
    @BindView(R.id.order_list_tab)
    TabLayout orderListTab;
    @BindView(R.id.order_list_vp)
    ViewPager listVp;
    @BindView(R.id.order_list_rl1)
    RelativeLayout orderListRl1;
    @BindView(R.id.order_list_rl1_img)
    ImageView orderListRl1Img;
    @BindView(R.id.order_list_rl1_tv)
    TextView orderListRl1Tv;
    @BindView(R.id.order_list_rl2)
    RelativeLayout orderListRl2;
    @BindView(R.id.order_list_rl2_tv)
    TextView orderListRl2Tv;
    @BindView(R.id.order_list_rl2_img)
    ImageView orderListRl2Img;
    @BindView(R.id.order_list_rl3)
    RelativeLayout orderListRl3;
    @BindView(R.id.order_list_rl3_tv)
    TextView orderListRl3Tv;
    @BindView(R.id.order_list_rl3_img)
    ImageView orderListRl3Img;
    @BindView(R.id.order_list_rl4)
    RelativeLayout orderListRl4;
    @BindView(R.id.order_list_rl4_img)
    ImageView orderListRl4Img;
    @BindView(R.id.order_list_rl4_tv)
    TextView orderListRl4Tv;
    /**
     * The page list handed to MyPagerAdapter. initView only appends to it, so it must start empty
     * for the pages to line up with tab indexes 0–4.
     */
    MyPagerAdapter myPagerAdapter;
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int intiLayout() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initView() {
        setTitle("订单明细");
        // The loop builds five pages. Index 1 is an OrderFinishFragment, and every other index
        // gets an OrderListNextFragment constructed with its own index, so the pages at 0, 2, 3
        // and 4 receive 0, 2, 3 and 4 rather than consecutive numbers.
        for (int i = 0; i < 5; i++) {
            if (i == 1) {
                fragments.add(new OrderFinishFragment());
            }else{
                OrderListNextFragment orderListNextMainFragment=new OrderListNextFragment(i);
                fragments.add(orderListNextMainFragment);
            }
        }
        // The pager gets its adapter before the tab layout is linked, so setupWithViewPager can
        // build the tabs from that adapter.
        myPagerAdapter=new MyPagerAdapter(getSupportFragmentManager(),fragments);
        listVp.setAdapter(myPagerAdapter);
        orderListTab.setupWithViewPager(listVp);
        // These captions replace the ones setupWithViewPager produced. getTabAt returns null for a
        // missing index, so these calls depend on all five pages being exposed as tabs.
        orderListTab.getTabAt(0).setText("湿巾购买订单");
        orderListTab.getTabAt(1).setText("商城订单");
        orderListTab.getTabAt(2).setText("充值订单");
        orderListTab.getTabAt(3).setText("购买用户vip订单");
        orderListTab.getTabAt(4).setText("押金订单");
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Resets all four headers to black text and gray icons, then colors only the selected one
     * orange. button is expected to be 1–4; any other value leaves every header unselected.
     */
    private void makeButton(int button){
        orderListRl1Tv.setTextColor(getResources().getColor(R.color.text_black));
        orderListRl2Tv.setTextColor(getResources().getColor(R.color.text_black));
        orderListRl3Tv.setTextColor(getResources().getColor(R.color.text_black));
        orderListRl4Tv.setTextColor(getResources().getColor(R.color.text_black));
        orderListRl1Img.setImageResource(R.mipmap.more_icon_gray);
        orderListRl2Img.setImageResource(R.mipmap.more_icon_gray);
        orderListRl3Img.setImageResource(R.mipmap.more_icon_gray);
        orderListRl4Img.setImageResource(R.mipmap.more_icon_gray);
        switch (button){
            case 1:
                orderListRl1Tv.setTextColor(getResources().getColor(R.color.orange));
                orderListRl1Img.setImageResource(R.mipmap.more_icon_orange);
                break;
            case 2:
                orderListRl2Tv.setTextColor(getResources().getColor(R.color.orange));
                orderListRl2Img.setImageResource(R.mipmap.more_icon_orange);
                break;
            case 3:
                orderListRl3Tv.setTextColor(getResources().getColor(R.color.orange));
                orderListRl3Img.setImageResource(R.mipmap.more_icon_orange);
                break;
            case 4:
                orderListRl4Tv.setTextColor(getResources().getColor(R.color.orange));
                orderListRl4Img.setImageResource(R.mipmap.more_icon_orange);
                break;
        }
    }

    /**
     * Maps each clicked header id to its 1-based position for makeButton. For example, a click on
     * order_list_rl3 calls makeButton(3), which paints header 3 orange and the others gray.
     * Clicking the header that is already selected just repaints the same state.
     */
    @OnClick({R.id.order_list_rl1, R.id.order_list_rl2, R.id.order_list_rl3, R.id.order_list_rl4})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.order_list_rl1:
                makeButton(1);
                break;
            case R.id.order_list_rl2:
                makeButton(2);
                break;
            case R.id.order_list_rl3:
                makeButton(3);
                break;
            case R.id.order_list_rl4:
                makeButton(4);
                break;
        }
    }
}

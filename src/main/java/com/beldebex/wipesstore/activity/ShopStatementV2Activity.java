/*
 * Shows a paged sales statement for one product spec, with a header of summary totals and a popup
 * that filters by area and shop. The launching intent supplies the spec, an optional device serial
 * and the date range. freshData turns the filter fields and the page number into a query map. It
 * sends that map to the per-device model when a device serial is present, and to the v2 model
 * otherwise. It requests the summary only for page 1. Listener callbacks fill the list and the
 * header. onResume and the commit button restart at page 1, while load-more moves forward one
 * page.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.StatementRecycleAdapter;
import com.beldebex.wipesstore.bean.AddProductAreaRecycleBean;
import com.beldebex.wipesstore.bean.AreaListBean;
import com.beldebex.wipesstore.bean.MachineSummaryBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.SimpleMapBean;
import com.beldebex.wipesstore.bean.StatementRecycleBean;
import com.beldebex.wipesstore.bean.StatementSheetBean;
import com.beldebex.wipesstore.common.MachineTypeEnum;
import com.beldebex.wipesstore.common.UserTypeEnum;
import com.beldebex.wipesstore.model.AllStatementModel;
import com.beldebex.wipesstore.model.StatementV2Model;
import com.beldebex.wipesstore.newsListener.AgentAreaNewsListener;
import com.beldebex.wipesstore.newsListener.AllStatementNewsListener;
import com.beldebex.wipesstore.newsListener.StatementV2NewsListener;
import com.beldebex.wipesstore.utils.PopMakeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ShopStatementV2Activity extends BaseActivity implements StatementV2NewsListener, AgentAreaNewsListener,
    AllStatementNewsListener
{
    StatementV2Model statementV2Model = new StatementV2Model();
    AllStatementModel allStatementModel = new AllStatementModel();
    @BindView(R.id.statement_recycle)
    RecyclerView statementRecycle;
    List<StatementRecycleBean> statementRecycleBeans = new ArrayList<>();
    StatementRecycleAdapter statementRecycleAdapter;
    TextView allNumberTv;
    StatementSheetBean statementSheetBean;

    /**
     * One-based page number, sent to the server as "current"; page 1 also means the list is
     * rebuilt and the summary header is requested.
     */
    private int page = 1;
    private int size = 10;
    /**
     * A null value in this or any other optional filter field leaves its key out of the query
     * entirely.
     */
    private String dataType = null;
    private String humidityType = null;
    private String lengthType = null;
    private String regionId;
    private String agentId;
    private String shopId;
    private String productSpecSn;
    private String deviceSn;
    private String startTime;
    private String endTime;
    private int sheetType = 1;

    TextView titleRight;
    PopupWindow statementPramPop;
    TextView shopStatementOrderStateTitle;
    TextView shopStatementOrderHumidityTitle;
    LinearLayout shopStatementPramAreaLl;
    TextView areaTv;
    LinearLayout shopStatementPramShopLl;
    TextView shopTv;
    TextView pramResetTv;
    TextView pramCommitTv;


    @Override
    protected int intiLayout()
    {
        return R.layout.fragment_statement_v2;
    }

    @Override
    protected void initView()
    {
        setTitle(getIntent().getStringExtra("productSpecName") + "报表");
        productSpecSn = getIntent().getStringExtra("productSpecSn");
        deviceSn = getIntent().getStringExtra("deviceSn");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");

        titleRight = findViewById(R.id.base_title_right);

        statementRecycle.setLayoutManager(new LinearLayoutManager(this));
        statementRecycleAdapter = new StatementRecycleAdapter(R.layout.statement_recycle_item, statementRecycleBeans);
        statementRecycle.setAdapter(statementRecycleAdapter);

        // The header sits above the list rows inside the adapter, and its text view shows the
        // totals from the summary callbacks.
        View headerView = LayoutInflater.from(this).inflate(R.layout.main_statement_v2_recycle_header, null);
        statementRecycleAdapter.addHeaderView(headerView);
        allNumberTv = headerView.findViewById(R.id.main_statement_v2_recycle_header_number);

        View view = LayoutInflater.from(this).inflate(R.layout.shop_statement_pram_pop, null);
        shopStatementPramAreaLl = view.findViewById(R.id.shop_statement_pram_area_ll);
        areaTv = view.findViewById(R.id.shop_statement_pram_area);
        shopStatementPramShopLl = view.findViewById(R.id.shop_statement_pram_shop_ll);
        shopStatementOrderStateTitle = view.findViewById(R.id.shop_statement_order_state_title);
        shopStatementOrderHumidityTitle = view.findViewById(R.id.shop_statement_order_humidity_title);
        shopTv = view.findViewById(R.id.shop_statement_pram_shop);
        pramResetTv = view.findViewById(R.id.shop_statement_pram_reset);
        pramCommitTv = view.findViewById(R.id.shop_statement_pram_commit);

        statementPramPop = PopMakeUtil.makeWidthMatchPop(this, view);

        // In device mode the area and shop filters and the order-state and humidity titles are
        // hidden, so the popup offers none of them.
        if (deviceSn != null)
        {
            shopStatementPramAreaLl.setVisibility(View.GONE);
            shopStatementPramShopLl.setVisibility(View.GONE);

            shopStatementOrderStateTitle.setVisibility(View.GONE);
            shopStatementOrderHumidityTitle.setVisibility(View.GONE);
        }

        // The productSpecSn extra must be present, because equals is called on it. Q5S hides only
        // the order-state title, while Q5 also hides the shop row.
        if (productSpecSn.equals(MachineTypeEnum.Q5S.getType()))
        {
            shopStatementOrderStateTitle.setVisibility(View.GONE);
        }
        else if (productSpecSn.equals(MachineTypeEnum.Q5.getType()))
        {
            shopStatementPramShopLl.setVisibility(View.GONE);
            shopStatementOrderStateTitle.setVisibility(View.GONE);
        }

        // Reads the stored user type code, which defaults to 1 when nothing is stored.
        int sharedUserTypeCode = getSharedPreferences("WipesStore", MODE_PRIVATE).getInt("userTypeCode", 1);
        boolean isAdministrator = sharedUserTypeCode == UserTypeEnum.administrator.getCode();
    }

    @Override
    public void initData()
    {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
    }

    /**
     * Builds the query and picks an endpoint. For example, with page 2, regionId "r" and no
     * deviceSn, the map holds current=2, size=10, regionId=r, productSpecSn, startDate and
     * endDate. Only statementV2Model.getStatementList runs, and no sheet request is made.
     */
    private void freshData()
    {
        HashMap<String, String> statementMap = new HashMap<>();
        statementMap.put("current", page + "");
        statementMap.put("size", size + "");
        if (dataType != null)
        {
            statementMap.put("orderType", dataType);
        }

        if (regionId != null)
        {
            statementMap.put("regionId", regionId);
        }

        if (agentId != null)
        {
            statementMap.put("agentId", agentId);
        }

        if (shopId != null)
        {
            statementMap.put("shopId", shopId);
        }
        if (humidityType != null)
        {
            statementMap.put("humidityType", humidityType);
        }

        if (lengthType != null)
        {
            statementMap.put("lengthType", lengthType);
        }

        // These three keys are always put, even when null, because HashMap accepts null values;
        // the other optional keys are skipped when null.
        statementMap.put("productSpecSn", productSpecSn);

        statementMap.put("startDate", startTime);
        statementMap.put("endDate", endTime);

        // A device serial switches to the per-device statement endpoints
        if (deviceSn != null)
        {
            statementMap.put("deviceSn", deviceSn);
            allStatementModel.getStatementList(this, statementMap);

            // The summary covers the whole range rather than one page, so it is fetched only with
            // the first page.
            if (page == 1)
            {
                allStatementModel.getHome(this, statementMap);
            }
        }
        else
        {
            statementV2Model.getStatementList(this, statementMap);

            if (page == 1)
            {
                statementV2Model.getStatementSheet(this, statementMap);
            }
        }

    }

    @Override
    protected void initListener()
    {
        // The page number is advanced before the fetch, so the callback appends the next slice of
        // records.
        statementRecycleAdapter.setOnLoadMoreListener(() ->
        {
            page++;
            freshData();
        });

        // The right title button opens the filter popup, anchored to that button.
        setTitleRight("筛选", v -> PopMakeUtil.showLeftPop(this, titleRight, statementPramPop));

        // Request code 111 must match the case in onActivityResult that reads the chosen area.
        areaTv.setOnClickListener(v ->
                startActivityForResult(
                        new Intent(this, AgentAreaSelectActivity.class)
                                .putExtra("isQueryPram", true).putExtra("productSpecSn", productSpecSn), 111));

        // Request code 333 returns the chosen shop's name and id; search type 3 is passed to the
        // search screen.
        shopTv.setOnClickListener(v ->
                startActivityForResult(new Intent(this, UserSearchActivity.class)
                        .putExtra("searchType", 3), 333));

        // Reset clears only the area and shop selections and their labels. The list reloads when
        // commit is tapped.
        pramResetTv.setOnClickListener(v ->
        {
            areaTv.setText("全部");
            regionId = null;
            agentId = null;

            shopTv.setText("全部");
            shopId = null;

            initData();
        });


        // Commit restarts at page 1, so onGetListSuccess clears the old rows before adding the new
        // ones.
        pramCommitTv.setOnClickListener(v ->
        {
            page = 1;
            freshData();
            statementPramPop.dismiss();
        });
    }

    /**
     * Only RESULT_OK results are handled, and in that case the returned intent is used without a
     * null check. onResume runs after this and reloads page 1, so a new area or shop filter takes
     * effect at once, even without tapping commit.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK)
        {
            switch (requestCode)
            {
                case 111:
                    // The selected area comes back as a key and value pair: the key becomes
                    // regionId and the value becomes the label.
                    NormalMapBean agentAreaBean = (NormalMapBean) data.getSerializableExtra("agentAreaBean");
                    areaTv.setText(agentAreaBean.getValue());
                    regionId = agentAreaBean.getKey();
                    break;

                case 333:
                    shopTv.setText(data.getStringExtra("searchName"));
                    shopId = data.getStringExtra("searchId");
                    break;
            }
        }
    }

    /**
     * The per-device summary fills the same header text as the v2 sheet: total towels sold, then
     * the dry and wet counts, then the total amount in yuan, with each number highlighted in HTML.
     */
    @Override
    public void onGetHomeSuccess(StatementSheetBean statementSheetBean)
    {
        this.statementSheetBean = statementSheetBean;

        allNumberTv.setText(Html.fromHtml("总计售出<font color='#F9802D'>" + statementSheetBean.getTotalNumber() + "</font>条毛巾,其中" + "干毛巾<font color='#F9802D'>" + statementSheetBean.getDryNumber() + "</font>条," + "湿毛巾<font color='#F9802D'>" + statementSheetBean.getWetNumber() + "</font>条," + "总金额<font color='#F9802D'>" + statementSheetBean.getTotalAmount() + "</font>元。"));
    }

    @Override
    public void onGetListSuccess(StatementRecycleBean bean)
    {
    }


    /**
     * A response for page 1 replaces the list, and any later page appends to it. Load-more stops
     * once the rows held reach the server total. For example, with a total of 23 and a size of 10,
     * the list holds 23 after page 3, so loadMoreEnd is called.
     */
    @Override
    public void onGetListSuccess(MyPageBean<StatementRecycleBean> bean)
    {
        if (bean.getCurrent() == 1)
        {
            statementRecycleBeans.clear();
        }
        statementRecycleBeans.addAll(bean.getRecords());
        statementRecycleAdapter.notifyDataSetChanged();

        if (statementRecycleBeans.size() >= bean.getTotal())
        {
            statementRecycleAdapter.loadMoreEnd();
        }
        else
        {
            statementRecycleAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onGetStatementSheetSuccess(StatementSheetBean statementSheetBean)
    {
        this.statementSheetBean = statementSheetBean;

        allNumberTv.setText(Html.fromHtml("总计售出<font color='#F9802D'>" + statementSheetBean.getTotalNumber() + "</font>条毛巾,其中" + "干毛巾<font color='#F9802D'>" + statementSheetBean.getDryNumber() + "</font>条," + "湿毛巾<font color='#F9802D'>" + statementSheetBean.getWetNumber() + "</font>条," + "总金额<font color='#F9802D'>" + statementSheetBean.getTotalAmount() + "</font>元。"));
    }

    /**
     * The data reloads from page 1 each time the screen returns to the foreground, including the
     * first start and the return from a selection screen.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        page=1;
        freshData();
    }

    /**
     * The remaining callbacks come from the listener interfaces and need no action on this screen.
     */
    @Override
    public void onGetMachineSummarySuccess(List<MachineSummaryBean> machineSummaryBeans)
    {

    }

    @Override
    public void onGetAreaListSuccess(List<AreaListBean> areaListBeans)
    {

    }

    @Override
    public void onGetAvailableAreaListSuccess(List<SimpleMapBean> simpleMapBeans, String specSn)
    {

    }

    @Override
    public void onGetAvailableAreaSpecSuccess(List<AddProductAreaRecycleBean> addProductAreaRecycleBeans)
    {

    }
}

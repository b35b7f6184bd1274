/*
 * Builds a screen with a status-bar spacer, an auto-turning image banner, a notice row and two
 * tabbed FindNext1Fragment pages. initView lays out and wires the views. initData asks FindModel
 * once for the notice, and onResume asks for the banner list on every resume. Both replies arrive
 * through the FindNewsListener callbacks, which fill findBannerBeans or noticeDetailBean. Tapping
 * the notice detail opens a web page or a notice screen, depending on whether the notice carries a
 * URL.
 */
package com.beldebex.wipesstore.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.MainActivity;
import com.beldebex.wipesstore.activity.NoticeBoardActivity;
import com.beldebex.wipesstore.activity.WebActivity;
import com.beldebex.wipesstore.adapter.FindBannerHolder;
import com.beldebex.wipesstore.adapter.MyPagerAdapter;
import com.beldebex.wipesstore.bean.FindBannerBean;
import com.beldebex.wipesstore.bean.NoticeDetailBean;
import com.beldebex.wipesstore.fragment.baseFragment.BaseFragment;
import com.beldebex.wipesstore.model.FindModel;
import com.beldebex.wipesstore.newsListener.FindNewsListener;
import com.beldebex.wipesstore.utils.Lib_StaticClass;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends BaseFragment implements View.OnClickListener, FindNewsListener {
    @BindView(R.id.find_recycle_header_status_bar)
    View findRecycleHeaderStatusBar;
    @BindView(R.id.find_recycle_header_banner)
    ConvenientBanner findRecycleHeaderBanner;
    @BindView(R.id.find_recycle_header_tab)
    TabLayout findRecycleHeaderTab;
    @BindView(R.id.find_recycle_header_vp)
    ViewPager findRecycleHeaderVp;
    @BindView(R.id.find_recycle_header_notice_rl)
    RelativeLayout findRecycleHeaderNoticeRl;
    @BindView(R.id.find_recycle_header_notice_title)
    TextView findRecycleHeaderNoticeTitle;
    List<FindBannerBean> findBannerBeans = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    MyPagerAdapter myPagerAdapter;
    FindModel findModel = new FindModel();
    MainActivity mainActivity;
    NoticeDetailBean noticeDetailBean;

    @Override
    protected int setContentView() {
        return R.layout.find_recycle_header;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        findRecycleHeaderStatusBar.setLayoutParams(new LinearLayout.LayoutParams(Lib_StaticClass.screenWidth, Lib_StaticClass.barHeight));
        mainActivity = (MainActivity) getActivity();

        fragments.add(new FindNext1Fragment(0));
        fragments.add(new FindNext1Fragment(1));
        myPagerAdapter = new MyPagerAdapter(getChildFragmentManager(), fragments);
        findRecycleHeaderVp.setAdapter(myPagerAdapter);
        findRecycleHeaderTab.setupWithViewPager(findRecycleHeaderVp);
        // getTabAt finds tabs only after setupWithViewPager has made one per page. Indices 0 and 1
        // exist because exactly two fragments were added above.
        findRecycleHeaderTab.getTabAt(0).setText(getString(R.string.jichuguanli));
        findRecycleHeaderTab.getTabAt(1).setText(getString(R.string.shangwuguanli));


        // The height keeps a 351:194 ratio to the screen width. Multiplying before dividing keeps
        // precision: a width of 1080 gives 209520 / 351 = 596 after integer division.
        findRecycleHeaderBanner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Lib_StaticClass.screenWidth * 194 / 351));
        // Pages are drawn from findBannerBeans, which is empty here and filled later by
        // onGetFindBannerListSuccess. The banner turns every 3000 ms and uses the two mipmaps as
        // the unselected and selected indicator.
        findRecycleHeaderBanner.setPages(() -> new FindBannerHolder(), findBannerBeans)
                .setPointViewVisible(true)
                .setPageIndicator(new int[]{R.mipmap.banner_cut_nor, R.mipmap.banner_cut_sel})
                .startTurning(3000)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setManualPageable(true);
    }

    @Override
    protected void initData() {
        findModel.getNoticeDetail(this);
    }

    @Override
    protected void initListener() {

    }


    @OnClick(R.id.find_recycle_header_notice_detail)
    public void onViewClick(View view){
        if (view.getId() == R.id.find_recycle_header_notice_detail){
            // A non-empty URL opens WebActivity with it; otherwise the whole NoticeDetailBean goes
            // to NoticeBoardActivity. Both branches read noticeDetailBean as set by
            // onGetNoticeDetailSuccess.
            if(noticeDetailBean.getUrl() !=null && !noticeDetailBean.getUrl().equals(""))
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("title","公告栏").putExtra("webUrl",noticeDetailBean.getUrl()));
            else
                startActivity(new Intent(getActivity(), NoticeBoardActivity.class).putExtra("noticeDetail", noticeDetailBean));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this request sits here rather than in initData, the banner list is reloaded each
        // time the fragment resumes.
        findModel.getFindBannerList(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onGetFindBannerListSuccess(ArrayList<FindBannerBean> beans) {
        // The list is refilled in place rather than replaced, so the object handed to setPages is
        // the one updated before notifyDataSetChanged.
        findBannerBeans.clear();
        findBannerBeans.addAll(beans);
        findRecycleHeaderBanner.notifyDataSetChanged();
    }

    @Override
    public void onGetNoticeDetailSuccess(NoticeDetailBean noticeDetail) {
        // A null reply hides the notice row, and the null is still stored for the click handler to
        // read.
        noticeDetailBean = noticeDetail;
        if (noticeDetail != null){
            findRecycleHeaderNoticeRl.setVisibility(View.VISIBLE);
            findRecycleHeaderNoticeTitle.setText(noticeDetail.getTitle());
        }else {
            findRecycleHeaderNoticeRl.setVisibility(View.GONE);
        }
    }

}

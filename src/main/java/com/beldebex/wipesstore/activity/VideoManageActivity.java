/*
 * Lists a store's videos, lets the user toggle an edit mode from the title bar, and lets them open
 * a video, delete one or go to the upload screen. The store id comes from the "storeId" intent
 * extra and is used both for the list request and for the upload screen. Each onResume calls
 * freshData, which asks VideoManageModel for the list. The model answers through
 * onGetVideoListSuccess and onDeleteVideoSuccess, and a successful delete just fetches the list
 * again. The adapter shows videoListBeans directly, so that list is changed in place and then
 * followed by notifyDataSetChanged.
 */
package com.beldebex.wipesstore.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.VideoManageRecycleAdapter;
import com.beldebex.wipesstore.bean.VideoListBean;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.model.VideoManageModel;
import com.beldebex.wipesstore.newsListener.VideoManageNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoManageActivity  extends BaseActivity implements VideoManageNewsListener {
    @BindView(R.id.video_mange_recycle)
    RecyclerView videoManageRecycle;
    @BindView(R.id.video_manage_go)
    TextView videoManageGo;

    /**
     * The adapter is given this same list instance in initView, so clearing or adding here changes
     * what the adapter shows; assigning a new list would leave the adapter on the old one.
     */
    List<VideoListBean.RecordsBean> videoListBeans=new ArrayList<>();
    VideoManageRecycleAdapter videoManageRecycleAdapter;
    VideoManageModel videoManageModel=new VideoManageModel();

    private String storeId;//店铺id
    /**
     * Each record's compile flag is set from this value both when the title button toggles it and
     * when a page arrives, so newly loaded rows match the current mode.
     */
    private int compileMode = 0;//0浏览模式 1编辑模式

    /**
     * Sent as "current"; this class never changes it, so every request is for page 1 of size 10.
     */
    private int page = 1;//页码
    private int size = 10;

    @Override
    protected void initView() {
        setTitle("视频管理");
        // The right title button switches between browse (0) and edit (1): it relabels itself,
        // sets every loaded record's compile flag to match, then redraws all rows.
        setTitleRight("设置", view -> {
            if (compileMode == 0) {
                compileMode = 1;
                setTitleRight("完成");
                for (int i=0; i < videoListBeans.size(); i++) {
                    videoListBeans.get(i).setCompile(true);
                }
                videoManageRecycleAdapter.notifyDataSetChanged();
            } else if (compileMode == 1) {
                compileMode = 0;
                setTitleRight("设置");
                for (int i=0; i < videoListBeans.size(); i++) {
                    videoListBeans.get(i).setCompile(false);
                }
                videoManageRecycleAdapter.notifyDataSetChanged();
            }
        });

        videoManageRecycle.setLayoutManager(new LinearLayoutManager(VideoManageActivity.this));
        videoManageRecycleAdapter = new VideoManageRecycleAdapter(R.layout.video_manage_recycle_item, videoListBeans);
        videoManageRecycle.setAdapter(videoManageRecycleAdapter);


    }

    @Override
    public void initData() {
        // If the caller left out the extra, storeId is null, and it is passed on as the list "id"
        // and to the upload screen in that state.
        storeId = getIntent().getStringExtra("storeId");
    }

    @Override
    protected void initListener() {
        // position indexes videoListBeans directly, which matches the rows because the adapter was
        // built on that same list.
        videoManageRecycleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.video_manage_recycle_item_name_ll:
                    case R.id.video_manage_recycle_item_time_ll:
                        // Both the name and the time areas open the player. The stored url is
                        // prefixed with MyUrl.imgBaseUrl, so a url "a.mp4" becomes imgBaseUrl +
                        // "a.mp4".
                        startActivity(new Intent(VideoManageActivity.this,VideoActivity.class).putExtra("videoUrl",MyUrl.imgBaseUrl+videoListBeans.get(position).getUrl()));
                        break;

                    case R.id.video_manage_delete:
                        AlertDialog.Builder builder=new AlertDialog.Builder(VideoManageActivity.this);
                        builder.setTitle("提示");
                        builder.setMessage("确认删除吗？");
                        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                HashMap<String,String> param=new HashMap<>();
                                // position is captured when the dialog is built, and the delete
                                // request uses the record at that index when the user confirms.
                                param.put("id",videoListBeans.get(position).getId());
                                videoManageModel.deleteVideo(VideoManageActivity.this,param);
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                        break;
                }
            }
        });

        // When the user comes back from the upload screen, onResume requests the list again.
        videoManageGo.setOnClickListener(view -> startActivity(new Intent(VideoManageActivity.this,VideoUpLoadActivity.class).putExtra("storeId",storeId)));
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_video_manage;
    }

    @Override
    protected void onResume() {
        super.onResume();


        // Fetching on every resume covers both the first display and a return from the player or
        // the upload screen.
        freshData();
    }

    /**
     * Builds the list request from storeId, page and size, and the result is delivered to
     * onGetVideoListSuccess.
     */
    private void freshData() {
        HashMap<String,String> param=new HashMap<>();
        param.put("id",storeId);
        param.put("current",page+"");
        param.put("size",size+"");
        videoManageModel.getVideoList(VideoManageActivity.this,param);
    }

    @Override
    public void onGetVideoListSuccess(VideoListBean videoListBean) {
        // A page-1 reply replaces the list and later pages are appended; since freshData always
        // sends page 1, each reply resets the list.
        if (videoListBean.getCurrent() == 1) {
            videoListBeans.clear();
        }
        // New records take on the current mode, so rows loaded while in edit mode also show their
        // edit state.
        if (compileMode == 0) {
            for (int i=0;i<videoListBean.getRecords().size();i++) {
                videoListBean.getRecords().get(i).setCompile(false);
            }
        } else if (compileMode == 1) {
            for (int i=0;i<videoListBean.getRecords().size();i++) {
                videoListBean.getRecords().get(i).setCompile(true);
            }
        }
        videoListBeans.addAll(videoListBean.getRecords());
        // Load-more stops once the loaded count reaches the server total: 10 loaded of a total of
        // 10 calls loadMoreEnd, while 10 of 25 calls loadMoreComplete.
        if (videoListBeans.size() >= videoListBean.getTotal()) {
            videoManageRecycleAdapter.loadMoreEnd();
        }else {
            videoManageRecycleAdapter.loadMoreComplete();
        }
        videoManageRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteVideoSuccess() {
        //删除刷新
        freshData();
    }
}

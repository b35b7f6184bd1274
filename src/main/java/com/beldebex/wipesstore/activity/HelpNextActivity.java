/*
 * Shows one level of a help topic tree as a paged list and drills into an entry on tap. initData
 * requests a page of entries under helpId, or with no parentId when none was passed, and load-more
 * increments page and repeats the request. A tap sends a small request for the tapped entry's
 * children and passes its position along. The shared callback onGetHelpNextListSuccess uses that
 * position to tell a list page (null) from a child check. For a child check it opens either
 * another instance of this screen for the children or, when there are none, the entry's content in
 * WebActivity.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.HelpNextRecycleAdapter;
import com.beldebex.wipesstore.bean.HelpNextRecycleBean;
import com.beldebex.wipesstore.bean.WebContentBean;
import com.beldebex.wipesstore.model.HelpNextModel;
import com.beldebex.wipesstore.newsListener.HelpNextNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HelpNextActivity extends BaseActivity implements HelpNextNewsListener {
    @BindView(R.id.help_next_recycle)
    RecyclerView helpNextRecycle;

    /**
     * Backing list shared with the adapter. It is filled and cleared in place, so the adapter
     * shows the changes after notifyDataSetChanged.
     */
    List<HelpNextRecycleBean.RecordsBean> helpNextRecycleBeans = new ArrayList<>();
    HelpNextRecycleAdapter helpNextRecycleAdapter;
    HelpNextModel helpNextModel = new HelpNextModel();
    /**
     * 1-based page number sent as current; only load-more advances it.
     */
    private int page = 1;
    private int size = 20;
    private String helpTitle;
    private String helpId;


    @Override
    protected void initView() {
        helpTitle = getIntent().getStringExtra("helpTitle");
        helpId = getIntent().getStringExtra("helpId");
        if (helpTitle != null) {
            setTitle(helpTitle);
        } else {
            setTitle("操作说明");
        }

        helpNextRecycle.setLayoutManager(new LinearLayoutManager(this));
        helpNextRecycleAdapter = new HelpNextRecycleAdapter(R.layout.help_next_recycle_item, helpNextRecycleBeans);
        helpNextRecycle.setAdapter(helpNextRecycleAdapter);
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_help_next;
    }

    @Override
    public void initData() {
        HashMap<String, String> map = new HashMap();
        map.put("current", page + "");
        map.put("size", size + "");
        if (helpId != null) {
            map.put("parentId", helpId);
        }
        helpNextModel.getHelpNextList(this, map, null);
    }

    @Override
    protected void initListener() {
        // Requests just the first five children, since the result only decides whether the entry
        // has any. The position comes back in the callback so the tapped entry can be found again.
        helpNextRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            HashMap<String, String> map = new HashMap();
            map.put("current", 1 + "");
            map.put("size", 5 + "");
            map.put("parentId", helpNextRecycleBeans.get(position).getId());
            helpNextModel.getHelpNextList(this, map, position);
        });

        helpNextRecycleAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });
    }

    @Override
    public void onGetHelpNextListSuccess(HelpNextRecycleBean helpNextRecycleBean, Integer position) {
        // Worked example with size 20 and total 45: page 1 gives 20 items and load-more stays on,
        // page 2 reaches 40, and page 3 brings 45, where loadMoreEnd stops further requests. A
        // page-1 response clears the list first, so a reload does not duplicate entries.
        if (position == null) {
            if (helpNextRecycleBean.getCurrent() == 1) {
                helpNextRecycleBeans.clear();
            }
            helpNextRecycleBeans.addAll(helpNextRecycleBean.getRecords());
            if (helpNextRecycleBeans.size() >= helpNextRecycleBean.getTotal()) {
                helpNextRecycleAdapter.loadMoreEnd();
            } else {
                helpNextRecycleAdapter.loadMoreComplete();
            }
            helpNextRecycleAdapter.notifyDataSetChanged();
        } else {
            // An entry with no children is a leaf. Its content field is passed as webUrl with
            // webMode 1.
            if (helpNextRecycleBean.getRecords().size() == 0) {
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("title", helpNextRecycleBeans.get(position).getTitle())
                        .putExtra("webMode", 1)
                        .putExtra("webUrl", helpNextRecycleBeans.get(position).getContent()));
            } else {
                startActivity(new Intent(this, HelpNextActivity.class)
                        .putExtra("helpTitle", helpNextRecycleBeans.get(position).getTitle())
                        .putExtra("helpId", helpNextRecycleBeans.get(position).getId()));
            }
        }
    }

    @Override
    public void onGetWebContentSuccess(WebContentBean webContentBean, String title) {
        // The page title comes from the caller, not from the response.
        if (webContentBean.getContent() != null) {
            startActivity(new Intent(this, WebActivity.class)
                    .putExtra("title", title)
                    .putExtra("webMode", 1)
                    .putExtra("webUrl", webContentBean.getContent()));
        }
    }
}

/*
 * Runs a feedback form: the user picks one problem type, adds up to four pictures, writes text and
 * submits. Problem types and upload and submit results all arrive through FeedBackNewsListener
 * callbacks from FeedBackModel. pictureBeans holds uploaded server paths followed by one
 * placeholder bean with a null path, which the grid shows as the add cell. The placeholder is
 * dropped once four pictures are present and comes back after a delete. The submit handler reads
 * index 0 and the delete and upload handlers read the last index, so the list must never be empty.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.FeedBackTypeRecycleAdapter;
import com.beldebex.wipesstore.adapter.PictureSelectAdapter;
import com.beldebex.wipesstore.bean.FeedbackTypeRecycleBean;
import com.beldebex.wipesstore.bean.PictureBean;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.model.FeedBackModel;
import com.beldebex.wipesstore.newsListener.FeedBackNewsListener;
import com.beldebex.wipesstore.utils.GlideCacheEngine;
import com.beldebex.wipesstore.utils.GlideEngine;
import com.beldebex.wipesstore.utils.MyUtils;
import com.beldebex.wipesstore.view.FlowLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackActivity extends BaseActivity implements FeedBackNewsListener {
    @BindView(R.id.feedback_recycle)
    RecyclerView feedbackRecycle;
    @BindView(R.id.feedback_commit)
    TextView feedbackCommit;
    @BindView(R.id.feedback_content)
    EditText feedbackContent;
    @BindView(R.id.feedback_type_recycle)
    RecyclerView feedBackTypeRecycle;


    PictureSelectAdapter pictureSelectAdapter;
    List<PictureBean> pictureBeans = new ArrayList<>();
    List<FeedbackTypeRecycleBean.RecordsBean> feedbackTypeRecycleBeans = new ArrayList<>();
    FeedBackTypeRecycleAdapter feedBackTypeRecycleAdapter;
    FeedBackModel feedBackModel = new FeedBackModel();
    /**
     * Sent as the request's current page; with size 99 the first page is expected to hold every
     * problem type.
     */
    private int page = 1;
    private int size = 99;

    @Override
    protected int intiLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        setTitle("意见反馈");
        feedbackRecycle.setLayoutManager(new GridLayoutManager(this, 4));
        pictureSelectAdapter = new PictureSelectAdapter(R.layout.picture_recycle_item1, pictureBeans);
        feedbackRecycle.setAdapter(pictureSelectAdapter);

        feedBackTypeRecycle.setLayoutManager(new FlowLayoutManager());
        feedBackTypeRecycleAdapter = new FeedBackTypeRecycleAdapter(R.layout.feed_back_flow_recycle_item, feedbackTypeRecycleBeans);
        feedBackTypeRecycle.setAdapter(feedBackTypeRecycleAdapter);

    }

    @Override
    public void initData() {
        // Seeds the placeholder that marks the add cell; later handlers read index 0 and the last
        // index, so this must run before any of them.
        pictureBeans.add(new PictureBean(null));

        HashMap<String, String> map = new HashMap<>();
        map.put("current", page + "");
        map.put("size", size + "");
        map.put("type", "problem_type");
        feedBackModel.getFeedBackType(this, map);
    }

    /**
     * Stays null until a problem type is tapped; submit is refused while it is null.
     */
    private String problemType;

    @Override
    protected void initListener() {
        feedbackCommit.setOnClickListener(view -> {
            // Checks run in order and the first failure shows a toast and stops, so an empty text
            // is reported before a missing type.
            if (feedbackContent.getText().toString().equals("")) {
                Toast.makeText(FeedbackActivity.this, "意见反馈不能为空", Toast.LENGTH_SHORT).show();
            } else if (problemType == null) {
                Toast.makeText(FeedbackActivity.this, "请选择问题类型", Toast.LENGTH_SHORT).show();
            } else {
                HashMap<String, String> map = new HashMap<>();
                map.put("content", feedbackContent.getText().toString());
                map.put("title", problemType);

                // Pictures always come before the placeholder, so a non-null path at index 0 means
                // at least one upload exists. The loop then skips the null-path placeholder. With
                // no pictures, the images key is left out entirely.
                if (pictureBeans.get(0).getPath() != null) {
                    List<String> imgPathList = new ArrayList<>();
                    for (int i = 0; i < pictureBeans.size(); i++) {
                        if (pictureBeans.get(i).getPath() != null) {
                            imgPathList.add(pictureBeans.get(i).getPath());
                        }
                    }
                    map.put("images", MyUtils.getPictureString(imgPathList));
                }
                feedBackModel.goFeedBack(this, map);
            }
        });

        //adapter item点击，选择照片
        pictureSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (pictureBeans.get(position).getPath() == null) {
                selectAndChoosePic();
            } else {
                Intent intent = new Intent(this, ImgActivity.class);
                // Stored paths are what the upload callback returned, so the image base URL is
                // prefixed before viewing.
                intent.putExtra("imgPath", MyUrl.imgBaseUrl + pictureBeans.get(position).getPath());
                startActivity(intent);
            }
        });

        pictureSelectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.picture_recycle_item_delete) {
                // Removing a picture when four are shown leaves three real paths with no add cell,
                // so the check below restores the placeholder. When a placeholder was already
                // last, nothing is added.
                pictureBeans.remove(position);
                if (pictureBeans.get(pictureBeans.size() - 1).getPath() != null) {
                    pictureBeans.add(new PictureBean(null));
                }
                pictureSelectAdapter.notifyDataSetChanged();
            }
        });


        feedBackTypeRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clears every checked flag before setting one, which keeps the selection to a single
            // type.
            for (int i = 0; i < feedbackTypeRecycleBeans.size(); i++) {
                feedbackTypeRecycleBeans.get(i).setChecked(false);
            }
            feedbackTypeRecycleBeans.get(position).setChecked(true);
            problemType = feedbackTypeRecycleBeans.get(position).getValue();
            feedBackTypeRecycleAdapter.notifyDataSetChanged();

        });
    }


    /**
     * 选择并且打开相册
     */
    private void selectAndChoosePic() {
        // The remaining quota is derived from the list size, which counts the placeholder. For
        // example, one picture plus the placeholder gives a size of 2, so at most 3 more can be
        // chosen, four in total.
        PictureSelector.create(FeedbackActivity.this).openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .maxSelectNum(5 - pictureBeans.size())
                .minSelectNum(1)
                .imageSpanCount(3)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .compressQuality(60)
                .synOrAsy(false)
                .queryMaxFileSize(10)
                .minimumCompressSize(100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    //图片选中回调
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Each picked image is uploaded as its own multipart request under the
                        // form field "file", using the compressed copy. Each success arrives
                        // separately in onUploadSuccess.
                        for (int i = 0; i < result.size(); i++) {
                            File file = new File(result.get(i).getCompressPath());
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                            feedBackModel.goFeedBackFile(FeedbackActivity.this, part);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    @Override
    public void onFeedBackSuccess() {
        Toast.makeText(FeedbackActivity.this, "反馈成功", Toast.LENGTH_SHORT).show();
        FeedbackActivity.this.finish();
    }

    @Override
    public void onUploadSuccess(String imageUrl) {
        // Four pictures are already present when no placeholder is left, so the upload is not added.
        if (pictureBeans.get(pictureBeans.size() - 1).getPath() != null) {
            return;
        }
        // The upload is inserted just before the placeholder, so [A, add] becomes [A, B, add]. On
        // the fourth picture the size reaches 5 and the placeholder is removed, leaving [A, B, C,
        // D].
        pictureBeans.add(pictureBeans.size() - 1, new PictureBean(imageUrl));
        if (pictureBeans.size() == 5) {
            pictureBeans.remove(pictureBeans.size() - 1);
        }
        pictureSelectAdapter.notifyDataSetChanged();

    }

    @Override
    public void onGetFeedBackTypeSuccess(FeedbackTypeRecycleBean feedbackTypeRecycleBean) {
        // Replaces the type list wholesale, so checked flags from any earlier load are lost.
        feedbackTypeRecycleBeans.clear();
        feedbackTypeRecycleBeans.addAll(feedbackTypeRecycleBean.getRecords());
        feedBackTypeRecycleAdapter.notifyDataSetChanged();
    }
}

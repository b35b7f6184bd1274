/*
 * Lets the user pick one local video, shows one frame of it as a preview, and uploads it with a
 * title and the store id as a multipart request. PictureSelector returns the picked file and sets
 * upLoadFileBean. The commit button checks for a file, a non-empty title and the ticked agreement
 * box, then calls VideoUpLoadModel.upLoadVideo and disables itself. The model reports back through
 * VideoUpLoadNewsListener: on success a message is shown and the screen closes, and on failure the
 * button is enabled again with a listener that repeats the upload.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.bean.UpLoadFileBean;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.model.VideoUpLoadModel;
import com.beldebex.wipesstore.newsListener.VideoUpLoadNewsListener;
import com.beldebex.wipesstore.utils.GlideCacheEngine;
import com.beldebex.wipesstore.utils.GlideEngine;
import com.beldebex.wipesstore.view.MyApplication;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class VideoUpLoadActivity extends BaseActivity implements VideoUpLoadNewsListener {
    @BindView(R.id.video_up_load_img)
    ImageView videoUpLoadImg;
    @BindView(R.id.video_up_load_name)
    EditText videoUpLoadName;
    @BindView(R.id.video_up_load_commit)
    TextView videoUpLoadCommit;
    @BindView(R.id.video_up_load_cb)
    CheckBox videoUpLoadCb;
    @BindView(R.id.video_up_load_rule)
    TextView videoUpLoadRule;

    /**
     * Stays null until the picker returns a file that exists on disk; the commit handler treats
     * null as no video chosen.
     */
    UpLoadFileBean upLoadFileBean;
    VideoUpLoadModel videoUpLoadModel=new VideoUpLoadModel();
    /**
     * Read from the "storeId" extra and sent as the "shopId" part.
     */
    private String storeId;


    @Override
    protected void initView() {
        setTitle("上传视频");


    }

    @Override
    public void initData() {
        storeId = getIntent().getStringExtra("storeId");
    }

    @Override
    protected void initListener() {
        videoUpLoadImg.setOnClickListener(v -> {
            //选择视频
            selectAndChooseVideo();
        });

        videoUpLoadCommit.setOnClickListener(v->{

            // The checks run in order and only the first one that fails is reported; a title of
            // only spaces passes, because only the exact empty string is rejected.
            if (upLoadFileBean==null){
                Toast.makeText(VideoUpLoadActivity.this,"请选择视频",Toast.LENGTH_SHORT).show();
            }else if (videoUpLoadName.getText().toString().equals("")){
                Toast.makeText(VideoUpLoadActivity.this,"请填写视频名称",Toast.LENGTH_SHORT).show();
            }else if (!videoUpLoadCb.isChecked()){
                Toast.makeText(VideoUpLoadActivity.this,"请阅读免责声明",Toast.LENGTH_SHORT).show();
            }else {
                //构建对象
                RequestBody videoBody = RequestBody.create(okhttp3.MediaType.parse("video/mpeg4"), upLoadFileBean.getFile());
                // The file's own name becomes the uploaded filename, and the body is always marked
                // video/mpeg4 whatever the picked file is.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", upLoadFileBean.getFile().getName(), videoBody);//第一个：请求key ，第二个视频名称，第三个是请求体
                HashMap<String, RequestBody> param = new HashMap<>();
                // With a null media type, each text field is sent as a part with no Content-Type
                // header.
                param.put("title",RequestBody.create(null,videoUpLoadName.getText().toString()));
                param.put("shopId",RequestBody.create(null,storeId));



                videoUpLoadModel.upLoadVideo(VideoUpLoadActivity.this,param,part);


                // Turning clicks off stops a second submission while the request is pending; only
                // onUploadFail turns them back on.
                videoUpLoadCommit.setClickable(false);


                // Uses the application context, so the toast does not depend on this activity.
                Toast.makeText(MyApplication.context,"视频已上传中，请等待",Toast.LENGTH_SHORT).show();
            }
        });

        videoUpLoadRule.setOnClickListener(v->{
            startActivity(new Intent(this,WebActivity.class).putExtra("title","免责声明").putExtra("webUrl", MyUrl.videoMZSM));
        });

    }

    /**
     * Opens the gallery for videos only, with exactly one selection and a camera button;
     * queryMaxFileSize(30) limits the listed files to 30 MB, going by the library's unit comment.
     */
    private void selectAndChooseVideo() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll() 图片.ofImage() 视频.ofVideo() 音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())//缓存
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回 true
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮
                .compress(false)// 是否压缩 true or false
                .compressQuality(40)// 图片压缩质量 int
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .queryMaxFileSize(30)// 只查多少M以内的图片、视频、音频  单位M
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The path is used if that file exists, otherwise the real path. With one
                        // selection the loop runs once, and if neither file exists, upLoadFileBean
                        // keeps its earlier value.
                        for (int i = 0; i < result.size(); i++) {
                            if(new File(result.get(i).getPath()).exists()){
                                upLoadFileBean = new UpLoadFileBean(new File(result.get(i).getPath()), result.get(i).getPath());
                            }else if (new File(result.get(i).getRealPath()).exists()){
                                upLoadFileBean = new UpLoadFileBean(new File(result.get(i).getRealPath()),result.get(i).getRealPath());
                            }
                        }

                        // getNetVideoBitmap can return null, and setImageBitmap(null) then clears
                        // the preview.
                        if (upLoadFileBean != null) {
                            videoUpLoadImg.setImageBitmap(getNetVideoBitmap(upLoadFileBean.getFilePath()));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });


    }

    /**
     * 获取视频的一帧图片
     * @param videoUrl 视频地址
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        // Returns the frame picked by getFrameAtTime() with no arguments, or null when
        // setDataSource rejects the path with IllegalArgumentException. release sits in finally,
        // so the retriever is freed on both paths.
        Bitmap bitmap = null;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                //根据文件路径获取缩略图
                retriever.setDataSource(videoUrl);
                //获取代表帧图片
                bitmap = retriever.getFrameAtTime();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                retriever.release();
            }
        } catch (Throwable throwable) {
            // Any other Throwable, including one thrown by release, is rethrown as is, not
            // wrapped, so callers see the original exception type.
            throw rethrow(throwable);
        }
        return bitmap;
    }

    // 不包装地重新抛出异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_video_up_load;
    }

    @Override
    public void onUploadVideoSuccess() {
        // The application context keeps the toast showing after finish() closes the activity.
        Toast.makeText(MyApplication.context,"视频已上传成功,后台正在处理",Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onUploadFail() {
        // Turns the button back on and replaces the initListener handler with one that runs the
        // same three checks and upload but shows no "uploading" toast.
        videoUpLoadCommit.setClickable(true);

        videoUpLoadCommit.setOnClickListener(v->{

            if (upLoadFileBean==null){
                Toast.makeText(VideoUpLoadActivity.this,"请选择视频",Toast.LENGTH_SHORT).show();
            }else if (videoUpLoadName.getText().toString().equals("")){
                Toast.makeText(VideoUpLoadActivity.this,"请填写视频名称",Toast.LENGTH_SHORT).show();
            }else if (!videoUpLoadCb.isChecked()){
                Toast.makeText(VideoUpLoadActivity.this,"请阅读免责声明",Toast.LENGTH_SHORT).show();
            }else {
                //构建对象
                RequestBody videoBody = RequestBody.create(okhttp3.MediaType.parse("video/mpeg4"), upLoadFileBean.getFile());
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", upLoadFileBean.getFile().getName(), videoBody);//第一个：请求key ，第二个视频名称，第三个是请求体
                HashMap<String, RequestBody> param = new HashMap<>();
                param.put("title",RequestBody.create(null,videoUpLoadName.getText().toString()));
                param.put("shopId",RequestBody.create(null,storeId));
                // Each retry builds new request bodies from the current title and the file chosen
                // earlier.
                videoUpLoadModel.upLoadVideo(VideoUpLoadActivity.this,param,part);
                videoUpLoadCommit.setClickable(false);
            }
        });

    }
}

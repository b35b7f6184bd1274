/*
 * Plays the video whose address comes in the "videoUrl" extra in a VideoView with a media
 * controller, and also offers a static helper that grabs one frame from a video address as a
 * Bitmap.
 */
package com.beldebex.wipesstore.activity;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;

import java.io.IOException;
import java.util.HashMap;

public class VideoActivity extends BaseActivity {
    @BindView(R.id.video_player)
    VideoView videoPlayer;

    private String url;

    @Override
    protected int intiLayout() {
        return R.layout.activity_video;
    }

    @Override
    protected void initView() {
        setTitle("视频播放");
        // The extra must be present: Uri.parse throws on a null string.
        url = getIntent().getStringExtra("videoUrl");
        Uri uri = Uri.parse(url);
        MediaController controller = new MediaController(this);
        videoPlayer.setMediaController(controller);
        videoPlayer.setVideoURI(uri);
        videoPlayer.start();
        // Focus lets the media controller receive key events.
        videoPlayer.requestFocus();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {

    }
    /**
     * Synchronous: setDataSource and getFrameAtTime block while remote data is read. Passes an
     * empty header map, and returns null when setDataSource or frame lookup throws
     * IllegalArgumentException; the retriever is released in finally in every case.
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoUrl, new HashMap());
            //检索
            bitmap = retriever.getFrameAtTime();

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }
}

/*
 * Connects VideoUpLoadActivity's five view fields (preview image, title input, commit button,
 * agreement checkbox and rule link) to their layout ids and clears them in unbind. The
 * one-argument constructor looks them up under the activity's decor view, so the layout must
 * already be set. Each lookup is required and typed, so a missing id, or a view of another class,
 * fails at bind time with the field's name in the error message.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class VideoUpLoadActivity_ViewBinding implements Unbinder {
  private VideoUpLoadActivity target;

  @UiThread
  public VideoUpLoadActivity_ViewBinding(VideoUpLoadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoUpLoadActivity_ViewBinding(VideoUpLoadActivity target, View source) {
    this.target = target;

    target.videoUpLoadImg = Utils.findRequiredViewAsType(source, R.id.video_up_load_img, "field 'videoUpLoadImg'", ImageView.class);
    target.videoUpLoadName = Utils.findRequiredViewAsType(source, R.id.video_up_load_name, "field 'videoUpLoadName'", EditText.class);
    target.videoUpLoadCommit = Utils.findRequiredViewAsType(source, R.id.video_up_load_commit, "field 'videoUpLoadCommit'", TextView.class);
    target.videoUpLoadCb = Utils.findRequiredViewAsType(source, R.id.video_up_load_cb, "field 'videoUpLoadCb'", CheckBox.class);
    target.videoUpLoadRule = Utils.findRequiredViewAsType(source, R.id.video_up_load_rule, "field 'videoUpLoadRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoUpLoadActivity target = this.target;
    // Clearing target before the fields makes unbind a one-time call; a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoUpLoadImg = null;
    target.videoUpLoadName = null;
    target.videoUpLoadCommit = null;
    target.videoUpLoadCb = null;
    target.videoUpLoadRule = null;
  }
}

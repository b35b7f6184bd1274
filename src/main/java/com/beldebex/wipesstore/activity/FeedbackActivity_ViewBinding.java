/*
 * Connects FeedbackActivity to its layout by finding four required views under a root view: two
 * RecyclerViews, the submit TextView and the content EditText. It assigns each to the matching
 * activity field. unbind clears every one of these references and may run only once.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // With no root given, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.feedbackRecycle = Utils.findRequiredViewAsType(source, R.id.feedback_recycle, "field 'feedbackRecycle'", RecyclerView.class);
    target.feedbackCommit = Utils.findRequiredViewAsType(source, R.id.feedback_commit, "field 'feedbackCommit'", TextView.class);
    target.feedbackContent = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'feedbackContent'", EditText.class);
    target.feedBackTypeRecycle = Utils.findRequiredViewAsType(source, R.id.feedback_type_recycle, "field 'feedBackTypeRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // target is nulled on the first call, so any later unbind throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackRecycle = null;
    target.feedbackCommit = null;
    target.feedbackContent = null;
    target.feedBackTypeRecycle = null;
  }
}

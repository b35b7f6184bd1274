/*
 * Callbacks for a feedback success, an uploaded image URL as a String, and a
 * FeedbackTypeRecycleBean result.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.FeedbackTypeRecycleBean;

public interface FeedBackNewsListener {

    void onFeedBackSuccess();

    void onUploadSuccess(String imageUrl);

    void onGetFeedBackTypeSuccess(FeedbackTypeRecycleBean feedbackTypeRecycleBean);
}

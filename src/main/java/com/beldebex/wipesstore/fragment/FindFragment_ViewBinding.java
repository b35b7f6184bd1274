/*
 * ButterKnife binding for FindFragment. The constructor looks up each required view, casts it to
 * its field's type and assigns it, and hooks the notice detail view to onViewClick. unbind
 * reverses this by clearing the fields and detaching that listener.
 */
package com.beldebex.wipesstore.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  /**
   * Kept so that unbind can remove the click listener, since the fragment has no field for this
   * view.
   */
  private View findRecycleHeaderNoticeDetailView;

  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    target.findRecycleHeaderStatusBar = Utils.findRequiredView(source, R.id.find_recycle_header_status_bar, "field 'findRecycleHeaderStatusBar'");
    target.findRecycleHeaderBanner = Utils.findRequiredViewAsType(source, R.id.find_recycle_header_banner, "field 'findRecycleHeaderBanner'", ConvenientBanner.class);
    target.findRecycleHeaderTab = Utils.findRequiredViewAsType(source, R.id.find_recycle_header_tab, "field 'findRecycleHeaderTab'", TabLayout.class);
    target.findRecycleHeaderVp = Utils.findRequiredViewAsType(source, R.id.find_recycle_header_vp, "field 'findRecycleHeaderVp'", ViewPager.class);
    target.findRecycleHeaderNoticeRl = Utils.findRequiredViewAsType(source, R.id.find_recycle_header_notice_rl, "field 'findRecycleHeaderNoticeRl'", RelativeLayout.class);
    target.findRecycleHeaderNoticeTitle = Utils.findRequiredViewAsType(source, R.id.find_recycle_header_notice_title, "field 'findRecycleHeaderNoticeTitle'", TextView.class);
    // This view is needed only for its click, so it is looked up without a cast. The description
    // names the method in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.find_recycle_header_notice_detail, "method 'onViewClick'");
    findRecycleHeaderNoticeDetailView = view;
    // DebouncingOnClickListener drops a repeat click that comes while an earlier one is pending,
    // so a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    // A second call throws, since the first already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findRecycleHeaderStatusBar = null;
    target.findRecycleHeaderBanner = null;
    target.findRecycleHeaderTab = null;
    target.findRecycleHeaderVp = null;
    target.findRecycleHeaderNoticeRl = null;
    target.findRecycleHeaderNoticeTitle = null;

    // Detaching the listener drops its reference to the fragment.
    findRecycleHeaderNoticeDetailView.setOnClickListener(null);
    findRecycleHeaderNoticeDetailView = null;
  }
}

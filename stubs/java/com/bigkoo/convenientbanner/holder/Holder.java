// Stand-in for ConvenientBanner 2.0.x Holder (not served): makes one page's view and fills it with its data.
// Written from the callers.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}

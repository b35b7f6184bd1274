/*
 * Spaces list items in two alternating columns by layout position.
 */
package com.beldebex.wipesstore.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beldebex.wipesstore.utils.DensityUtil;

public class FindSpacesItemDecoration extends RecyclerView.ItemDecoration{

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The super call sets the rect to zero, so sides not set below stay 0: even positions get
        // a 15dp left edge and odd positions a 5dp left and 15dp right edge, which gives 15dp
        // outer margins and a 5dp gap between the columns.
        super.getItemOffsets(outRect, view, parent, state);
        //0,2,4左
        if(parent.getChildLayoutPosition(view) % 2 == 0){
            outRect.left= DensityUtil.dp2px(15);
            outRect.top=DensityUtil.dp2px(5);
        }else if(parent.getChildLayoutPosition(view) % 2 != 0){
            outRect.left=DensityUtil.dp2px(5);
            outRect.top=DensityUtil.dp2px(5);
            outRect.right=DensityUtil.dp2px(15);
        }
    }
}

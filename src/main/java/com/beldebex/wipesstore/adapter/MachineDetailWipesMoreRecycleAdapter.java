/*
 * Binds the wipes specification rows on the device detail screen, showing each spec's title,
 * sizes, share, price, humidity and temperature. Two adapter-wide flags set by the owner decide
 * which controls appear: canCompile shows the show and hide buttons, and isUpDate shows the edit
 * layout. The flags are read only while a row is bound, so after a setter call the owner must
 * refresh the list before existing rows change. The makeView helpers hide the row of any field
 * whose value is null and report whether the value was present.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.MachineDetailBean;

import java.util.List;

//设备详情湿巾规格列表适配器
public class MachineDetailWipesMoreRecycleAdapter extends BaseQuickAdapter<MachineDetailBean.SpecDataBean.SpecListBean, BaseViewHolder> {

    /**
     * Applies to every row at once and controls the visibility of the show and hide buttons.
     */
    private boolean canCompile;
    /**
     * Applies to every row at once and controls the visibility of the edit layout.
     */
    private boolean isUpDate;

    public MachineDetailWipesMoreRecycleAdapter(int layoutResId, List<MachineDetailBean.SpecDataBean.SpecListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MachineDetailBean.SpecDataBean.SpecListBean item) {
        // All four buttons are forwarded to the adapter's child-click listener, which tells them
        // apart by view id.
        helper.addOnClickListener(R.id.wipes_spec_compile);
        helper.addOnClickListener(R.id.wipes_spec_delete);
        helper.addOnClickListener(R.id.wipes_spec_show_ll);
        helper.addOnClickListener(R.id.wipes_spec_hide_ll);

        LinearLayout showLl = helper.getView(R.id.wipes_spec_show_ll);
        LinearLayout hideLl = helper.getView(R.id.wipes_spec_hide_ll);
        if (canCompile) {
            showLl.setVisibility(View.VISIBLE);
            hideLl.setVisibility(View.VISIBLE);
        } else {
            showLl.setVisibility(View.GONE);
            hideLl.setVisibility(View.GONE);
        }

        LinearLayout compileLl = helper.getView(R.id.wipes_spec_compile_ll);
        if (isUpDate) {
            compileLl.setVisibility(View.VISIBLE);
        } else {
            compileLl.setVisibility(View.GONE);
        }

        // A String title selects the String overload, which hides the name view and yields empty
        // text when the title is null.
        helper.setText(R.id.wipes_spec_name, makeView((TextView) helper.getView(R.id.wipes_spec_name), item.getTitle()));
        // The boolean overload hides the field's row when the value is null, and the ternary then
        // supplies empty text; otherwise the text is the shown value with its unit appended.
        helper.setText(R.id.wipes_spec_big_length, makeView((LinearLayout) helper.getView(R.id.wipes_spec_big_length_ll), item.getBigLength()) ? item.getBigLength().getShowValue() + item.getBigLength().getUnit() : "");
        helper.setText(R.id.wipes_spec_small_length, makeView((LinearLayout) helper.getView(R.id.wipes_spec_small_length_ll), item.getSmallLength()) ? item.getSmallLength().getShowValue() + item.getSmallLength().getUnit() : "");
        // Which makeView overload runs depends on the declared type of the share value; the String
        // overload passes the value through unchanged, and either result gets the 元 suffix.
        helper.setText(R.id.wipes_spec_ratio, makeView((LinearLayout) helper.getView(R.id.wipes_spec_ratio_ll), item.getAgentShare()) + "元");
        helper.setText(R.id.wipes_spec_price, makeView((LinearLayout) helper.getView(R.id.wipes_spec_price_ll), item.getPrice()) + "元");
        helper.setText(R.id.wipes_spec_water_ratio, makeView((LinearLayout) helper.getView(R.id.wipes_spec_water_ratio_ll), item.getHumidity()) ? item.getHumidity().getShowValue() + item.getHumidity().getUnit() : "");
        helper.setText(R.id.wipes_spec_temperature, makeView((LinearLayout) helper.getView(R.id.wipes_spec_temperature_ll), item.getTemperature()) ? item.getTemperature().getShowValue() + item.getTemperature().getUnit() : "");
    }

    public boolean isCanCompile() {
        return canCompile;
    }

    public void setCanCompile(boolean canCompile) {
        this.canCompile = canCompile;
    }

    public boolean isUpDate() {
        return isUpDate;
    }

    public void setUpDate(boolean upDate) {
        isUpDate = upDate;
    }

    /**
     * Shows the view and returns the string when it is non-null; otherwise hides the view and
     * returns an empty string, so setText never receives null.
     */
    private String makeView(View v, String str) {
        if (str != null) {
            v.setVisibility(View.VISIBLE);
            return str;
        } else {
            v.setVisibility(View.GONE);
            return "";
        }
    }

    /**
     * Shows or hides the view according to whether the value is non-null and returns that result,
     * so callers can choose between formatted text and an empty string.
     */
    private boolean makeView(View v, Object o) {
        if (o != null) {
            v.setVisibility(View.VISIBLE);
            return true;
        } else {
            v.setVisibility(View.GONE);
            return false;
        }
    }
}

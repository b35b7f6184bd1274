/*
 * Binds the machine ranking rows, each showing a title, a device count with the 台 unit, its share
 * of the overall total as a percentage and a progress bar scaled to that total. The total is
 * adapter-wide state set through setAllNumber. It must be an integer string before rows are bound,
 * because the bar parses it and every percentage divides by it.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.StatementMachineRankBean;

import java.math.BigDecimal;
import java.util.List;

public class MachineStatementRankRecycleAdapter extends BaseQuickAdapter<StatementMachineRankBean.DataBean, BaseViewHolder> {

    /**
     * Stays "0" until it is set, which gives every row 0.00% and a bar with a maximum of 0.
     */
    private String allNumber = "0";

    public MachineStatementRankRecycleAdapter(int layoutResId, List<StatementMachineRankBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatementMachineRankBean.DataBean item) {
        helper.setText(R.id.machine_statement_rank_recycle_item_title, item.getTitle());
        helper.setText(R.id.machine_statement_rank_recycle_item_percent, "（" + calculate(allNumber, item.getTotalNumber()) + "%）");

        helper.setText(R.id.machine_statement_rank_recycle_item_number, item.getTotalNumber() + "台");

        ProgressBar progressBar = helper.getView(R.id.machine_statement_rank_recycle_item_progress);
        progressBar.setMax(Integer.parseInt(allNumber));
        progressBar.setProgress(Integer.parseInt(item.getTotalNumber()));
    }

    //计算part占total的百分比，保留两位小数
    private String calculate(String total, String part) {
        // A zero total returns 0.00 directly, which avoids a division by zero in BigDecimal.
        if (Double.parseDouble(total) == 0) {
            return "0.00";
        }
        BigDecimal partValue = new BigDecimal(part);
        BigDecimal totalValue = new BigDecimal(total);
        // Divides to five decimals before scaling, so part 3 of total 8 gives 0.37500, then
        // 37.50000, then 37.50 after rounding half up to two places.
        BigDecimal quotient = partValue.divide(totalValue, 5, BigDecimal.ROUND_HALF_UP);
        quotient = quotient.multiply(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_UP);
        return quotient.toString();
    }

    /**
     * Call this before the list is refreshed; rows already bound keep the percentages computed
     * from the old total.
     */
    public void setAllNumber(String allNumber) {
        this.allNumber = allNumber;
    }
}

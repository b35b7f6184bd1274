/*
 * Binds each ranking row with a title, a shop count, and that count's share of a total. The total
 * lives in allNumber, which is set through setAllNumber and read at every bind, so rows bound
 * before it is set use "0". calculate turns the share into a two-decimal percentage, and a
 * progress bar also draws it, with the total as its maximum.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.StatementMachineRankBean;

import java.math.BigDecimal;
import java.util.List;

public class MachineStatementStoreRankRecycleAdapter extends BaseQuickAdapter<StatementMachineRankBean.DataBean, BaseViewHolder> {

    /**
     * Total shop count as a string. It must parse as an integer because it becomes the progress
     * bar maximum, although calculate alone would also accept decimals.
     */
    private String allNumber="0";

    public MachineStatementStoreRankRecycleAdapter(int layoutResId, List<StatementMachineRankBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, StatementMachineRankBean.DataBean item) {
        helper.setText(R.id.machine_statement_rank_recycle_item_title,item.getTitle());
        // With allNumber "8" and shop number "2", 2/8 gives 0.25000, times 100 and scaled to 2
        // places gives 25.00, which is shown as （25.00%）.
        helper.setText(R.id.machine_statement_rank_recycle_item_percent,"（"+calculate(allNumber, item.getShopNumber())+"%）");
        helper.setText(R.id.machine_statement_rank_recycle_item_number,item.getShopNumber()+"家");

        ProgressBar progressBar=helper.getView(R.id.machine_statement_rank_recycle_item_progress);
        progressBar.setMax(Integer.parseInt(allNumber));
        progressBar.setProgress(Integer.parseInt(item.getShopNumber()));
    }

    /**
     * Returns part as a percentage of total: divides to 5 places, multiplies by 100, then rounds
     * half-up to 2 places. For example, part=1 and total=3 gives 0.33333, then 33.33.
     */
    private String calculate(String total,String part) {
        BigDecimal partValue = new BigDecimal(part);
        BigDecimal totalValue = new BigDecimal(total);
        if (totalValue.signum() == 0) {
            return "0.00";
        }
        return partValue.divide(totalValue,5,BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100"))
                .setScale(2,BigDecimal.ROUND_HALF_UP).toString();
    }

    public void setAllNumber(String allNumber) {
        this.allNumber = allNumber;
    }
}

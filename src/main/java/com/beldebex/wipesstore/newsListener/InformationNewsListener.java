/*
 * Callback interface for information data, with a separate void method for each result: a count, a
 * plain list, a paged detail wrapper, and a read signal that carries no data.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.InformationDetailRecycleBean;
import com.beldebex.wipesstore.bean.InformationRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;

import java.util.List;

public interface InformationNewsListener {

    /**
     * The count arrives as a primitive int, so it can never be null.
     */
    void onGetInformationNumberSuccess(int total);

    void onGetInformationListSuccess(List<InformationRecycleBean> informationList);

    void onGetInformationDetailSuccess(MyPageBean<InformationDetailRecycleBean> informationDetailList);

    void onReadSuccess();
}

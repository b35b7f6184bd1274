/*
 * Single-method callback interface that hands over one LogisticsInformationBean result.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.LogisticsInformationBean;

public interface LogisticsInformationNewsListener {

    void onGetLogisticsSuccess(LogisticsInformationBean logisticsInformation);

}

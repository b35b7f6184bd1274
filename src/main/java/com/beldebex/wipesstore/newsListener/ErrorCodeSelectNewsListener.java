/*
 * Single callback that delivers the error code list as NormalMapBean items.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.NormalMapBean;

import java.util.List;

public interface ErrorCodeSelectNewsListener {
    void onGetErrorCodeSuccess(List<NormalMapBean> errorCodeList);
}

/*
 * Callback interface for maintenance staff. The default arrives as one nested RecordsBean and the
 * list as a whole MaintenanceManManageRecycleBean, while add, change and delete carry no data.
 */
package com.beldebex.wipesstore.newsListener;

import com.beldebex.wipesstore.bean.MaintenanceManManageRecycleBean;

public interface MaintenanceManManageNewsListener {
    void onGetDefaultSuccess(MaintenanceManManageRecycleBean.RecordsBean maintenanceMan);

    void onGetMaintenanceManListSuccess(MaintenanceManManageRecycleBean maintenanceManList);

    void onAddMaintenanceManSuccess();

    void onChangeDefaultSuccess();

    void onDeleteMaintenanceManSuccess();
}

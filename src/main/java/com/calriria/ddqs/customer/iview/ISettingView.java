/*
 * Callbacks for a settings view: customer info, its update, logout, and setting a
 * distribution-proof flag.
 */
package com.calriria.ddqs.customer.iview;

import com.calriria.ddqs.customer.base.IBaseView;
import com.calriria.ddqs.customer.bean.CustomerInfoRequestBean;

public interface ISettingView extends IBaseView {
    /**
     * type is handed back with the info so one callback can serve several requests that load the
     * same data.
     */
    void customerInfoSuccess(CustomerInfoRequestBean requestBean,int type);

    void customerUpdateSuccess();

    void customerLogoutSuccess();

    void customerLogoutFail();

    void onUpdateDistributionProveFlagFail();

    void onUpdateDistributionProveFlagSuccess();
}

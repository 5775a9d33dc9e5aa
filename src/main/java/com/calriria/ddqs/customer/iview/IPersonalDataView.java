/*
 * Callbacks for loading and updating customer info and for logout; only logout has a failure
 * callback, and it carries no message.
 */
package com.calriria.ddqs.customer.iview;

import com.calriria.ddqs.customer.base.IBaseView;
import com.calriria.ddqs.customer.bean.CustomerInfoRequestBean;

public interface IPersonalDataView extends IBaseView {
    void customerInfoSuccess(CustomerInfoRequestBean requestBean);

    void customerUpdateSuccess();

    void customerLogoutSuccess();

    void customerLogoutFail();
}

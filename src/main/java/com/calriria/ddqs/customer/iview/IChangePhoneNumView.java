/*
 * Two parameterless success callbacks; the view learns only that each step finished, with no
 * result data.
 */
package com.calriria.ddqs.customer.iview;

import com.calriria.ddqs.customer.base.IBaseView;

public interface IChangePhoneNumView extends IBaseView {
    void customerUpdateSuccess();

    void smsSuccess();
}

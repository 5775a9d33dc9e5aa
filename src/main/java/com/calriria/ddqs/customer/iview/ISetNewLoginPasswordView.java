/*
 * One parameterless callback signalling that the password change succeeded.
 */
package com.calriria.ddqs.customer.iview;

import com.calriria.ddqs.customer.base.IBaseView;

public interface ISetNewLoginPasswordView extends IBaseView {
    void modifyPasswordSuccess();
}

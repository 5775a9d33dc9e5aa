package com.calriria.ddqs.customer.activity;

import com.calriria.ddqs.customer.view.dialog.DialogForBusinessType;

/**
 * Save listener of the ledger type picker: hands the picked type to its BalanceListActivity.
 */
public final class BusinessTypeSaveListener implements DialogForBusinessType.OnSaveListener {
    private final BalanceListActivity balanceListActivity;

    public BusinessTypeSaveListener(BalanceListActivity balanceListActivity) {
        this.balanceListActivity = balanceListActivity;
    }

    @Override
    public void onSave(int businessType) {
        BalanceListActivity.dispatchBusinessTypeItemClick(balanceListActivity, businessType);
    }
}

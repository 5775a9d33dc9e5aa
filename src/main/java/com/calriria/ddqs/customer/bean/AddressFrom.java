package com.calriria.ddqs.customer.bean;

/** Mode of the address pages: add, edit or pick a pickup (From) or receiving (To) address, or set the default one. */
public enum AddressFrom {
    AddFromAddress(1),
    AddToAddress(2),
    EditFromAddress(3),
    EditToAddress(4),
    SelectFromAddress(5),
    SelectToAddress(6),
    SetDefaultAddress(7);

    private final int from;

    AddressFrom(int from) {
        this.from = from;
    }

    public int getFrom() {
        return from;
    }
}

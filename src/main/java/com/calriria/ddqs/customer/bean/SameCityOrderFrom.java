package com.calriria.ddqs.customer.bean;

/** How an order form was opened: with a pickup and/or receiving address, from an entry button, or to copy an order. */
public enum SameCityOrderFrom {
    From_FromAddress(1),
    From_ToAddress(2),
    From_FromAndToAddress(3),
    From_CopyOrder(4),
    From_CameraOrder_Entrance(5),
    From_CopyOrder_CameraOrder(6),
    From_BatchOder_Entrance(7),
    From_CopyOrder_BatchOrder(8);

    private final int from;

    SameCityOrderFrom(int from) {
        this.from = from;
    }

    public int getFrom() {
        return from;
    }
}

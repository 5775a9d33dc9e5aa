package com.calriria.ddqs.customer.bean;

/** Kind of order as the server codes it: normal, photo (camera) or batch. */
public enum OrderCreationType {
    NormalOrder(1),
    CameraOrder(2),
    BatchOrder(3);

    private final int type;

    OrderCreationType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

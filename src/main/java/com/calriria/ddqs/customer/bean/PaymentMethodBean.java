package com.calriria.ddqs.customer.bean;

import java.util.List;

/** The payment channels offered for a payment. */
public class PaymentMethodBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One payment channel: WALLET, WECHAT_APP or WECHAT_H5, with its display name. */
    public static class ListBean {
        private String channelTypeEnum;
        private String channelName;

        public String getChannelTypeEnum() {
            return channelTypeEnum;
        }

        public void setChannelTypeEnum(String channelTypeEnum) {
            this.channelTypeEnum = channelTypeEnum;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }
    }
}

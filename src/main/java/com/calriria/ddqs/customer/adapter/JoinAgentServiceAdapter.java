package com.calriria.ddqs.customer.adapter;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.bean.AgentServiceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Rows of the service providers a customer can join: the name and a "加入" button, whose taps go to
 * the adapter's OnItemChildClickListener.
 */
public class JoinAgentServiceAdapter extends BaseQuickAdapter<AgentServiceBean, BaseViewHolder> {

    public JoinAgentServiceAdapter(List<AgentServiceBean> data) {
        super(R.layout.join_agent_service_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentServiceBean item) {
        helper.setText(R.id.agentNameTextView, item.getName());
        helper.addOnClickListener(R.id.joinBtn);
    }
}

/*
 * Renders selectable goods entries, each an icon and a name in a framed row, and reports taps on
 * them. getConvertView reads the name, the selection flag and two icon strings from the bean at
 * the position. The selected flag alone picks the text colour, the border drawable and which icon
 * GlideHelper loads. The adapter never flips that flag: a tap only forwards the bean and position
 * to the OnCommonAdapterItemClickListener, and a row looks different only after its bean changes
 * and the row is bound again.
 */
package com.calriria.ddqs.customer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.IBaseAdapter;
import com.calriria.ddqs.customer.base.ViewHolder;
import com.calriria.ddqs.customer.bean.ExpressOrderBaseGoodsListRequestBean;
import com.calriria.ddqs.customer.glide.GlideHelper;

import java.util.List;

public final class GoodsInfoSelectAdapter extends IBaseAdapter<ExpressOrderBaseGoodsListRequestBean> {

    /**
     * Both colours are resolved once in the constructor so binding does no resource lookup or
     * parsing: selected uses the theme_color resource, normal uses the fixed #333333 grey.
     */
    private int selectedColor;
    private int normalColor;

    public GoodsInfoSelectAdapter(Context context, List<? extends ExpressOrderBaseGoodsListRequestBean> list) {
        super(context, (List<ExpressOrderBaseGoodsListRequestBean>) list, R.layout.goods_info_select_adapter);
        selectedColor = ContextCompat.getColor(context, R.color.theme_color);
        normalColor = Color.parseColor("#333333");
    }

    @Override
    public void getConvertView(View convertView, final List<ExpressOrderBaseGoodsListRequestBean> list, final int position) {
        LinearLayoutCompat itemView = ViewHolder.getView(convertView, R.id.itemView);
        ImageView iconImageView = ViewHolder.getView(convertView, R.id.iconImageView);
        TextView nameText = ViewHolder.getView(convertView, R.id.nameText);
        ExpressOrderBaseGoodsListRequestBean expressOrderBaseGoodsListRequestBean = list.get(position);

        String name = expressOrderBaseGoodsListRequestBean.getName();
        boolean selected = expressOrderBaseGoodsListRequestBean.isSelected();
        String icon = expressOrderBaseGoodsListRequestBean.getIcon();
        String activeIcon = expressOrderBaseGoodsListRequestBean.getActiveIcon();

        // Every bind sets all three looks (text colour, background and icon) from the flag, so a
        // recycled row that showed a selected entry before keeps no leftover highlight.
        nameText.setText(name);
        nameText.setTextColor(selected?selectedColor:normalColor);

        itemView.setBackgroundResource(selected?R.drawable.bg_transparent_edge_theme_color_c4:R.drawable.bg_body_transparent_edge_gray_c4);

        if(selected){
            GlideHelper.displayFilterTrans(iconImageView,activeIcon,1);
        }else{
            GlideHelper.displayFilterTransNone(iconImageView,icon,1);
        }

        convertView.setOnClickListener(view -> {
            if (onCommonAdapterItemClickListener != null) {
                onCommonAdapterItemClickListener.onItemClick(expressOrderBaseGoodsListRequestBean, position);
            }
        });

    }

    /**
     * The click lambda reads this field at tap time, so it may be set before or after the list is
     * shown; while it is null, taps are ignored.
     */
    private OnCommonAdapterItemClickListener<ExpressOrderBaseGoodsListRequestBean> onCommonAdapterItemClickListener;

    public OnCommonAdapterItemClickListener<ExpressOrderBaseGoodsListRequestBean> getOnCommonAdapterItemClickListener() {
        return onCommonAdapterItemClickListener;
    }

    public void setOnCommonAdapterItemClickListener(OnCommonAdapterItemClickListener<ExpressOrderBaseGoodsListRequestBean> onCommonAdapterItemClickListener) {
        this.onCommonAdapterItemClickListener = onCommonAdapterItemClickListener;
    }
}

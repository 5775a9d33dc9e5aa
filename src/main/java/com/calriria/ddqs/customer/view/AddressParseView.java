package com.calriria.ddqs.customer.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.dialog.DialogHelper;
import com.calriria.ddqs.customer.dialog.OnCommonDialogListener;
import com.calriria.ddqs.customer.listener.OnAddressParseViewListener;
import com.calriria.ddqs.customer.order.address.LocalAddressInfo;
import com.calriria.ddqs.customer.utils.PrefHelper;
import com.calriria.ddqs.customer.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 智能填写: splits a pasted text such as "张三 13800138000 广州市天河区天河路208号 3楼" into name, phone
 * (with extension), address and room, shows it for confirmation and hands it to the listener.
 */
public final class AddressParseView extends BaseKotlinRelativeLayout {
    /** A mobile number or a landline with its area code, optionally followed by an extension. */
    private static final Pattern PHONE = Pattern.compile("(?<!\\d)(1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8})(?:(?:-|转|,|，)(\\d{1,6}))?(?!\\d)");
    /** Labels pasted along with the values, e.g. "收件人：". */
    private static final Pattern LABEL = Pattern.compile("(收货人|收件人|寄件人|联系人|姓名|联系电话|手机号码|手机号|手机|电话|详细地址|收货地址|所在地区|地址)[:：]?");
    private static final Pattern NAME = Pattern.compile("[\\u4e00-\\u9fa5·]{2,5}|[A-Za-z]{2,20}");
    /** Endings of place words, which names do not have. */
    private static final Pattern PLACE = Pattern.compile(".*(省|市|区|县|镇|乡|村|路|街|道|巷|弄|号|楼|室|栋|座|层|城|场|园|站|店|馆|院|厦|中心|小区)");
    /** Room, floor or building parts that follow the street address, e.g. "3楼", "1201". */
    private static final Pattern ROOM = Pattern.compile("[\\dA-Za-z-]+|.*(楼|室|层|栋|座|单元|房)");
    /** A street number with more text glued after it: "天河路208号3楼". */
    private static final Pattern STREET_NUMBER = Pattern.compile("(.*[路街道巷弄里].*?\\d+号)(.+)");

    private OnAddressParseViewListener onAddressParseViewListener;

    public AddressParseView(Context context) {
        super(context);
        init();
    }

    public AddressParseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.address_parse_view;
    }

    /** Text copied since the last time is offered once in the box. */
    @Override
    public void initViews() {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        CharSequence copied = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
        if (!TextUtils.isEmpty(copied) && !copied.toString().equals(PrefHelper.Companion.getLastPasteContent())) {
            PrefHelper.Companion.setLastPasteContent(copied.toString());
            ((EditText) findViewById(R.id.parseEditText)).setText(copied);
        }
    }

    @Override
    public void initListeners() {
        findViewById(R.id.parseBtn).setOnClickListener(view -> {
            LocalAddressInfo info = parse(String.valueOf(((EditText) findViewById(R.id.parseEditText)).getText()));
            if (info == null) {
                ToastHelper.Companion.showToastCustom(getContext(), "未识别到姓名、电话或地址");
                return;
            }
            DialogHelper.Companion.showAddressParseResultDialog(getContext(), info, new OnCommonDialogListener() {
                @Override
                public void onRightBtnClick() {
                    if (onAddressParseViewListener != null) onAddressParseViewListener.onSuccess(info);
                }
            });
        });
    }

    public void setOnAddressParseViewListener(OnAddressParseViewListener onAddressParseViewListener) {
        this.onAddressParseViewListener = onAddressParseViewListener;
    }

    /** Null when the text holds no name, phone or address. */
    static LocalAddressInfo parse(String text) {
        LocalAddressInfo info = new LocalAddressInfo();
        String rest = LABEL.matcher(text).replaceAll(" ");
        Matcher phone = PHONE.matcher(rest);
        if (phone.find()) {
            info.setPhone(phone.group(1));
            info.setExtension(phone.group(2));
            rest = rest.substring(0, phone.start()) + " " + rest.substring(phone.end());
        }
        List<String> parts = new ArrayList<>();
        for (String part : rest.split("[\\s,，;；、|]+")) {
            if (part.isEmpty()) continue;
            if (info.getName() == null && NAME.matcher(part).matches() && !PLACE.matcher(part).matches()) {
                info.setName(part);
            } else {
                parts.add(part);
            }
        }
        // Trailing room parts become addressExtra; at least one part stays the address.
        int end = parts.size();
        while (end > 1 && ROOM.matcher(parts.get(end - 1)).matches()) end--;
        String address = TextUtils.join("", parts.subList(0, end));
        String extra = TextUtils.join("", parts.subList(end, parts.size()));
        Matcher street = STREET_NUMBER.matcher(address);
        if (extra.isEmpty() && street.matches()) {
            address = street.group(1);
            extra = street.group(2);
        }
        if (address.isEmpty() && info.getName() == null && info.getPhone() == null) return null;
        info.setAddress(address);
        info.setAddressExtra(extra);
        return info;
    }
}

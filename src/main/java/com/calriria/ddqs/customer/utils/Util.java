package com.calriria.ddqs.customer.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.TimeZone;

/**
 * Money, device and app helpers. Amounts travel in fen (1/100 yuan) as text.
 */
public final class Util {
    private Util() {
    }

    /** Fen to yuan with two decimals: "1250" gives "12.50"; empty or bad text gives "0.00". */
    public static String changeF2Y(String fen) {
        return yuan(fen).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Fen to yuan without trailing zeros: "1250" gives "12.5", "1200" gives "12". */
    public static String changeF2YTrimLastZero(String fen) {
        BigDecimal yuan = yuan(fen);
        return yuan.signum() == 0 ? "0" : yuan.stripTrailingZeros().toPlainString();
    }

    /** Recharge amounts are shown like other amounts without trailing zeros. */
    public static String changeF2YRecharge(String fen) {
        return changeF2YTrimLastZero(fen);
    }

    private static BigDecimal yuan(String fen) {
        try {
            return new BigDecimal(fen.trim()).movePointLeft(2);
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    public static float dip2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }

    /** The device's offset from GMT, e.g. "GMT+08:00". */
    public static String getGMTTimeZone() {
        int minutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        return String.format(java.util.Locale.US, "GMT%s%02d:%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60);
    }

    /** Black-on-white QR code of {@code content}, 400 px square; null if it cannot be encoded. */
    public static Bitmap generateQrCode(String content) {
        int size = 400;
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }

    /** Opens the dialer with the number filled in. */
    public static void callPhone(Context context, String phone) {
        if (context == null || phone == null || phone.isEmpty()) return;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

// Stand-in for the omfine updater library's update screen, written for this project from how the
// app calls it: shows the new version's title and text (extras "title", "content") with an update
// and a cancel button, the library's click listener on each. e() downloads "apkUrl" into the cache
// folder; installing the package is the device's part, so the stand-in only says where it is.
package com.omfine.app.update.ui;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import app.download.DownloadState;
import app.update.UpdateClickListener;

public class UpdateAppActivity extends Activity {
    /** The screen's texts: l is the update button's text while it downloads. */
    public static final class UiConfig {
        public String l = "正在下载…";
    }

    /** The update's settings: e is a forced update, whose cancel ends the app. */
    public static final class UpdateConfig {
        public boolean e;
    }

    private final UiConfig ui = new UiConfig();
    private final UpdateConfig config = new UpdateConfig();
    /** The update button. */
    public View c;
    private TextView content;

    public UiConfig f() {
        return ui;
    }

    public UpdateConfig g() {
        return config;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config.e = getIntent().getBooleanExtra("force", false);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 48);
        TextView title = new TextView(this);
        title.setTextSize(20);
        title.setText(getIntent().getStringExtra("title"));
        root.addView(title);
        content = new TextView(this);
        content.setText(getIntent().getStringExtra("content"));
        root.addView(content);
        c = button(root, "立即更新", 1);
        button(root, "取消", 0);
        setContentView(root);
    }

    private Button button(LinearLayout root, String text, int action) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(new UpdateClickListener(this, action));
        root.addView(button);
        return button;
    }

    /** Downloads the package in the background. */
    public void e() {
        DownloadState.isDownloading = true;
        File apk = new File(getCacheDir(), "update.apk");
        String url = getIntent().getStringExtra("apkUrl");
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                runOnUiThread(() -> install(apk));
            } catch (IOException e) {
                runOnUiThread(() -> {
                    ((TextView) c).setText("立即更新");
                    Toast.makeText(this, "下载失败，请重试", Toast.LENGTH_SHORT).show();
                });
            } finally {
                DownloadState.isDownloading = false;
            }
        }).start();
    }

    private void install(File apk) {
        ((TextView) c).setText("下载完成");
        content.append("\n\n安装包已下载：" + apk.getPath() + "（" + apk.length() + " 字节）。安装由设备完成，这里不安装。");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1001 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) e();
    }
}

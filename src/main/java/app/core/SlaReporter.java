/*
 * Each instance holds two untyped slots whose meaning is set by the constructor used, and the
 * methods that read them cast them back to the types that constructor stored. Calling a method on
 * an instance built for another role therefore throws ClassCastException. The SLA path starts at
 * saveEvents, which turns upload events into query-string messages using the date formatter from
 * the type 9 constructor and inserts them into the t_sla table. dispatchUpload then runs
 * uploadBatch, which posts the messages and, on HTTP 200, calls deleteBatch to remove the sent
 * rows. The other roles are Glide fetch and decode callbacks, a ViewPager insets listener,
 * gradient color and stop arrays, a synchronized decode-path map and a map SDK privacy status
 * message.
 */
package app.core;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.col._3l.q5_2;
import com.amap.api.col._3l.s5_2;
import com.amap.api.col._3l.u5_2;
import com.amap.api.col._3l.wc;
import com.autonavi.base.ae.gmap.gesture.EAMapPlatformGestureInfo;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeCallbacks;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ExceptionCatchingInputStream;
import com.bumptech.glide.util.MultiClassKey;

import app.search.DeviceUtil;
import app.crash.CrashConfig;
import app.crash.CrashUtils;
import app.crash.BackgroundPoster;
import app.crash.CrashDatabase;
import app.crash.SlaRecord;
import app.crash.UploadRecord;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

import app.crash.RequestHelper;

public final class SlaReporter implements OnApplyWindowInsetsListener, OrientationReader, DataFetcher.DataCallback, DecodeCallbacks {
    /**
     * Set only by the constructors, and read only through casts to the type the constructor chose.
     */
    public Object primary;
    public Object secondary;

    // Type 8 holds a task executor with its queue, type 9 an event time formatter.
    public SlaReporter(int type) {
        if (type != 8) {
            if (type != 9) {
                // Any type other than 8 or 9 builds the pair that putDecodePath expects, with the
                // ArrayMap in secondary.
                this.primary = new AtomicReference<>();
                this.secondary = new ArrayMap();
                return;
            }
            this.primary = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.US);
            this.secondary = new RequestHelper(20);
            return;
        }
        // The executor and secondary share this one queue, so the queue stays reachable after the
        // executor is built.
        LinkedBlockingQueue queue = new LinkedBlockingQueue();
        this.secondary = queue;
        this.primary = ThreadPoolFactory.create(3, queue, "LauncherTask");
    }

    public SlaReporter(com.amap.api.col._3l.wc wc) {
        this.secondary = wc;
        this.primary = new EAMapPlatformGestureInfo();
    }

    /**
     * Builds a SQL IN list of single-quoted ids, doubling any embedded quote. For example, ids a
     * and b'c give 'a','b''c'. An empty iterable returns an empty string, and deleteBatch rejects
     * empty lists before it calls this.
     */
    public static String quoteIds(Iterable<SlaRecord> records) {
        Iterator<SlaRecord> iter = records.iterator();
        if (!iter.hasNext()) {
            return "";
        }
        StringBuilder sb = new StringBuilder("'");
        while (true) {
            SlaRecord record = iter.next();
            // String.valueOf turns a null id into the text null instead of throwing.
            sb.append(String.valueOf(record.id).replace("'", "''"));
            sb.append("'");
            if (!iter.hasNext()) {
                break;
            }
            sb.append(",'");
        }
        return sb.toString();
    }

    /**
     * Null or empty input only logs and returns.
     */
    public static void uploadBatch(List<SlaRecord> records) {
        Pair<Integer, String> result;
        if (records == null || records.isEmpty()) {
            DeviceUtil.log(1, "sla batch report data is empty");
            return;
        }

        DeviceUtil.log(1, "sla batch report list size:%s", records.size());
        // A list of exactly 30 is sent whole. A longer one keeps indices 0 to 28, so a list of 45
        // sends 29 records, and the other 16 are neither sent nor deleted.
        if (records.size() > 30) {
            records = records.subList(0, 29);
        }
        ArrayList<String> messages = new ArrayList<>();
        for (SlaRecord record : records) {
            messages.add(record.message);
        }
        try {
            HashMap<String, String> header = new HashMap<String, String>();
            header.put("Atta-Type", "batch-report");
            JSONObject json = new JSONObject();
            json.put("attaid", "YOUR_ATTA_ID")
                .put("token", "YOUR_ATTA_TOKEN")
                .put("type", "batch")
                .put("version", "v1.0.0");
            JSONArray jsonarray = new JSONArray();
            for (String msg : messages) {
                jsonarray.put(msg);
            }
            json.put("datas", jsonarray);
            result = RequestHelper.sendRequest(header, json.toString());
        } catch (Throwable e) {
            DeviceUtil.logException(3, e);
            result = new Pair<>(-1, e.getMessage());
        }
        DeviceUtil.log(1, "sla batch report result, rspCode:%s rspMsg:%s", result.first, result.second);

        // Only the records actually sent are deleted, because records is the same truncated view
        // used to build the body.
        if (result.first.intValue() == 200) {
            deleteBatch(records);
        }
    }

    /**
     * Expects a non-null list. Database errors are logged and swallowed, so rows that fail to
     * delete stay in t_sla.
     */
    public static void deleteBatch(List<SlaRecord> records) {
        if (records.isEmpty()) {
            DeviceUtil.log(1, "sla batch delete list is null");
            return;
        }
        DeviceUtil.log(1, "sla batch delete list size:%s", records.size());
        try {
            String where = "_id in (" + quoteIds(records) + ")";
            DeviceUtil.log(1, "sla batch delete where:%s", where);
            CrashDatabase.getInstance().delete("t_sla", where);
        } catch (Throwable e) {
            DeviceUtil.logException(3, e);
        }
    }

    @Override
    public final void onObtainBounds() {
        RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) this.primary;
        // fixMarkLimit locks on the stream itself, so the write cannot interleave with other code
        // holding that lock.
        stream.fixMarkLimit();
    }

    @Override
    public final void onLoadFailed(Exception exception) {
        SourceGenerator generator = (SourceGenerator) this.secondary;
        LoadData loadData = (LoadData) this.primary;
        LoadData current = generator.loadData;
        if (current != null && current == loadData) {
            DataFetcher fetcher = loadData.fetcher;
            generator.callback.onDataFetcherFailed(generator.originalKey, exception, fetcher, fetcher.getDataSource());
        }
    }

    /**
     * Requires an instance built with type 9, because primary is cast to SimpleDateFormat when the
     * event time is formatted.
     */
    public final void saveEvents(List<UploadRecord> events) {
        if (events == null || events.isEmpty()) {
            DeviceUtil.log(2, "sla batch report event is null");
            return;
        }
        DeviceUtil.log(1, "sla batch report event size:%s", events.size());
        ArrayList<SlaRecord> slaRecords = new ArrayList<>();
        for (UploadRecord event : events) {
            SlaRecord record = null;
            // Null events and events with an empty eventType are logged and skipped, and so is
            // every event while CrashConfig.getInstance returns null.
            if (event == null || TextUtils.isEmpty(event.eventType)) {
                DeviceUtil.log(2, "sla convert event is null");
            } else {
                String eventType = event.eventType;
                CrashConfig config = CrashConfig.getInstance();
                if (config == null) {
                    DeviceUtil.log(2, "sla convert failed because ComInfoManager is null");
                } else {
                    // The message is a sequence of ampersand-prefixed key=value pairs with no URL
                    // encoding.
                    StringBuilder extras = new StringBuilder("&app_version=").append(config.appVersion)
                        .append("&app_name=").append(config.appName)
                        .append("&app_bundle_id=").append(config.appBundleId)
                        .append("&client_type=").append("android")
                        .append("&user_id=").append("unknown")
                        .append("&sdk_version=");
                    // loadSdkVersion runs before sdkVersion is appended, so the appended value is
                    // the one read after that call.
                    config.loadSdkVersion();
                    extras.append(config.sdkVersion)
                        .append("&event_code=").append(eventType)
                        .append("&event_result=").append(event.success ? 1 : 0)
                        .append("&event_time=").append(((SimpleDateFormat) this.primary).format(new Date(event.time)))
                        .append("&event_cost=").append(event.cost)
                        .append("&device_id=").append(config.deviceId())
                        .append("&debug=").append(config.debugMode ? 1 : 0)
                        .append("&param_0=").append(event.param0)
                        .append("&param_1=").append(event.eventId)
                        .append("&param_2=").append("ext")
                        .append("&param_4=").append(CrashUtils.isAllowed(null) ? config.userId : null);
                    String baseMessage = extras.toString();

                    // param_3 goes at the end and only when it is non-empty, so most messages
                    // carry no param_3 key.
                    extras = new StringBuilder(baseMessage);
                    if (!TextUtils.isEmpty(event.param3)) {
                        extras.append("&param_3=").append(event.param3);
                    }
                    DeviceUtil.log(1, "sla convert eventId:%s eventType:%s, eventTime:%s success:%s cost:%s from:%s uploadMsg:", event.eventId, eventType, event.time, event.success, event.cost, event.param0, event.param3);
                    
                    // The record key joins eventId and eventType, so eventId 42 with type login
                    // gives 42-login, and repeating the same pair gives the same _id.
                    String id = event.eventId + "-" + eventType;
                    record = new SlaRecord();
                    record.id = id;
                    record.time = event.time;
                    record.message = extras.toString();
                }
            }
            if (record != null) {
                slaRecords.add(record);
            }
        }
        // Each insert has its own try block, so one failing row does not stop the rest. Every
        // converted record is then uploaded, whether or not its insert succeeded.
        for (SlaRecord record : slaRecords) {
            DeviceUtil.log(1, "sla save id:%s time:%s msg:%s", record.id, record.time, record.message);
            try {
                ContentValues values = new ContentValues();
                values.put("_id", record.id);
                values.put("_tm", Long.valueOf(record.time));
                values.put("_dt", record.message);
                CrashDatabase.getInstance().insert("t_sla", values);
            } catch (Throwable e) {
                DeviceUtil.logException(3, e);
            }
        }
        dispatchUpload(slaRecords);
    }

    public final void dispatchUpload(ArrayList<SlaRecord> records) {
        // Uploading does network I/O. On the main thread it is posted through BackgroundPoster, and
        // on any other thread it runs inline and blocks.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            BackgroundPoster.getInstance().post(new UploadBatchTask(19, this, records));
        } else {
            SlaReporter.uploadBatch(records);
        }
    }

    @Override
    public final void onDataReady(Object data) {
        SourceGenerator generator = (SourceGenerator) this.secondary;
        LoadData loadData = (LoadData) this.primary;
        LoadData current = generator.loadData;
        if (current != null && current == loadData) {
            DiskCacheStrategy strategy = generator.helper.diskCacheStrategy;
            // Cacheable non-null data is parked in dataToCache and the load is rescheduled. Null
            // data, or data whose source the strategy will not cache, goes straight to
            // onDataFetcherReady with the sourceKey.
            if (data != null && strategy.isDataCacheable(loadData.fetcher.getDataSource())) {
                generator.dataToCache = data;
                generator.callback.reschedule();
            } else {
                DataFetcher fetcher = loadData.fetcher;
                generator.callback.onDataFetcherReady(loadData.sourceKey, data, fetcher, fetcher.getDataSource(), generator.originalKey);
            }
        }
    }

    @Override
    public final int getOrientation(ImageHeaderParser parser) throws IOException {
        try {
            // The finally resets the stream even if reading fails, so the next parser starts at the
            // mark. A mark must already be set, or reset can throw IOException.
            return parser.getOrientation((InputStream) this.primary, (ArrayPool) this.secondary);
        } finally {
            ((InputStream) this.primary).reset();
        }
    }

    @Override
    public final void onDecodeComplete(BitmapPool pool, Bitmap bitmap) {
        IOException exception = ((ExceptionCatchingInputStream) this.secondary).getException();
        if (exception != null) {
            if (bitmap != null) {
                pool.put(bitmap);
            }
            throw sneakyThrow(exception);
        }
    }

    /**
     * A two-color gradient with stops at 0 and 1.
     */
    public SlaReporter(int startColor, int endColor) {
        this.primary = new int[]{startColor, endColor};
        this.secondary = new float[]{0.0F, 1.0F};
    }

    /**
     * The middle color sits at 0.5, halfway between the end stops.
     */
    public SlaReporter(int startColor, int midColor, int endColor) {
        this.primary = new int[]{startColor, midColor, endColor};
        this.secondary = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Colors and positions are parallel lists. positions must be at least as long as colors or get
     * throws IndexOutOfBoundsException, and a null element throws on unboxing.
     */
    public SlaReporter(ArrayList<Integer> colors, ArrayList<Float> positions) {
        int size = colors.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.primary)[i] = colors.get(i).intValue();
            ((float[]) this.secondary)[i] = positions.get(i).floatValue();
        }
    }

    public SlaReporter(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    // Keeps the smallest system window insets reported by the pager and each of its children.
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The pager applies the insets to itself first, and if it consumes them, the children are
        // not visited.
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        if (applied.isConsumed()) {
            return applied;
        }
        // The Rect starts from the pager's insets and is lowered to the smallest value any child
        // reports. For example, a pager top of 80 with children reporting 80 and 0 gives a top of
        // 0.
        Rect rect = (Rect) this.primary;
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        ViewPager viewPager = (ViewPager) this.secondary;
        int childCount = viewPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Every child receives the same applied insets, not the running minimum.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(i), applied);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        int left = rect.left;
        int top = rect.top;
        int right = rect.right;
        int bottom = rect.bottom;
        // Only the system window insets are replaced, and all other inset types are copied from
        // applied.
        WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(applied);
        Insets systemInsets = Insets.of(left, top, right, bottom);
        builder.setSystemWindowInsets(systemInsets);
        return builder.build();
    }

    public SlaReporter(ViewPager viewPager) {
        this.secondary = viewPager;
        // This one Rect is reused and overwritten on every insets pass.
        this.primary = new Rect();
    }

    /**
     * Requires an instance built through the default branch of the int constructor. The three
     * classes form the key, so a second put with the same triple replaces the earlier decoder
     * list. The lock on the map keeps concurrent puts from interleaving.
     */
    public final void putDecodePath(Class dataClass, Class resourceClass, Class transcodeClass, List decoders) {
        synchronized ((ArrayMap) this.secondary) {
            ((ArrayMap) this.secondary).put(new MultiClassKey(dataClass, resourceClass, transcodeClass), decoders);
        }
    }

    /**
     * Pairs a source generator with the single LoadData whose callbacks this instance forwards.
     */
    public SlaReporter(SourceGenerator generator, LoadData loadData) {
        this.secondary = generator;
        this.primary = loadData;
    }

    public SlaReporter(q5_2 status, u5_2 sdkInfo) {
        this.primary = status;
        // The case numbers come from s5_2's switch map, not from status.ordinal() directly. Cases
        // 1 to 8 share the same leading warning line and fill %s from sdkInfo.a(), case 9 has no
        // placeholder, and any unmapped status leaves an empty message.
        switch (s5_2.$SwitchMap$com$amap$api$col$_3l$q5_2[status.ordinal()]) {
            case 1: 
                this.secondary = String.format("***确保调用SDK任何接口前先调用更新隐私合规updatePrivacyShow、updatePrivacyAgree两个接口并且参数值都为true，若未正确设置有崩溃风险***\n使用%s SDK 功能前请设置隐私权政策是否弹窗告知用户", sdkInfo.a());
                return;
            case 2: 
                this.secondary = String.format("***确保调用SDK任何接口前先调用更新隐私合规updatePrivacyShow、updatePrivacyAgree两个接口并且参数值都为true，若未正确设置有崩溃风险***\n使用%s SDK 功能前请确保隐私权政策已弹窗告知用户", sdkInfo.a());
                return;
            case 3: 
                this.secondary = String.format("***确保调用SDK任何接口前先调用更新隐私合规updatePrivacyShow、updatePrivacyAgree两个接口并且参数值都为true，若未正确设置有崩溃风险***\n使用%s SDK 功能前请确保设置隐私权政策是否包含高德开平隐私权政策", sdkInfo.a());
                return;
            case 4: 
                this.secondary = String.format("***确保调用SDK任何接口前先调用更新隐私合规updatePrivacyShow、updatePrivacyAgree两个接口并且参数值都为true，若未正确设置有崩溃风险***\n使用%s SDK 功能前请确保隐私权政策已经包含高德开平隐私权政策", sdkInfo.a());
                return;
            case 5: 
                this.secondary = String.format("***确保调用SDK任何接口前先调用更新隐私合规updatePrivacyShow、updatePrivacyAgree两个接口并且参数值都为true，若未正确设置有崩溃风险***\n使用%s SDK 功能前请确保设置隐私权政策是否取得用户同意", sdkInfo.a());
                return;
            case 6: 
                this.secondary = String.format("***确保调用SDK任何接口前先调用更新隐私合规updatePrivacyShow、updatePrivacyAgree两个接口并且参数值都为true，若未正确设置有崩溃风险***\n使用%s SDK 功能前请确保隐私权政策已取得用户同意", sdkInfo.a());
                return;
            case 7: 
                this.secondary = String.format("***确保调用SDK任何接口前先调用更新隐私合规updatePrivacyShow、updatePrivacyAgree两个接口并且参数值都为true，若未正确设置有崩溃风险***\n使用%s SDK 功能使用前请确保已经正确设置apiKey，如有疑问请在高德开放平台官网中搜索【INVALID_USER_KEY】相关内容进行解决。", sdkInfo.a());
                return;
            case 8: 
                this.secondary = String.format("***确保调用SDK任何接口前先调用更新隐私合规updatePrivacyShow、updatePrivacyAgree两个接口并且参数值都为true，若未正确设置有崩溃风险***\n参数非法，context 或 sdkInfo为空", new Object[0]);
                return;
            case 9: 
                this.secondary = String.format("设置隐私政策成功", new Object[0]);
                return;
            default: 
                this.secondary = "";
        }
    }

    // Rethrows a checked exception from a method that does not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so this throws the original throwable unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(e), but this method
        // never returns normally.
        throw (T) thrown;
    }
}

/*
 * Upload callback that records the outcome for a batch of crash records. When an upload finishes,
 * it measures the time since startTime and queues an UploadRecord for each record whose type has a
 * non-empty API key. It then raises each record's upload count, sets its uploaded flag to the
 * result, and saves it through UserInfoManager.
 */
package app.crash;

import android.text.TextUtils;

import app.crashdata.CrashRecord;
import app.search.DeviceUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UploadResultHandler implements UploadCallback {
    public final long startTime;
    public final List records;
    public final boolean realtime;

    public UploadResultHandler(long startTime, ArrayList records, boolean realtime) {
        this.startTime = startTime;
        this.records = records;
        this.realtime = realtime;
    }

    @Override
    public final void onUploadFinished(boolean success, String errorMessage) {
        // Elapsed milliseconds since the startTime the caller supplied.
        long duration = System.currentTimeMillis() - this.startTime;
        // Each UploadRecord stores "realtime" or "cache" according to the flag.
        String mode = this.realtime ? "realtime" : "cache";
        List list = this.records;
        if (list != null && !list.isEmpty()) {
            ArrayList uploadRecordList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                CrashRecord crashRecord = (CrashRecord) it.next();
                // Records whose type maps to no key or an empty key stay out of the queue but are
                // still updated below.
                String apiKey = UserInfoManager.apiKeys.get(crashRecord.type);
                if (!TextUtils.isEmpty(apiKey)) {
                    UploadRecord uploadRecord = new UploadRecord(crashRecord.uid, apiKey, crashRecord.reportInfo, success, duration, mode, errorMessage);
                    uploadRecordList.add(uploadRecord);
                }
            }
            // Runs even if every record was filtered out, in which case an empty list is passed.
            UploadQueue.instance.addRecords(uploadRecordList);
        }
        if (list != null && list.size() > 0) {
            DeviceUtil.log(1, "up finish update state %b", Boolean.valueOf(success));
            Iterator it2 = list.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                CrashRecord record = (CrashRecord) it2.next();
                DeviceUtil.log(1, "pre uid:%s uc:%d re:%b me:%b", record.uid, Integer.valueOf(record.uploadCount), Boolean.valueOf(record.uploaded), Boolean.valueOf(record.merged));
                // The count grows on every finish, success or not, while uploaded reflects only
                // this attempt.
                record.uploadCount++;
                record.uploaded = success;
                DeviceUtil.log(1, "set uid:%s uc:%d re:%b me:%b", record.uid, Integer.valueOf(record.uploadCount), Boolean.valueOf(record.uploaded), Boolean.valueOf(record.merged));
            }
            Iterator it3 = list.iterator();
            while (it3.hasNext()) {
                // Requires CrashReportCore to exist: the next line dereferences its
                // userInfoManager, so a null core throws NullPointerException.
                CrashReportCore crashReportCore = CrashReportCore.getInstanceOrNull();
                crashReportCore.userInfoManager.getClass();
                UserInfoManager.updateRecord((CrashRecord) it3.next());
            }
            DeviceUtil.log(1, "update state size %d", Integer.valueOf(list.size()));
        }
        // A failed upload is also logged at level 5, after the record states are saved.
        if (!success) {
            DeviceUtil.log(5, "[crash] upload fail.");
        }
    }
}

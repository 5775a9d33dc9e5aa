/*
 * Runs one remote configuration exchange in the background. It builds a ConfigRequest, sends it
 * through RequestSender, decrypts the reply and parses it as JSON. When the reply has "suc" true,
 * it copies the request's nine remote values, a timestamp and up to three optional reply strings
 * into the "open_common" preferences. Mode 0 and every other mode run the same steps, but they
 * pass a different ConfigRequest type (0 or 1) and hold a different AppState static flag while
 * running. All errors are swallowed, so a failed exchange leaves the stored preferences as they
 * were.
 */
package app.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import org.json.JSONObject;

public final class AppInitTask extends TaskBase {
    /**
     * Selects the branch of execute: 0 runs the first branch, and any other value, negative
     * included, runs the default branch.
     */
    public final int mode;
    /**
     * Supplies the Context for both the request and the preference writes; it is read when execute
     * runs, not in the constructor.
     */
    public final AppState owner;

    public AppInitTask(AppState appState, int mode) {
        super();
        this.mode = mode;
        this.owner = appState;
    }

    @Override
    public final void execute() {
        switch (mode) {
            case 0:
                {
                    Context context = owner.context;
                    try {
                        // Skips the exchange when the static flag shows a mode-0 exchange is
                        // already under way. The flag is cleared after the try block whether this
                        // run succeeded, failed or was skipped.
                        if (!AppState.initRunning) {
                            AppState.initRunning = true;
                            // The type argument 0 separates this request from the type-1 request
                            // in the default branch. The same object is read again below for the
                            // values to store, so the stored values are the ones this request was
                            // built and sent with.
                            ConfigRequest configRequest = new ConfigRequest(context, 0);
                            SdkEnv.ensureInit();
                            // The response bytes go through ConfigCipher.decrypt with the key bytes
                            // from ByteCodec.decodeKey, and the result must be JSON text; any failure
                            // here, including a JSON parse error, falls into the catch below and
                            // stores nothing.
                            String reply = ByteCodec.bytesToString(ConfigCipher.decrypt(RequestSender.send(configRequest).data,
                                    ByteCodec.decodeKey("YWDR1a2R2WEd0M3RXdHRocg==").getBytes()));
                            JSONObject json = new JSONObject(reply);
                            // Only a reply whose "suc" reads as true stores anything; optBoolean
                            // gives false when the field is missing, so such replies leave the
                            // preferences untouched.
                            if (json.optBoolean("suc")) {
                                PrefsStore.put(context, "open_common", "IS0VZVDE=", configRequest.configValueRemote1);
                                PrefsStore.put(context, "open_common", "IS0VZVDI=", configRequest.configValueRemote2);
                                PrefsStore.put(context, "open_common", "IS0VZVDM=", configRequest.configValueRemote3);
                                PrefsStore.put(context, "open_common", "IS0VZUzE=", configRequest.configValueRemote4);
                                PrefsStore.put(context, "open_common", "IS0VZUzI=", configRequest.configValueRemote5);
                                PrefsStore.put(context, "open_common", "IS0VZUzM=", configRequest.configValueRemote6);
                                PrefsStore.put(context, "open_common", "IS0VZUzQ=", configRequest.configValueRemote7);
                                PrefsStore.put(context, "open_common", "IT0FJRA==", configRequest.configValueRemote8);
                                PrefsStore.put(context, "open_common", "IR0FJRA==", configRequest.configValueRemote9);
                                // elapsedRealtime counts from device boot, so this saved time can
                                // only be compared with other elapsedRealtime readings from the
                                // same boot.
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                SharedPreferences.Editor prefs = PrefsStore.prefs(context, "open_common");
                                prefs.putLong("IYWR1dA==", elapsedRealtime);
                                PrefsStore.apply(prefs);
                                // Each optional field defaults to "", and TextUtils.isEmpty then
                                // skips its write, so a reply without a field keeps the value
                                // stored by an earlier exchange.
                                String aaid = json.optString("aaid", "");
                                String resetToken = json.optString("resetToken", "");
                                String uabc = json.optString("uabc", "");
                                if (!TextUtils.isEmpty(aaid)) {
                                    PrefsStore.put(context, "open_common", "IQUFJRA==", aaid);
                                }
                                if (!TextUtils.isEmpty(resetToken)) {
                                    PrefsStore.put(context, "open_common", "QUkVTRVRUT0tFTg==", resetToken);
                                }
                                if (!TextUtils.isEmpty(uabc)) {
                                    PrefsStore.put(context, "open_common", "IVUFCQw==", uabc);
                                }
                            }
                        }
                    } catch (Throwable th) {
                    }
                    // Cleared after the catch so that an exception thrown inside the exchange
                    // cannot leave the flag set and block later mode-0 runs.
                    AppState.initRunning = false;
                    return;
                }
            // Reached for every mode other than 0. It repeats the branch above but builds the
            // request with type 1 and guards with otherRunning instead of initRunning, so one run
            // of each mode can be under way at once.
            default:
                {
                    Context context = owner.context;
                    try {
                        if (!AppState.otherRunning) {
                            AppState.otherRunning = true;
                            ConfigRequest configRequest = new ConfigRequest(context, 1);
                            SdkEnv.ensureInit();
                            String reply = ByteCodec.bytesToString(ConfigCipher.decrypt(RequestSender.send(configRequest).data,
                                    ByteCodec.decodeKey("YWDR1a2R2WEd0M3RXdHRocg==").getBytes()));
                            JSONObject json = new JSONObject(reply);
                            if (json.optBoolean("suc")) {
                                PrefsStore.put(context, "open_common", "IS0VZVDE=", configRequest.configValueRemote1);
                                PrefsStore.put(context, "open_common", "IS0VZVDI=", configRequest.configValueRemote2);
                                PrefsStore.put(context, "open_common", "IS0VZVDM=", configRequest.configValueRemote3);
                                PrefsStore.put(context, "open_common", "IS0VZUzE=", configRequest.configValueRemote4);
                                PrefsStore.put(context, "open_common", "IS0VZUzI=", configRequest.configValueRemote5);
                                PrefsStore.put(context, "open_common", "IS0VZUzM=", configRequest.configValueRemote6);
                                PrefsStore.put(context, "open_common", "IS0VZUzQ=", configRequest.configValueRemote7);
                                PrefsStore.put(context, "open_common", "IT0FJRA==", configRequest.configValueRemote8);
                                PrefsStore.put(context, "open_common", "IR0FJRA==", configRequest.configValueRemote9);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                SharedPreferences.Editor prefs = PrefsStore.prefs(context, "open_common");
                                prefs.putLong("IYWR1dA==", elapsedRealtime);
                                PrefsStore.apply(prefs);
                                String aaid = json.optString("aaid", "");
                                String resetToken = json.optString("resetToken", "");
                                String uabc = json.optString("uabc", "");
                                if (!TextUtils.isEmpty(aaid)) {
                                    PrefsStore.put(context, "open_common", "IQUFJRA==", aaid);
                                }
                                if (!TextUtils.isEmpty(resetToken)) {
                                    PrefsStore.put(context, "open_common", "QUkVTRVRUT0tFTg==", resetToken);
                                }
                                if (!TextUtils.isEmpty(uabc)) {
                                    PrefsStore.put(context, "open_common", "IVUFCQw==", uabc);
                                }
                            }
                        }
                    } catch (Throwable th) {
                    }
                    // Cleared after the catch for the same reason as initRunning above; both
                    // branches return here without falling through.
                    AppState.otherRunning = false;
                    return;
                }
        }
    }
}

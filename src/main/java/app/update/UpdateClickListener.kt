/*
 * Handles taps on the update screen's buttons, branching on action: any nonzero value starts a
 * download, and zero cancels. A download is skipped while DownloadState reports one in progress.
 * Otherwise it runs at once when both the device and the app's targetSdkVersion are Android 13 or
 * later, or when storage write permission is already granted. If neither holds, it asks for that
 * permission with request code 1001. Cancel either removes every task of the app or only finishes
 * this activity, depending on a flag read from activity.g().
 */
package app.update

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.download.DownloadState
import com.amap.api.col._3l.e9
import com.omfine.app.update.ui.UpdateAppActivity

class UpdateClickListener(
    val activity: UpdateAppActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {

        when {
            action != 0 -> {

                // Returning here keeps repeated taps from starting a second download.
                if (DownloadState.isDownloading)
                    return

                if (activity.c is TextView) {
                    (activity.c as TextView).text = activity.f().l
                }

                Log.e(
                    "http_message",
                    "http_message" + "============预备下载=======: " + Build.VERSION.SDK_INT + "   " + activity.applicationInfo.targetSdkVersion
                )
                // 如果当前的手机系统版本和targetSdk版本都不低于Android 13时，直接下载
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && activity.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                    activity.e()
                } else {
                    val hasPermission =
                        PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    // 如果已经开启了权限，就直接进行下载操作；若没有权限，就向用户申请权限。
                    if (hasPermission) {
                        activity.e()
                    }
                    // 没有权限时申请权限
                    if (!hasPermission) {

                        // The user's answer reaches the activity's onRequestPermissionsResult
                        // under code 1001, and nothing is downloaded in this call.
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            1001
                        )
                    }
                }

            }
            else -> {
                //标志为真时点击取消直接退出app，否则只关闭当前页面
                val isapp = activity.g().e
                if (isapp) {
                    // The !! throws NullPointerException if e9.d is null, so the cancel path needs
                    // it set.
                    val context: Context = e9.d!!
                    val mActivityManager =
                        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    // Finishing each entry in appTasks closes the whole app rather than just this
                    // screen.
                    for (appTask in mActivityManager.appTasks) {
                        appTask.finishAndRemoveTask()
                    }
                }
                if (!isapp) {
                    activity.finish()
                }
            }
        }
    }
}

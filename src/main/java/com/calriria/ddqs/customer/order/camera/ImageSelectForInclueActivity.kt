/*
 * Lets the user take a photo or pick one album image, then saves it as a JPEG and passes the
 * bitmap and file path to the static onNewImageSelectListener. Both buttons start the picker with
 * request code 2. Its reply reaches onActivityResult, which either reports a cancel or loads the
 * first returned path and hands the bitmap to onImageCaptured. The caller sets the listener before
 * starting the activity, and every path that calls the listener also clears it, so each assignment
 * serves one pick.
 */
package com.calriria.ddqs.customer.order.camera

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.omfine.image.picker.utils.ImageSelector
import com.omfine.image.picker.utils.ImageUtil
import com.calriria.ddqs.customer.R
import com.calriria.ddqs.customer.base.BaseKotlinActivity
import com.calriria.ddqs.customer.base.LoadingDialogHelper
import com.calriria.ddqs.customer.glide.ImageLoaderV4
import com.calriria.ddqs.customer.utils.BitmapUtils
import com.calriria.ddqs.customer.utils.MLog
import com.gyf.immersionbar.ImmersionBar
import java.util.Calendar
import java.util.Locale

/**
 * 获取 图片/拍照
 * 使用方式：ImageSelectForInclueActivity.onNewImageSelectListener = OnNewImageSelectListener{ bitmap, imagePath-> }
 */
class ImageSelectForInclueActivity : BaseKotlinActivity() {
    /**
     * Read from the "cameraCrop" extra: the default 0 turns on cropping in both the camera and
     * album pickers, and any other value turns it off.
     */
    private var cameraCrop = 0

    /**
     * Every exit through finish hides the loading dialog, and the zero animations close the sheet
     * with no transition.
     */
    override fun finish() {
        LoadingDialogHelper.getInstance().hideLoading()
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun getIntentData() {
        cameraCrop = intent.getIntExtra("cameraCrop", 0)
        MLog.e("=======cameraCrop========:: $cameraCrop")
    }

    override fun initListeners() {
        findViewById<TextView>(R.id.takePhotoTextView)?.setOnClickListener { takePhoto() }
        findViewById<TextView>(R.id.openAlbumTextView)?.setOnClickListener { openAlbum() }
        // Closing the picker counts as a cancel, like a pick that returns nothing.
        val cancel = View.OnClickListener { finish(); onNewImageSelectListener?.onCancel(); onNewImageSelectListener = null }
        findViewById<TextView>(R.id.cancelTextView)?.setOnClickListener(cancel)
        // Tapping the background outside the sheet runs the same cancel listener as the cancel
        // button.
        findViewById<View>(R.id.bgView).setOnClickListener(cancel)
    }

    /**
     * Request and result codes are not compared, so every result is handled the same way: missing
     * data or an empty path list means cancel, and anything else is decoded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (data == null) {
                finish()
                onNewImageSelectListener?.onCancel()
                //要置空的
                if (onNewImageSelectListener != null) {
                    onNewImageSelectListener = null
                }
                return
            }
            val imagePathList = data.getStringArrayListExtra("select_result")
            if (imagePathList == null || imagePathList.isEmpty()) {
                finish()
                onNewImageSelectListener?.onCancel()
                //要置空的
                if (onNewImageSelectListener != null) {
                    onNewImageSelectListener = null
                }
                return
            }

            //需要显示loading
            LoadingDialogHelper.getInstance().showLoading(this, "")
            // Only the first returned path is loaded. The loading dialog shown above stays up
            // until finish() in onImageCaptured or the catch block hides it.
            ImageLoaderV4.getInstance().getBitmapFromCache(
                this,
                imagePathList[0]
            ) { bitmap -> onImageCaptured(bitmap) }
        } catch (e: Exception) {
            // On any exception the caller gets onCancel and the listener is cleared. The loading
            // dialog is hidden here directly because this path does not call finish().
            e.printStackTrace()
            onNewImageSelectListener?.onCancel()
            //要置空的
            if (onNewImageSelectListener != null) {
                onNewImageSelectListener = null
            }
            LoadingDialogHelper.getInstance().hideLoading()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_select_for_include)
        // Sets a transparent status bar with dark icons, and fitsSystemWindows(false) lets the
        // layout extend under the status bar.
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.colorTransparent)
            statusBarDarkFont(true)
            fitsSystemWindows(false)
            init()
        }
        initActivities()
    }


    /**
     * 图片取到后，保存到本地，回调回去
     */
    private fun onImageCaptured(cameraResultBitmap: Bitmap) {
        //处理图片
        val tempFileName = DateFormat.format(
            "yyyyMMdd_HHmmss",
            Calendar.getInstance(Locale.getDefault())
        ).toString()
        // Both files share one yyyyMMdd_HHmmss stamp, so a stamp S gives the first copy Sfirst.jpg
        // and the final file S.jpg in the same cache directory. A second pick in the same second
        // reuses those names.
        val imageCacheDir = ImageUtil.getImageCacheDir(this)
        //1.先保存一份图片
        val rotateImagePath = ImageUtil.saveImage(
            cameraResultBitmap,
            imageCacheDir,
            "${tempFileName}first.jpg"
        )
        //2.根据保存的文件重新取得图片
        val compressedBitmap = BitmapUtils.getBitmap(
            cameraResultBitmap,
            rotateImagePath
        )
        //3.再次保存，得到最终的 imagePath
        val imagePath = ImageUtil.saveImage(
            compressedBitmap,
            imageCacheDir,
            "$tempFileName.jpg"
        )
        MLog.e("====imagePath:: $imagePath")

        // finish() runs first and hides the loading dialog. The listener is then called through
        // runOnUiThread, so it runs on the UI thread with the compressed bitmap and the final
        // path.
        finish()
        runOnUiThread {
            notifyNewImageSelected(
                compressedBitmap,
                imagePath
            )
        }
    }

    private fun notifyNewImageSelected(bitmap: Bitmap, imagePath: String) {
        onNewImageSelectListener?.onResult(bitmap, imagePath)
        //要置空的
        if (onNewImageSelectListener != null) {
            onNewImageSelectListener = null
        }
    }

    companion object {
        /**
         * Static, so it outlives any single activity instance. Set it before this activity starts;
         * it is set to null after onResult or onCancel.
         */
        var onNewImageSelectListener: OnNewImageSelectListener? = null
    }


    private fun openAlbum() {
        ImageSelector.builder()
            .useCamera(false)
            .setSingle(true)
            .setCrop(cameraCrop == 0)
            .canPreview(true)
            .start(this, 2)
    }


    private fun setBehavior(view: View) {
        val behavior = BottomSheetBehavior.from((view.parent) as View)
        behavior.peekHeight = 2530
        (view.parent as View).setBackgroundColor(resources.getColor(R.color.colorTransparent))
    }


    /**
     * Opens the camera directly, and its result comes back under the same request code 2 as the
     * album.
     */
    private fun takePhoto() {
        ImageSelector.builder()
            .onlyTakePhoto(true)
            .setCrop(cameraCrop == 0)
            .start(this, 2)
    }

}

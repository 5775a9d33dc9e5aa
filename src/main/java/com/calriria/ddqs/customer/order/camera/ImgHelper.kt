package com.calriria.ddqs.customer.order.camera

import android.content.Context
import com.calriria.ddqs.customer.dialog.ImagePreViewDialog

/** Opens order photos full screen. */
class ImgHelper {
    companion object {
        /** Shows the image of the url in the full-screen preview; no url, no preview. */
        fun toPreImage(context: Context?, url: String?) {
            if (context == null || url.isNullOrEmpty()) return
            ImagePreViewDialog(context).apply {
                show()
                setParams(url)
            }
        }
    }
}

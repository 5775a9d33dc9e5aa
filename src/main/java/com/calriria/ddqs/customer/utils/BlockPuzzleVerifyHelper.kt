/*
 * Runs a slider captcha in a dialog. showPuzzle opens PuzzleDialog unless the page behind the
 * context is gone. The dialog fetches a puzzle, decodes its two Base64 images, scales the piece to
 * the drawn width and lets the user drag it. Releasing the slider sends its position with the
 * puzzle token. Success closes the dialog and hands the captchaVerification to the listener; a
 * failed check shows a toast and loads a new puzzle. token and scale are set for each puzzle and
 * read by the slider and the check.
 */
package com.calriria.ddqs.customer.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.calriria.ddqs.customer.R
import com.calriria.ddqs.customer.bean.BlockPuzzleCaptchaBean
import com.calriria.ddqs.customer.bean.BlockPuzzleCheckBean
import com.calriria.ddqs.customer.dialog.BaseKotlinDialog
import com.calriria.ddqs.customer.listener.OnBlockPuzzleVerifyListener
import com.calriria.ddqs.customer.listener.OnISeekBarChangeListener
import com.calriria.ddqs.customer.net.AppNetHelper
import com.calriria.ddqs.customer.net.ResultCallback

/**
 * Block-puzzle captcha: a dialog loads a puzzle from the server, the user slides the piece into its
 * hole, and once the server accepts the position the listener gets the captchaVerification.
 */
class BlockPuzzleVerifyHelper {
    companion object {
        fun showPuzzle(context: Context, listener: OnBlockPuzzleVerifyListener) {
            // A dialog cannot be shown on a finishing or destroyed activity, so nothing happens
            // and the listener is never called.
            if (ActivityUtils.isActivityNotAvailable(context)) return
            PuzzleDialog(context, listener).show()
        }
    }

    /** The puzzle is drawn 300dp wide; the slider counts in pixels of the original image. */
    private class PuzzleDialog(context: Context, private val listener: OnBlockPuzzleVerifyListener) :
        BaseKotlinDialog(context, R.style.CyDialog) {
        /**
         * Token of the current puzzle; replaced on each successful load and sent with the check.
         */
        private var token: String? = null
        /**
         * Screen pixels per original-image pixel; stays 1 until a puzzle loads.
         */
        private var scale = 1f
        /**
         * Looked up on every access and asserted non-null, so these getters work only after
         * setContentView.
         */
        private val seekBar get() = findViewById<SeekBar>(R.id.puzzleSeekBar)!!
        private val pieceView get() = findViewById<ImageView>(R.id.puzzlePieceImageView)!!
        private val tipView get() = findViewById<TextView>(R.id.puzzleTipTextView)!!

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Content must be set before loadPuzzle, which reaches the views through the getters.
            setContentView(R.layout.block_puzzle_dialog)
            init()
            loadPuzzle()
        }

        override fun initListeners() {
            findViewById<View>(R.id.puzzleCloseImageView)!!.setOnClickListener { dismiss() }
            findViewById<View>(R.id.puzzleRefreshTextView)!!.setOnClickListener { loadPuzzle() }
            seekBar.setOnSeekBarChangeListener(object : OnISeekBarChangeListener() {
                override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                    // progress counts original-image pixels, so it is multiplied by scale to move
                    // the piece in screen pixels; with scale 3, progress 50 shifts the piece 150
                    // px.
                    pieceView.translationX = progress * scale
                }

                override fun onStopTrackingTouch(bar: SeekBar) {
                    // The check runs only on release and sends the raw progress, an x offset in
                    // original-image pixels.
                    check(bar.progress)
                }
            })
        }

        private fun loadPuzzle() {
            // Disabled while loading so no position can be sent before the new puzzle and token
            // are in place.
            seekBar.isEnabled = false
            seekBar.progress = 0
            tipView.text = "加载中..."
            AppNetHelper.getInstance().getCaptcha(object : ResultCallback<BlockPuzzleCaptchaBean>() {
                override fun onSuccess(t: BlockPuzzleCaptchaBean?) {
                    val bg = decode(t?.originalImageBase64)
                    val piece = decode(t?.jigsawImageBase64)
                    // If either image fails to decode, the slider stays disabled and the old token
                    // is kept; the user has to tap refresh.
                    if (bg == null || piece == null) {
                        tipView.text = "验证码加载失败，请换一张"
                        return
                    }
                    token = t?.token
                    // Example: 300dp at density 3.0 is 900 px; for a 300 px wide background, scale
                    // is 900 / 300 = 3.
                    scale = 300 * context.resources.displayMetrics.density / bg.width
                    findViewById<ImageView>(R.id.puzzleBgImageView)!!.setImageBitmap(bg)
                    pieceView.layoutParams = pieceView.layoutParams.apply {
                        // The piece is sized with the same scale as the background so it lines up
                        // with its hole.
                        width = (piece.width * scale).toInt()
                        height = (piece.height * scale).toInt()
                    }
                    pieceView.setImageBitmap(piece)
                    // Keeps the piece inside the image: a 310 px background and a 47 px piece give
                    // progress 0 to 263.
                    seekBar.max = bg.width - piece.width
                    seekBar.progress = 0
                    seekBar.isEnabled = true
                    tipView.text = "向右拖动滑块，填充拼图"
                }

                override fun onFail(msg: String?) {
                    // The slider stays disabled, so the refresh button is the only way to retry.
                    tipView.text = msg
                }
            })
        }

        private fun check(pointX: Int) {
            // Disabled so the user cannot release the slider again and send a second check for the
            // same token.
            seekBar.isEnabled = false
            AppNetHelper.getInstance().checkCaptcha(token, pointX, object : ResultCallback<BlockPuzzleCheckBean>() {
                override fun onSuccess(t: BlockPuzzleCheckBean?) {
                    // The dialog is dismissed before the listener runs, so the listener's next
                    // step starts with the dialog gone.
                    dismiss()
                    listener.onVerifySuccess(t?.captchaVerification)
                }

                override fun onFail(msg: String?) {
                    ToastHelper.showToastCustom(context, if (msg.isNullOrEmpty()) "验证失败，请重试" else msg)
                    // A failed check fetches a fresh puzzle, which resets the slider to 0 and
                    // replaces the token.
                    loadPuzzle()
                }
            })
        }

        /**
         * Any failure, whether a thrown decode error or a null bitmap, yields null, which
         * onSuccess treats as a failed load.
         */
        private fun decode(base64: String?): Bitmap? = runCatching {
            val bytes = Base64.decode(base64, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }.getOrNull()
    }
}

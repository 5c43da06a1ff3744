/*
 * Shows a centered share dialog with a title, a rounded cover image, the H5 address and a QR code,
 * and lets the user save the content area to the album or copy an invite link. On creation it
 * requests the invite config. When that result arrives, the observer replaces url_address and
 * draws it as a QR code into iv_share. Until then, the copy-link button uses the address passed to
 * the constructor. downloadImage is a separate path: it fetches a remote file through Glide on a
 * worker thread and posts the album save back to the main thread.
 */
package com.cybevia.view.pop

import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.base.BaseCenterDialogViewModel
import com.cybevia.base.parseState
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.GlideUtils
import com.cybevia.utils.ImageSaveUtils
import com.cybevia.utils.MySystemUtils
import com.cybevia.utils.ScreenUtil
import com.cybevia.utils.ShareUtil
import com.cybevia.viewmodel.request.RequestInviteModel

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import java.io.File
import java.util.concurrent.Executors

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ShowShareImgPopup(private val activity: AppCompatActivity, private var img_url: String, internal var url_address: String = "", val coverUrl: String? = "",val titleName:String?="") : BaseCenterDialogViewModel<BaseViewModel>(activity) {
    private val requestInviteModel by lazy{ RequestInviteModel() }


    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvWebUrl by lazy { findViewById<TextView>(R.id.tv_web_url) }
    private val ivImage by lazy { findViewById<ImageView>(R.id.iv_image) }
    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val clContent by lazy { findViewById<ConstraintLayout>(R.id.cl_content) }

    override fun onCreate() {
        super.onCreate()
        requestInviteModel.getInviteUserConfig()
        // These lateinit views are assigned only here, so any use of iv_share before this line
        // throws UninitializedPropertyAccessException.
        iv_share = findViewById(R.id.iv_share)
        btn_pic = findViewById(R.id.btn_pic)
        btn_link = findViewById(R.id.btn_link)
        tvTitle.text=titleName
        tvWebUrl.text=CacheUtil.getH5()
        GlideUtils.loadImageRound(context,
            ivImage,
            coverUrl,
            8
        )

        btn_pic.setOnClickListener {
            // Snapshots the whole content layout, including title, cover, URL text and QR code, as
            // one bitmap.
            val bitmap = ImageUtils.view2Bitmap(clContent)
            ImageSaveUtils.saveBitmapToAlbum(context, bitmap)
            ToastUtils.showShort("已保存到相册")
        }

        ivClose.setOnClickListener {
               dismiss()
        }

        btn_link.setOnClickListener {
            // Only logged-in users get a link copied, and the dialog closes either way. The
            // separator depends on an existing query: "…/page" becomes "…/page?invite_id=<id>",
            // while "…/page?a=1" becomes "…/page?a=1&invite_id=<id>".
            if(CacheUtil.isLogin()){

                // Append the invite id as a query parameter to the share link
                MySystemUtils.copyToClipboard(context, StringBuilder().append(url_address).append(if(url_address.contains("?"))"&invite_id=" else "?invite_id=").append(CacheUtil.getInviteId()).toString())
                Toast.makeText(context, "已复制推广链接", Toast.LENGTH_LONG).show()
            }


            dismiss()
        }

    }

    override fun createObserver() {
        super.createObserver()

        requestInviteModel.getInviteUserConfigResult.observe(this){resultState ->
            parseState(resultState, {
                // Later copy-link taps read this field, so they use the server address instead of
                // the constructor value.
                url_address = it
                // The QR side length is 68dp converted to pixels for the current screen density.
                val logBitmap = QRCodeEncoder.syncEncodeQRCode(url_address, ScreenUtil.dip2px(context, 68f))

                iv_share.setImageBitmap(logBitmap)
            })
        }

    }

    /**
     * A type above 0 shares the saved image through its content URI; 0 or below only shows a
     * success toast.
     */
    fun downloadImage(url: String, type: Int = 0) {

            val executor = Executors.newSingleThreadExecutor()
            executor.execute {
            try {
                // The call get() blocks the worker thread until Glide has the file. A failed load,
                // or a context that is not a FragmentActivity, lands in the catch below.
                val wallpaperDest = Glide.with(context as FragmentActivity).asFile().load(url).submit().get()
                // Posting through the view runs the save and its callbacks on the main thread.
                iv_share.post {
                    ImageSaveUtils.saveBmpToAlbum(context, wallpaperDest, object : ImageSaveUtils.SaveCallBack {
                        override fun saveSuccess(path: String?) {
                            if (type > 0) {
                                val imageContentUri = ImageSaveUtils.getImageContentUri(context, File(path))
                                ShareUtil.shareImage(context, imageContentUri, context.getString(R.string.app_name))
                            } else {
                                ToastUtils.showShort("保存成功")
                            }
                        }

                        override fun saveFail(path: String?) {
                            ToastUtils.showShort(context.getString(R.string.xpopup_saved_fail))
                        }
                    })
                }
            } catch (e: Exception) {
                // Download failures are logged and reported to the user as a failed save.
                e.printStackTrace()
                iv_share.post {
                    ToastUtils.showShort(context.getString(R.string.xpopup_saved_fail))
                }
            }

        }
            // The call shutdown() does not cancel the task already submitted; it only refuses new
            // ones, so the thread ends once the download finishes.
            executor.shutdown()

    }

    fun getActivity() : AppCompatActivity{
        return activity
    }
    lateinit var iv_share:ImageView
    lateinit var btn_pic:SuperTextView
    lateinit var btn_link:SuperTextView
    override fun getImplLayoutId(): Int  =  R.layout.share_dialog_layout

    private lateinit var closeCallBack:()->Unit
    fun setCloseCallBack(callBack: ()->Unit) { closeCallBack = callBack }

}

/*
 * A centered popup shows an image loaded from img_url and offers four actions: close, save to
 * album, copy an invite link, and share. Saving and sharing both go through downloadImage. It
 * fetches the file with Glide on a worker thread, then posts back through iv_share to the main
 * thread to write the file into the album. Its type argument decides whether the saved file is
 * then shared or only confirmed with a toast. Both save callbacks and the exception handler
 * dismiss the popup. url_address is not read in this class.
 */
package com.cybevia.view.pop

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import com.bumptech.glide.Glide
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.cybevia.R
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.ImageSaveUtils
import com.cybevia.utils.MySystemUtils
import com.cybevia.utils.ShareUtil

import java.io.File

class ShowShareImgPopup1(context: Context, private var img_url:String,private var url_address:String = "") : CenterPopupView(context) {
    lateinit var iv_share: ImageView
    lateinit var btn_close: LinearLayout
    lateinit var btn_pic: LinearLayout
    lateinit var btn_link: LinearLayout
    lateinit var btn_share: LinearLayout
    /**
     * Width is capped at 80% of the screen width; a 1080 px wide screen gives 864 px.
     */
    override fun getMaxWidth() = (XPopupUtils.getScreenWidth(context) * .8f).toInt()
    /**
     * Height is fixed at 70% of the screen height; a 2400 px tall screen gives 1680 px.
     */
    override fun getPopupHeight() = (XPopupUtils.getScreenHeight(context) * .7f).toInt()

    override fun onCreate() {
        super.onCreate()

        // The lateinit views are bound only here, so downloadImage, which posts through iv_share,
        // must not run before onCreate.
        iv_share = findViewById(R.id.iv_share)
        btn_close = findViewById(R.id.btn_close)
        btn_pic = findViewById(R.id.btn_pic)
        btn_share = findViewById(R.id.btn_share)
        btn_link = findViewById(R.id.btn_link)

        Glide.with(context).load(img_url).into(iv_share)

        btn_close.setOnClickListener {
            dismiss()
        }

        btn_pic.setOnClickListener {
            downloadImage(img_url)
        }
        btn_link.setOnClickListener {
            // Only logged-in users get text copied; for everyone else the button just closes the
            // popup.
            if(CacheUtil.isLogin()){
                // The invite text uses the cached invite URL when it is non-null, otherwise a
                // fixed fallback address. Both forms append invite_id as a query parameter and
                // close the bracket opened in the prefix.
                MySystemUtils.copyToClipboard(context, "宝藏广播剧APP-棠社FM，全网热播高能广播剧都在这里，快来跟我一起听吧！网页地址：【" +
                        if(CacheUtil.getInviteUrl()!=null){
                            "${CacheUtil.getInviteUrl()}?invite_id=${CacheUtil.getInviteId()}】"
                        }else{
                            "https://www.share-site.example/#/?invite_id=${CacheUtil.getInviteId()}】"
                        })
                Toast.makeText(context, "已复制推广链接", Toast.LENGTH_LONG).show()
            }
            dismiss()
        }
        btn_share.setOnClickListener {
            // 下载图片后分享
            downloadImage(img_url,1)
        }

    }

    /**
     * A type of 0 saves the image and shows a toast; any positive type shares the image after
     * saving it.
     */
    fun downloadImage(url: String,type:Int=0) {
        // 在一个单独的线程中执行下载操作以避免阻塞UI线程
        val thread = Thread {
            try {
                // submit() returns a future, and get() blocks this worker thread until Glide
                // delivers the file or throws. This is why the work cannot run on the UI thread.
                val futureTarget = Glide.with(context).asFile().load(url).submit()
                val bmpFile = futureTarget.get()

                // 下载完成后，通过post确保UI更新在主线程执行
                iv_share.post {
                    ImageSaveUtils.saveBmpToAlbum(
                        context,
                        bmpFile,
                        object : ImageSaveUtils.SaveCallBack {
                            override fun saveSuccess(path: String?) {

                                // The saved path is turned into a content URI so that another app
                                // can receive the image through the share intent.
                                if (type > 0) {

                                    // 确保在成功保存后获取URI是在主线程
                                    val uri =
                                        ImageSaveUtils.getImageContentUri(context, File(path))
                                    // 触发分享图片的方法，也应该在主线程
                                    ShareUtil.shareImage(context, uri, context.getString(R.string.app_name))
                                } else {
                                    ToastUtils.showShort("${context.getString(R.string.xpopup_saved_to_gallery)}")
                                }
                                dismiss()
                            }

                            override fun saveFail(path: String?) {
                                ToastUtils.showShort(context.getString(R.string.xpopup_saved_fail))
                                dismiss()
                            }

                        })
                }

            } catch (e: Exception) {
                // A failed download is printed, reported with a toast, and the popup closes.
                e.printStackTrace()
                iv_share.post {
                    ToastUtils.showShort(context.getString(R.string.xpopup_saved_fail))
                    dismiss()
                }
            }
        }

        // 启动线程
        thread.start()
    }
    override fun getImplLayoutId(): Int {
        return R.layout.show_img_share_pop_layout
    }
}

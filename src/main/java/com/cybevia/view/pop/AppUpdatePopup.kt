/*
 * A centered popup that shows the installed and latest version numbers and lets the user download
 * and then install an update package. The main button's tag picks what a tap does: once the
 * download listener's done callback has stored the file and set the tag to install, a tap hands
 * that file to the installer, and any other tag starts a new download. The listener callbacks
 * drive the progress bar and the button's text and enabled state. The close button is shown only
 * for updates that are not forced.
 */
package com.cybevia.view.pop

import android.os.Environment
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.azhon.appupdate.config.Constant
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.util.ApkUtil
import com.azhon.appupdate.view.NumberProgressBar
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.cybevia.R
import com.cybevia.bean.UpdateInfoBean
import com.cybevia.utils.ScreenUtil
import com.cybevia.utils.SdkVersionUtils
import com.cybevia.utils.permissionx.PermissionX

import java.io.File

class AppUpdatePopup(
    var mContext: AppCompatActivity,
    var updateInfoBean: UpdateInfoBean
) : CenterPopupView(mContext) {

    lateinit var positiveCallBack: () -> Unit
    lateinit var tv_content: TextView
    lateinit var btn_detail: SuperTextView

    lateinit var v_close: SuperTextView
    lateinit var progressBar: NumberProgressBar

    override fun onCreate() {
        super.onCreate()
        tv_content = findViewById(R.id.tv_content)
        btn_detail = findViewById(R.id.btn_detail)
        v_close = findViewById(R.id.v_close)
        // A forced update hides the close button, so this popup offers no close button to leave
        // it.
        v_close.visibility = if (!updateInfoBean.isForce) VISIBLE else GONE
        progressBar = findViewById(R.id.np_bar)

        progressBar.setUnreachedBarColor(ContextCompat.getColor(mContext, R.color.color_fff0f4))
        progressBar.setReachedBarColor(ContextCompat.getColor(mContext, R.color.color_ff4374))
        progressBar.setProgressTextColor(ContextCompat.getColor(mContext, R.color.color_ff4374))


        tv_content.setText(
            "当前版本：" + AppUtils.getAppVersionName() + "\n最新版本：" + updateInfoBean.versionNumber
        )
        btn_detail.setOnClickListener {

            //判断权限
            if (SdkVersionUtils.isTIRAMISU()) {
                // On versions where SdkVersionUtils.isTIRAMISU is true, the tap stops here without
                // all-files storage access and shows the permission tip popup instead.
                if (!Environment.isExternalStorageManager()) {
                    showPermissionTips()
                    return@setOnClickListener
                }
            } else {
                // On other versions, missing read or write storage permission triggers a request,
                // and a denial only shows a toast.
                if (!PermissionX.hasPermissions(
                        mContext, "android.permission.WRITE_EXTERNAL_STORAGE"
                        , "android.permission.READ_EXTERNAL_STORAGE"
                    )
                ) {
                    PermissionX.request(
                        activity,
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                        , "android.permission.READ_EXTERNAL_STORAGE"
                    ) { allGranted, _ ->
                        if (!allGranted) {
                            ToastUtils.showShort("请打开存储权限")
                        }
                    }
                }
            }

            // The tag is null on the first tap and holds error after a failure, so both cases fall
            // to the download branch and a failed download is retried by tapping again.
            if (btn_detail.tag == install) {
                //安装应用
                ApkUtil.installApk(mContext, Constant.AUTHORITIES!!, apk)
            } else {
                //下载应用
                val builder = DownloadManager.Builder(mContext)
                // The file name embeds the version, so versionNumber "2.1" gives
                // "FuZuFM_v2.1.apk".
                builder.apkUrl(updateInfoBean.downloadUrl)
                    .apkName("FuZuFM_v${updateInfoBean.versionNumber}.apk")
                    .smallIcon(R.mipmap.ic_launcher)
                    .onDownloadListener(listenerAdapter)
                manager = builder.build()
                manager?.download()
            }
        }


        v_close.setOnClickListener {
            dismiss()
        }
    }


    /**
     * Holds the most recent download manager, which each download tap replaces.
     */
    private var manager: DownloadManager? = null

    /**
     * These two ints are only markers stored in the button tag and compared with each other.
     */
    private val install = 69
    private val error = 70
    /**
     * Set only in done, which is also where the tag becomes install, so the install branch reads
     * it only after a completed download.
     */
    private lateinit var apk: File

    private val listenerAdapter: OnDownloadListenerAdapter =
        object : OnDownloadListenerAdapter() {
            /**
             * 下载中
             */
            override fun downloading(max: Int, progress: Int) {
                // A max of -1 gives no total to divide by, so the bar is hidden; otherwise
                // progress 512 of max 2048 shows 25.
                if (max != -1) {
                    val curr = progress.toDouble()
                    val total = max.toDouble()
                    progressBar.setProgress((curr / total * 100.0).toInt())
                } else {
                    progressBar.visibility = GONE
                }
            }

            /**
             * 下载失败
             */
            override fun error(e: Throwable) {
                btn_detail.tag = error
                btn_detail.isEnabled = true
                btn_detail.text = "下载出差，点击重试"
            }

            /**
             * 开始下载
             */
            override fun start() {
                progressBar.visibility = VISIBLE
                // Disabling the button while downloading keeps extra taps from starting another
                // download.
                btn_detail.isEnabled = false
                btn_detail.text = "正在下载..."
            }

            /**
             * 下载完成
             */
            override fun done(apk: File) {
                // The qualified this is needed because the parameter of the same name shadows the
                // popup's field.
                this@AppUpdatePopup.apk = apk
                btn_detail.tag = install
                btn_detail.isEnabled = true
                btn_detail.text = "下载完成，点击安装"
            }
        }


    //提示打开存储权限
    private fun showPermissionTips() {
        val popup = GetPermissionPopup(mContext)
        XPopup.Builder(mContext).asCustom(popup).show()
        popup.setClickCallBack(positiveCallBack = {
        })
    }

    /**
     * Limits the popup to 80 percent of screen width, so a 1080 pixel screen gives 864.
     */
    override fun getMaxWidth(): Int = (ScreenUtil.getScreenWidth(context) * 0.8f).toInt()
    override fun getImplLayoutId(): Int = R.layout.app_update_layout
}

/*
 * Screen for viewing and editing the user's profile: avatar, name, sex and birthday. Taps on the
 * bound views reach onClick, which opens the image picker, the name editor activity, the sex popup
 * or the birthday picker. Each edit calls a RequestUserModel method, and the observers in
 * createObserver react to the results: a true result re-fetches user info, and the userInfoData
 * observer repaints every field. An avatar change goes through two steps. The picked image is
 * first uploaded through RequestHomeModel, then the returned ossId is passed to editAvatar. The
 * current picker selection is kept in selectList across activity recreation.
 */
package com.cybevia.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ActivityUserEditBinding
import com.cybevia.getEventViewModel
import com.cybevia.utils.FileUtils1
import com.cybevia.utils.GlideEngine
import com.cybevia.utils.GlideUtils
import com.cybevia.utils.ImageCompressEngine
import com.cybevia.utils.ImageFileCropEngine
import com.cybevia.utils.MeSandboxFileEngine
import com.cybevia.view.pop.ChooseSexPopup
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

class UserEditActivity : BaseActivity<BaseViewModel, ActivityUserEditBinding>() , View.OnClickListener {

    var pvTime: TimePickerView? = null
    var limit_date: String = ""
    /**
     * Current gallery selection. It is passed to the picker as preselected data, restored from
     * saved state, and its size is checked against count when an upload succeeds.
     */
    var selectList: ArrayList<LocalMedia>? = ArrayList()

    /**
     * Number of multipart parts sent in the latest upload batch. filesToMultipartBodyParts makes
     * one part per entry, so after a pick this equals selectList's size.
     */
    var count = 0
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }

    private val userRequest by lazy { RequestUserModel() }

    override fun createObserver() {
        //上传图片
        requestHomeModel.uploadResult.observe(this) { resultState ->
            parseState(resultState, {
                // Only when the batch size matches is the loading dialog closed and the uploaded
                // file's ossId sent as the new avatar.
                if (selectList!!.size==count){
                    dismissLoading()
                    userRequest.editAvatar(it.ossId)//上传头像
                }
            }, {
                dismissLoading()
                ToastUtils.showShort(it.errorMsg)
            })
        }

        // Name, sex and birthday edits all go through editUsername, so this one observer handles
        // all three kinds of change.
        userRequest.editUsernameResult.observe(this){ resultState ->
            parseState(resultState,{
                if (it) {
                    userRequest.getUserInfo()
                }
            },{
                ToastUtils.showShort(it.errorMsg)
            })
        }

        userRequest.editAvatarResult.observe(this){ resultState ->
            parseState(resultState,{
                if (it) {
                    userRequest.getUserInfo()
                }
            },{
                ToastUtils.showShort(it.errorMsg)
            })
        }

        userRequest.userInfoData.observe(this) { resultState ->
            parseState(resultState, {
                // Every field is repainted from the server's data, not from what the user picked
                // locally.
                GlideUtils.loadCircleAvatar(this,mDatabind.ivHead,it.avatar)
                mDatabind.tvName.text = it.userName
                // A sex of "1" shows 女 and any other non-null value shows 男. A null sex leaves the
                // current text as it is.
                if (it.sex != null) {
                    mDatabind.tvSex.text =
                        if (it.sex == "1") {
                            "女"
                        } else {
                            "男"
                        }
                }
                mDatabind.tvBir.text = it.birthday
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    override fun initData() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps a picked selection through recreation; initView reads it back under the same key.
        outState.putParcelableArrayList("selectorList", selectList)
    }


    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBar(mDatabind.toolbar)
        immersionBar.init()
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }


        mDatabind.click = this

        savedInstanceState?.let {saveState->
            saveState.getParcelableArrayList<LocalMedia>("selectorList")?.let {
                // The saved items are copied into the existing list rather than replacing the
                // reference.
                selectList!!.clear()
                selectList!!.addAll(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in initData also reloads the profile when returning from
        // EditUserNameActivity.
        userRequest.getUserInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells observers of the shared event view model that the "my" tab should refresh after
        // profile edits.
        getEventViewModel().bottomBarRefreshEvent.value = "my"
    }

    // 使用高级自定义时间选择器
    fun initCustomTimePicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val year: Int = selectedDate.get(Calendar.YEAR)
        // Calendar months are zero-based, so for current year Y the range runs from January 1 of
        // Y-53 to December 30 of Y-18.
        startDate.set(year - 53, 0, 1)
        endDate.set(year - 18, 11, 30)
        //时间选择器 ，自定义布局

        pvTime = TimePickerBuilder(this) { date, v ->
            //选中事件回调
            val format = SimpleDateFormat("yyyy-MM-dd")
            // The chosen date is shown at once and sent as yyyy-MM-dd together with the name
            // currently displayed.
            limit_date = format.format(date)
            mDatabind.tvBir!!.text = limit_date
            userRequest.editUsername(mDatabind.tvName.text.toString(), birthday = limit_date)
        }
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(
                R.layout.pickerview_custom_time
            ) {
                // The custom layout replaces the picker's own buttons, so these handlers drive
                // confirm and cancel.
                val tvSubmit = it.findViewById<LinearLayout>(R.id.finish_btn)
                val ivCancel = it.findViewById<LinearLayout>(R.id.cancel_btn)
                val tvTitle = it.findViewById<TextView>(R.id.title_txt)
                //确定
                tvSubmit.setOnClickListener {
                    // returnData fires the builder's selection callback above; cancel only
                    // dismisses without saving.
                    pvTime?.returnData()
                    pvTime?.dismiss()
                }
                //取消
                ivCancel.setOnClickListener {
                    pvTime?.dismiss()
                }
            }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(false)
            .setOutSideCancelable(true) //点击屏幕，点在控件外部范围时，是否取消显示
            .setDividerColor(ContextCompat.getColor(this, R.color.color_text_gray))
            .setLabel("", "", "", "", "", "").build()
        // A new picker is built on each tap of the birthday field.
        pvTime?.show()
    }


    private fun pictureMode() {
        // Opens the gallery for a single image, with cropping and compression applied before the
        // result returns.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .isPreviewImage(true)
            .setSelectedData(selectList)
            .setCropEngine(ImageFileCropEngine(false, this))
            .setCompressEngine(ImageCompressEngine())
            .setSandboxFileEngine(MeSandboxFileEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    if (result != null) {
                        // The returned list replaces the selection, so the next picker opening
                        // shows it as preselected.
                        selectList = result
                        if (selectList!!.size > 0) {
                            // Each part is uploaded by a separate upload call; the uploadResult
                            // observer finishes the avatar change.
                            var uploadFiles = filesToMultipartBodyParts(selectList!!)
                            count = uploadFiles.size
                            showLoading("上传图片...")
                           for (file in uploadFiles){
                               requestHomeModel.upload(file)
                           }
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    fun filesToMultipartBodyParts(selectList: ArrayList<LocalMedia>): List<MultipartBody.Part> {
        val parts: MutableList<MultipartBody.Part> = ArrayList(selectList.size)
        for (i in 0 until selectList.size) {
            // Prefers the compressed file and falls back to availablePath when no compressed copy
            // exists.
            val availablePath = if (selectList[i].compressPath == null) selectList[i].availablePath else selectList[i].compressPath
            val file = File(availablePath)
            LogUtils.e("${file.length()}----${file.length()}")

            val mimeType = FileUtils1.getMIMEType(file)
            // If getMIMEType returns null, the body is built with no media type.
            val requestBody: RequestBody = file.asRequestBody(mimeType?.toMediaType())

            // Every part uses the form field name "file" and keeps the local file name.
            val part = MultipartBody.Part.createFormData("file",file.name,requestBody)
            parts.add(part)
        }
        return parts
    }


    fun showChooseSexPopup() {
        var popup = ChooseSexPopup(this)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        // The callback is attached after show; the chosen sex is sent together with the name
        // currently displayed.
        popup.setPositiveCallBack { sex ->
            userRequest.editUsername(mDatabind.tvName.text.toString(), sex)
        }
    }

    override fun onClick(v: View?) {
        when (v?.getId()) {
            R.id.tv_edit_head,R.id.iv_head -> {
                pictureMode()
            }
            R.id.tv_name -> {
                // Name editing happens in a separate activity, which receives the current name
                // under the "name" extra. onResume reloads the profile on return.
                startActivity(Intent(this@UserEditActivity, EditUserNameActivity::class.java).putExtra("name",mDatabind.tvName.text.toString()))
            }
            R.id.tv_sex -> {
                showChooseSexPopup()
            }
            R.id.tv_bir -> {
                initCustomTimePicker()
            }
        }
    }
}

/*
 * Drives a profile-editing screen that shows the current user's avatar, nickname, phone, sex,
 * birthday, email and tags, and sends each edit to the server through RequestUserModel. Every
 * successful edit or popup callback calls getUserInfo again, and the userInfoData observer redraws
 * all fields and stores the current sex, phone, tag ids and avatar for the next dialog. Avatar
 * changes go from PictureSelector to multipart parts, then to RequestHomeModel.upload, and the
 * resulting ossId goes to editAvatar. A reward button appears only while isReceiveGold is 0;
 * checkMemberInfo then enables or greys it, and a successful receiveGold opens a popup that cannot
 * be dismissed by back or outside touch.
 */
package com.cybevia.ui.user

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.View.OnClickListener
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import com.cybevia.bean.OrderDataVosBean
import com.cybevia.databinding.ActivityUserEditNewBinding
import com.cybevia.eventViewModel
import com.cybevia.utils.FileUtils1
import com.cybevia.utils.GlideEngine
import com.cybevia.utils.GlideUtils
import com.cybevia.utils.ImageCompressEngine
import com.cybevia.utils.ImageFileCropEngine
import com.cybevia.utils.MeSandboxFileEngine
import com.cybevia.utils.StringUtils
import com.cybevia.view.pop.BdListDialog
import com.cybevia.view.pop.EditEmailPopup
import com.cybevia.view.pop.EditPhonePopup
import com.cybevia.view.pop.EditReceiveGoldPopup
import com.cybevia.view.pop.EditTagPopup
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.viewmodel.request.RequestUserModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class NewUserEditActivity : BaseActivity<BaseViewModel, ActivityUserEditNewBinding>(),
    OnClickListener {
    /**
     * Number of multipart parts sent in the last upload; the upload observer compares it with
     * selectList.size before setting the avatar.
     */
    var count: Int = 0
    var pvTime: TimePickerView? = null
    /**
     * Last birthday picked, formatted as yyyy-MM-dd, which is the value sent to editUsername.
     */
    var limit_date: String = "";
    /**
     * Media from the last picker result; it is passed back to the gallery as preselected data and
     * is saved across recreation under "selectorList".
     */
    var selectList = ArrayList<LocalMedia>()
    /**
     * Server sex code, "0" or "1", or empty when unset; it decides which entry the sex dialog
     * marks as checked.
     */
    var sex: String = ""
    var phone: String = ""
    private val requestHomeModel by lazy { RequestHomeModel() }
    val userRequest: RequestUserModel by lazy { RequestUserModel() }

    /**
     * Comma-separated label ids rebuilt on each user-info load and handed to the tag popup so it
     * can show the current choice.
     */
    var selectLabelId = ""
    var avatarPath = ""
    /**
     * Reward amount from queryProfileGoldNum, kept as text for the receive popup.
     */
    var zhudouNum = ""

    // Reloads the user info when the nickname editor reports a change
    private val register =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            if (result!!.resultCode == 200) {
                // onResume also calls getUserInfo, so this extra reload only matters while the
                // activity stays resumed.
                userRequest.getUserInfo()
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        val mImmersionBar = ImmersionBar.with(this, false)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.titleBar(mDatabind.toolbar)
        mImmersionBar.init()
        mDatabind.toolbar
            .setNavigationOnClickListener {
                // Result code 201 is set both here and in onBackPressed, so the caller sees the
                // same code whichever way the screen closes.
                setResult(201)
                finish()
            }
        mDatabind.setClick(this)
        // Restores the picker selection saved in onSaveInstanceState, so a recreated activity
        // still preselects the same image.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList<LocalMedia?>(
                "selectorList"
            ) != null
        ) {
            selectList.clear()
            selectList.addAll(
                savedInstanceState.getParcelableArrayList<LocalMedia>("selectorList")!!
            )
        }
        // The reward amount is fetched once per creation, while user info is reloaded on every
        // onResume.
        userRequest.queryProfileGoldNum()

    }

    override fun onBackPressed() {
        setResult(201)
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList("selectorList", selectList)
    }

    override fun onResume() {
        super.onResume()
        userRequest.getUserInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts "my" to the shared event model on every destroy so the bottom bar can refresh that
        // tab.
        eventViewModel.bottomBarRefreshEvent.value = "my"
    }

    override fun initData() {
    }

    override fun createObserver() {
        userRequest.queryProfileGoldNumResult.observe(this) {
            parseState(it, {
                zhudouNum = it
                // The fixed prefix is 11 characters and the suffix is 2, so the span from 11 to
                // length minus 2 colours only the amount; for "50" the text has 15 characters and
                // the span covers indices 11 to 13.
                val s = "完善个人资料，即可领取" + it + "音豆"
                val s1 = s
                val builder = SpannableStringBuilder(
                    s
                )
                builder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this,
                            R.color.color_ff8c28
                        )
                    ), 11, s1.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                mDatabind.tvTips.text = builder
                mDatabind.tvComplete.setText("领取" + it + "音豆")
            }, {
                ToastUtils.showShort(it.errorMsg.toString())
            })

        }
        userRequest.checkMemberInfoResult.observe(this) {
            parseState(it, {
                // This observer has no error branch, so a failed check leaves the button in
                // whatever state it had.
                if (it) {
                    mDatabind.tvComplete.isEnabled = true
                    mDatabind.tvComplete.setSolid(Color.parseColor("#FFE48C"))
                } else {
                    mDatabind.tvComplete.isEnabled = false
                    mDatabind.tvComplete.setSolid(Color.parseColor("#EEEEEE"))
                }
            })
        }
        userRequest.receiveGoldResult.observe(this) {
            parseState(it, {
                if (it) {
                    showReceiveDialog()
                }
            }, {
                ToastUtils.showShort(it.errorMsg.toString())
            })
        }
        requestHomeModel.uploadResult.observe(this) {
            parseState(it, {
                // Each picker call sends one part per selected media, so with single selection
                // count and size are both 1 and the first success sets the avatar with that
                // upload's ossId.
                if (selectList.size == count) {
                    dismissLoading()
                    userRequest.editAvatar(it.ossId)
                }
            }, {
                // Any failed upload hides the loading dialog at once and the avatar is left
                // unchanged.
                dismissLoading()
                ToastUtils.showShort(it.errorMsg.toString())
            })
        }
        userRequest.editUsernameResult.observe(this) {
            parseState(it, {
                if (it) {
                    userRequest.getUserInfo()
                }
            }, {
                ToastUtils.showShort(it.errorMsg.toString())
            })
        }
        userRequest.editAvatarResult.observe(this) {
            parseState(it, {
                if (it) {
                    userRequest.getUserInfo()
                }
            }, {
                ToastUtils.showShort(it.errorMsg.toString())
            })
        }
        userRequest.userInfoData.observe(this) {
            parseState(it, {
                // Null fields fall back to empty strings so later comparisons in the dialogs never
                // see null.
                avatarPath = it.avatar ?: ""
                GlideUtils.loadCircleAvatar(this, mDatabind.ivHead, it.avatar)
                mDatabind.tvNicknameValue.setText(it.userName)
                phone = it.phonenumber ?: ""
                mDatabind.tvPhoneValue.setText(it.phonenumber)
                mDatabind.tvIdValue.setText(it.memberId.toString())
                mDatabind.clPhone
                    .setVisibility(if (StringUtils.isValidPhoneNumber(it.phonenumber)) View.VISIBLE else View.GONE)
                // A value of 0 shows the reward button and asks the server whether the profile is
                // complete; any other value hides it.
                if (it.isReceiveGold == 0 ) {
                    mDatabind.tvComplete.setVisibility(View.VISIBLE)
                    userRequest.checkMemberInfo()
                } else {
                    mDatabind.tvComplete.setVisibility(View.GONE)
                }
                sex = it.sex ?: ""
                // Null and empty are treated alike as unset and shown with the prompt colour; the
                // same rule is used for birthday, email and tags.
                if (it.sex == null || it.sex == "") {
                    mDatabind.tvSexValue.setText("待选择")
                    mDatabind.tvSexValue.setTextColor(resources.getColor(R.color.color_ff30c0ff))
                } else {
                    // Only "0" maps to the first label; any other non-empty code shows the second.
                    mDatabind.tvSexValue.setText(if (it.sex == "0") "男" else "女")
                    mDatabind.tvSexValue.setTextColor(resources.getColor(R.color.color_ff201f25))
                }
                if (it.birthday == null || it.birthday == "") {
                    mDatabind.tvBirthdayValue.setText("待选择")
                    mDatabind.tvBirthdayValue.setTextColor(resources.getColor(R.color.color_ff30c0ff))
                } else {
                    mDatabind.tvBirthdayValue.setText(it.birthday)
                    mDatabind.tvBirthdayValue.setTextColor(resources.getColor(R.color.color_ff201f25))
                }
                if (it.email == null || it.email == "") {
                    mDatabind.tvEmailValue.setText("待填写")
                    mDatabind.tvEmailValue.setTextColor(resources.getColor(R.color.color_ff30c0ff))
                } else {
                    mDatabind.tvEmailValue.setText(it.email)
                    mDatabind.tvEmailValue.setTextColor(resources.getColor(R.color.color_ff201f25))
                }
                if (it.labelVoList == null || it.labelVoList!!.isEmpty()) {
                    mDatabind.tvTagValue.setText("待选择")
                    mDatabind.tvTagValue.setTextColor(resources.getColor(R.color.color_ff30c0ff))
                } else {
                    var valueName = ""
                    // Cleared before rebuilding so ids from an earlier load do not pile up; names
                    // and ids are joined with commas in list order.
                    selectLabelId = ""
                    for (bean in it.labelVoList!!) {
                        if (valueName.equals("")) {
                            valueName = bean.labelName.toString()
                            selectLabelId = bean.labelId.toString()
                        } else {
                            valueName = valueName + "," + bean.labelName
                            selectLabelId = selectLabelId + "," + bean.labelId
                        }
                    }
                    mDatabind.tvTagValue.setText(valueName)
                    mDatabind.tvTagValue.setTextColor(resources.getColor(R.color.color_ff201f25))
                }
            }, {
                ToastUtils.showShort(it.errorMsg.toString())
            })
        }
        // A second observer on the same LiveData, so each editUsername result also shows a success
        // toast and triggers another getUserInfo.
        userRequest.editUsernameResult.observe(this) {
            parseState(it, {
                ToastUtils.showShort("修改成功")
                userRequest.getUserInfo()
            }, {
                ToastUtils.showShort(it.errorMsg.toString())
            })
        }
    }

    /**
     * Builds a new picker on each tap; the selected date is sent right away as the birthday field
     * of editUsername, and the refreshed user info then shows it.
     */
    fun initCustomTimePicker() {
        val selectedDate = Calendar.getInstance() //系统当前时间
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val year = selectedDate[Calendar.YEAR]
        // Calendar months are zero-based, so for current year Y the range is January 1 of Y minus
        // 53 through December 30 of Y minus 18.
        startDate[year - 53, 0] = 1
        endDate[year - 18, 11] = 30
        //时间选择器 ，自定义布局
        pvTime = TimePickerBuilder(this,
            { date, v ->
                /*选中事件回调*/
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val time = sdf.format(date)
                limit_date = time
                // Only the birthday position is filled; every other argument is null.
                userRequest.editUsername(null, null, limit_date, null, null, null, null, null, null)
            } /*选中事件回调*/)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pickerview_custom_time) { v: View? ->
                val finishBtn = v!!.findViewById<LinearLayout>(R.id.finish_btn)
                val cancel_btn = v.findViewById<LinearLayout>(R.id.cancel_btn)
                val tvTitle = v.findViewById<TextView>(R.id.title_txt)
                finishBtn.setOnClickListener {
                    // returnData triggers the selection callback above, which sends the date; the
                    // cancel button only dismisses.
                    pvTime?.returnData()
                    pvTime?.dismiss()
                }
                cancel_btn.setOnClickListener {
                    pvTime?.dismiss()
                }
            }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(false)
            .setOutSideCancelable(true)
            .setDividerColor(ContextCompat.getColor(this, R.color.color_text_gray))
            .setLabel("", "", "", "", "", "")
            .build()
        pvTime?.show()
    }

    /**
     * Opens the gallery for a single image with preview, crop and compress steps; a non-empty
     * result replaces selectList and starts one upload per part.
     */
    private fun pictureMode() {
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
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null) {
                        // The picker result replaces the whole list, so selectList and count
                        // always describe the same batch.
                        selectList = result
                        if (selectList.size > 0) {
                            val formData =
                                filesToMultipartBodyParts(selectList)
                            count = formData.size
                            // The loading dialog stays up until the upload observer sees a success
                            // with matching counts or any failure.
                            showLoading("上传图片...")
                            for (data in formData) {
                                requestHomeModel.upload(data)
                            }
                        }
                    }
                }

                override fun onCancel() {
                }
            })

    }

    /**
     * Same flow as pictureMode but captures from the camera, with no preselection or selection
     * limits passed.
     */
    private fun takePicture() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine(ImageFileCropEngine(false, this))
            .setCompressEngine(ImageCompressEngine())
            .setSandboxFileEngine(MeSandboxFileEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null) {
                        selectList = result
                        if (selectList.size > 0) {
                            val formData =
                                filesToMultipartBodyParts(selectList)
                            count = formData.size
                            showLoading("上传图片...")
                            for (data in formData) {
                                requestHomeModel.upload(data)
                            }
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }


    /**
     * Builds one form part named "file" per media item, keeping the item order.
     */
    fun filesToMultipartBodyParts(selectList: ArrayList<LocalMedia>): List<MultipartBody.Part> {
        val files: MutableList<MultipartBody.Part> = ArrayList(selectList.size)
        for (data in selectList) {
            // Prefers the compressed file; when compressPath is null it falls back to
            // availablePath.
            val path = if (data.compressPath == null) data.availablePath else data.compressPath
            val file = File(path)
            LogUtils.e(file.length().toString() + "----" + file.length())
            // When getMIMEType returns null, the request body is created without a content type.
            val builder = MultipartBody.Part.createFormData(
                "file", file.name,
                file.asRequestBody(
                    FileUtils1.getMIMEType(file)?.toMediaType()
                )
            )
            files.add(builder)
        }
        return files
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Each branch maps a clicked view id to its editor; ids not listed are ignored.
            R.id.iv_head -> {
                pictureMode()
            }

            R.id.tv_complete -> {
                // The reward popup opens only when the receiveGoldResult observer gets true.
                userRequest.receiveGold()
            }

            R.id.cl_sex -> {
                showSexDialog()
            }

            R.id.cl_birthday -> {
                initCustomTimePicker()
            }

            R.id.cl_email -> {
                showEmailDialog()
            }

            R.id.cl_phone -> {
                showPhoneDialog()
            }

            R.id.tv_nickname_value -> {
                // Opens the nickname editor with the current name; the launcher reloads user info
                // when that screen returns code 200.
                register.launch(
                    Intent(this, EditUserNameActivity::class.java)
                        .putExtra("name", mDatabind.tvNicknameValue.text.toString())
                )
            }

            R.id.cl_tag -> {
                showTagDialog()
            }
        }
    }

    private fun showSexDialog() {
        val list = ArrayList<OrderDataVosBean>()
        // The current sex code decides which of the two options is marked as selected.
        list.add(OrderDataVosBean("0", "男", sex == "0"))
        list.add(OrderDataVosBean("1", "女", sex == "1"))

        val dialog = BdListDialog(this, sex, list)
        XPopup.Builder(this)
            .asCustom(dialog)
            .show()

        // The callback sends the chosen code as the sex argument of editUsername, with all other
        // fields null.
        dialog.setClickCallBack { it, name ->
            userRequest.editUsername(null, it, null, null, null, null, null, null, null)
        }
    }

    /**
     * The email, phone and tag popups follow the same pattern: show the popup, then reload user
     * info on its success callback.
     */
    private fun showEmailDialog() {
        val popup = EditEmailPopup(this)
        XPopup.Builder(this)
            .asCustom(popup)
            .show()

        popup.setSuccessCallBack {
            userRequest.getUserInfo()
        }
    }

    private fun showPhoneDialog() {
        // The stored phone number is passed in so the popup starts from the current value.
        val popup = EditPhonePopup(this, phone)
        XPopup.Builder(this)
            .asCustom(popup)
            .show()

        popup.setSuccessCallBack {
            userRequest.getUserInfo()
        }
    }

    private fun showTagDialog() {
        val popup = EditTagPopup(this, selectLabelId)
        XPopup.Builder(this)
            .asCustom(popup)
            .show()

        popup.setSuccessCallBack {
            userRequest.getUserInfo()
        }
    }

    /**
     * Back and outside touches are disabled so the popup can only close through its own controls;
     * its receive callback reloads user info, which hides the reward button once isReceiveGold is
     * no longer 0.
     */
    fun showReceiveDialog() {
        val popup = EditReceiveGoldPopup(this, zhudouNum)
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(popup)
            .show()

        popup.setReceiveCallBack {
            userRequest.getUserInfo()
        }
    }
}

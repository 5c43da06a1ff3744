/*
 * Collects a feedback text, a problem category and optional media, uploads the media, then submits
 * the feedback. onCreate wires the views and requests the qq config. That observer then requests
 * the category list, so the tags fill only after qq arrives. Submit either sends the feedback at
 * once or first uploads each media part on IO. uploadResult gathers the returned ids until there
 * are count of them, then sends the feedback with those ids. On success the chosen category is
 * posted to eventViewModel and the dialog closes.
 */
package com.cybevia.view.pop

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.base.BaseDialogViewModel
import com.cybevia.base.parseState
import com.cybevia.bean.ProblemClassBean
import com.cybevia.ext.init
import com.cybevia.eventViewModel
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.FileUtils1
import com.cybevia.utils.GlideEngine
import com.cybevia.utils.ImageCompressEngine
import com.cybevia.utils.MeSandboxFileEngine
import com.cybevia.view.CustomizeProgressDialog
import com.cybevia.view.select_pic.FullyGridLayoutManager
import com.cybevia.view.select_pic.GridImageAdapter
import com.cybevia.viewmodel.request.RequestHomeModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * problemClass preselects a category when the list loads; "" or "0" means the first listed
 * category is chosen instead.
 */
class QuestionSubmitPopup(val activity: AppCompatActivity,var problemClass: String?="",val from:String?="") : BaseDialogViewModel<BaseViewModel>(activity) {

    private lateinit var ivCancel: ImageView
    private lateinit var tvCancel: SuperTextView
    private lateinit var tvSubmit: SuperTextView
    private lateinit var rvTag: RecyclerView
    private lateinit var rvPic: RecyclerView
    lateinit var etContent: EditText
    private lateinit var tvPicTips: TextView
    lateinit var customDialog: CustomizeProgressDialog

    override fun getPopupHeight(): Int {
        // Takes 70% of the screen height, e.g. a 2400px screen gives a 1680px popup.
        return (DensityUtil.getScreenHeight(activity) * 0.7).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_question_submit_layout
    }

    override fun onCreate() {
        super.onCreate()
        ivCancel = findViewById(R.id.iv_cancel)
        tvCancel = findViewById(R.id.btn_question_cancel)
        tvSubmit = findViewById(R.id.btn_question_submit)
        rvTag = findViewById(R.id.rv_tag)
        rvPic = findViewById(R.id.rv_pic)
        etContent = findViewById(R.id.et_content)
        tvPicTips = findViewById(R.id.tv_pic_tips)

        customDialog = CustomizeProgressDialog(activity)

        // Tags are laid out in rows starting from the left, so categories of different widths pack
        // together.
        val layoutManager = FlexboxLayoutManager(activity)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        rvTag.init(
            layoutManager, problemClassListAdapter
        )
        rvTag.setHasFixedSize(true)
        problemClassListAdapter.setOnItemClickListener { adapter, view, position ->
            if(problemClassListAdapter.data[position].problemClass=="-1"){
                ClipboardUtils.copyText(qq)
                ToastUtils.showShort("已复制到粘贴板")
            }else{
                // Single selection: every flag is cleared before the tapped one is set, so exactly
                // one category shows as chosen.
                for(bean in problemClassListAdapter.data){
                    bean.choose=false
                }
                problemClassListAdapter.data[position].choose=true
                problemClass=problemClassListAdapter.data[position].problemClass
                problemClassListAdapter.notifyDataSetChanged()
            }
        }
        ivCancel.setOnClickListener({
            dismiss()
        })
        tvCancel.setOnClickListener({
            dismiss()
        })
        tvSubmit.setOnClickListener({
            // Only the text is required; category and media may be left as they are.
            if(etContent.text.isEmpty()){
                ToastUtils.showShort("请提出宝贵的建议，我们会为您做出回复！")
                return@setOnClickListener
            }
            // The media type is decided by the first item alone. If it is a video,
            // filesToMultipartBodyParts uploads only that item.
            if(selectList!!.size>0){
                if (PictureMimeType.isHasVideo(selectList!![0].mimeType)) { // 视频
                    chooseType=1
                } else { // 图片
                    chooseType=0
                }
                // Ids from an earlier submission are dropped, so only this round's uploads are
                // compared against count.
                ids.clear()
                uiScope.launch {
                    // The progress dialog is shown on Main while the parts are built and upload
                    // calls are made on IO.
                    launch(Dispatchers.Main) {
                        customDialog.setMessage("正在上传...")
                        customDialog.show()
                    }
                    launch(Dispatchers.IO) {
                        val filesToMultipartBodyParts = filesToMultipartBodyParts(selectList!!)
                        count=filesToMultipartBodyParts.size
                        // count is 0 only when the first item is a video whose file does not
                        // exist. No upload then runs, so uploadResult never closes the dialog, and
                        // it is closed here.
                        if (count == 0) {
                            launch(Dispatchers.Main) {
                                customDialog.dismiss()
                                ToastUtils.showShort("文件不存在")
                            }
                        }
                        for (filesToUploadFile in filesToMultipartBodyParts) {
                            requestHomeModel.upload(filesToUploadFile)
                        }

                    }
                }
            }else{
                // Without media, the image field is sent empty and chooseType keeps its current
                // value (0 until a media submit sets it).
                requestHomeModel.problemFeedbackAdd(chooseType.toString(),etContent.text.toString(),CacheUtil.getUser().memberId.toString(),(problemClass?:""),"")
            }
        })
        val manager = FullyGridLayoutManager(
            activity,
            3, GridLayoutManager.VERTICAL, false
        )
        rvPic.layoutManager = manager
        rvPic.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtil.dip2px(activity, 8f), false
            )
        )
        // The adapter starts on the same list instance as selectList. Its cap of 9 matches the
        // picker's max selection.
        mAdapter = selectList?.let { GridImageAdapter(activity, it) }!!
        mAdapter.setSelectMax(9)
        rvPic.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun openPicture() {
                pictureMode()
            }

            override fun onItemClick(v: View?, position: Int) {
                // Preview opens at the tapped position over the adapter's current data.
                PictureSelector.create(activity)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, mAdapter.getData() as ArrayList<LocalMedia?>?)
            }

            override fun del(v: View, position: Int) {
                // Removes the item from selectList, which both submit and the picker's
                // preselection read.
                selectList!!.removeAt(position)
            }
        })
        // The picture tip and grid start hidden; while hidden, the picker cannot be opened from
        // them and submits take the no-media branch.
        tvPicTips.visibility=View.GONE
        rvPic.visibility=View.GONE
        // Starts the request chain: qq config first, then the category list from its observer.
        requestHomeModel.queryConfigQQ()
    }

    lateinit var mAdapter: GridImageAdapter
    var selectList: ArrayList<LocalMedia>? = ArrayList()

    val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    override fun createObserver() {
        super.createObserver()
        requestHomeModel.queryConfigQQResult.observe(this, { state ->
            parseState(this,state,  {
                // qq is stored before the category request so the appended contact row can include
                // it.
                qq =it
                requestHomeModel.problemClassList()
            },{
            })
        })
        requestHomeModel.problemClassListResult.observe(this, { state ->
            parseState(this,state,  {
                // Category "0" is never listed. If nothing remains, the adapter is left untouched
                // and no contact row appears.
                val filter = it.filter { bean->
                    bean.problemClass!="0"
                }
                val mutableList = ArrayList(filter)
                if(mutableList.isNotEmpty()){
                    // With problemClass "3", only the bean "3" is marked. If no bean matches, none
                    // is marked but problemClass stays "3".
                    if(problemClass == "" || problemClass == "0"){
                        mutableList[0].choose=true
                        problemClass=mutableList[0].problemClass
                    }else{
                        for(bean in mutableList){
                            bean.choose=bean.problemClass==problemClass
                        }
                    }
                    // Appended last with class "-1", which the item click handler treats as the
                    // copy action.
                    mutableList.add(ProblemClassBean("-1","添加客服QQ："+qq,false))
                    problemClassListAdapter.setList(mutableList)
                }
            },{
            })
        })
        requestHomeModel.uploadResult.observe(this, { state ->
            parseState(this,state,  {
                // Each successful upload adds one id. With 3 parts, the feedback is sent once,
                // when the third id arrives.
                ids.add(it.ossId)
                if(ids.size==count){
                    customDialog.dismiss()
                    // Ids "a" and "b" build "a,b,", and the trailing comma is removed to give
                    // "a,b".
                    var resultImgs=""
                    for (id in ids) {
                        resultImgs+=id+","
                    }
                    if(chooseType==0){
                        requestHomeModel.problemFeedbackAdd(chooseType.toString(),etContent.text.toString(),CacheUtil.getUser().memberId.toString(),(problemClass?:""),if (resultImgs.last().toString()==",") resultImgs.substring(0,resultImgs.length-1) else resultImgs)
                    }else{
                        // A video submission sends the single uploaded id.
                        requestHomeModel.problemFeedbackAdd(chooseType.toString(),etContent.text.toString(),CacheUtil.getUser().memberId.toString(),(problemClass?:""),ids[0])
                    }
                }
            },{
                // On an upload error the progress dialog closes. Ids already received stay until
                // the next submit clears them.
                customDialog.dismiss()
                ToastUtils.showShort(it.errorMsg)
            })
        })
        requestHomeModel.problemFeedbackAddResult.observe(this, { state ->
            parseState(this,state,  {
                if(it){
                    ToastUtils.showShort("提交成功")
                    // Posts the category so observers of addQuestionSuccessEvent learn which
                    // category received feedback.
                    eventViewModel.addQuestionSuccessEvent.value=problemClass
                    dismiss()
                }else{
                    ToastUtils.showShort("提交失败")
                }
            },{
                ToastUtils.showShort(it.errorMsg)
            })
        })
    }
    val problemClassListAdapter: ProblemClassListAdapter by lazy { ProblemClassListAdapter() }

    private fun pictureMode() {
        // Opens the gallery for any media type with up to 9 items. It passes selectList so current
        // picks show as selected, limits file size and video recording to 30 seconds, and
        // compresses images.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofAll())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(9)
            .isPreviewImage(true)
            .setSelectedData(selectList)
            .setSelectMaxFileSize(50 * 1024)
            .setRecordVideoMaxSecond(30)
            .setCompressEngine(ImageCompressEngine())
            .setSandboxFileEngine(MeSandboxFileEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    if (result != null) {
                        // When the result reaches the adapter's select max, one more position than
                        // the data size is removed. Example: 4 old items and 9 picked removes 5
                        // positions and then inserts 9; 4 old items and 6 picked removes 4 and
                        // inserts 6.
                        val changed = result.size == mAdapter.getSelectMax()
                        val startIndex: Int
                        val itemCount: Int
                        if (changed) {
                            startIndex = 0
                            itemCount = mAdapter.getData().size + 1
                        } else {
                            startIndex = 0
                            itemCount = mAdapter.getData().size
                        }
                        mAdapter.notifyItemRangeRemoved(startIndex, itemCount)
                        mAdapter.getData().clear()
                        // selectList now refers to the picker's result list. The adapter's data is
                        // cleared and refilled from it, so both hold the same items after this
                        // call.
                        selectList = result as java.util.ArrayList<LocalMedia>?
                        mAdapter.getData().addAll(selectList!!)
                        mAdapter.notifyItemRangeInserted(0, result.size)
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Number of parts sent in the current submit; uploadResult compares ids against it.
     */
    var count=0
    /**
     * Set on each media submit from the first item's type and sent as the feedback's type field.
     */
    var chooseType=0 // 0 图片 1 视频
    /**
     * Ids returned by uploads, in arrival order, for the current submit.
     */
    var ids= ArrayList<String>()
    /**
     * Scope that runs the submit work; child launches switch to IO and back to Main.
     */
    var uiScope= CoroutineScope(Dispatchers.Main)

    /**
     * Expects a non-empty list, since it reads the first item; submit calls it only when
     * selectList has items. Every part uses the form field "file" with the file's own name.
     */
    fun filesToMultipartBodyParts(selectList: ArrayList<LocalMedia>): List<MultipartBody.Part> {
        val files = ArrayList<MultipartBody.Part>(selectList.size)
        // A leading video sends only that one file and skips it if it does not exist. Otherwise
        // every item is sent as an image.
        if (PictureMimeType.isHasVideo(selectList[0].mimeType)) { // 视频
            val file = File(selectList[0].getAvailablePath())
            if (file.exists()) {
                LogUtils.e(file.path)
                val requestBody = file.asRequestBody(
                    FileUtils1.getMIMEType(file)?.toMediaType()
                )
                // MultipartBody.Part needs a form field name; the file name is sent as its file name
                files.add(
                    MultipartBody.Part.createFormData("file", file.name, requestBody)
                );
            }
        } else {
            for (i in selectList.indices) {
                // The compressed file is preferred. The available path is used only when
                // compressPath is null.
                val file = File(if (selectList[i].compressPath == null) selectList[i].getAvailablePath() else selectList[i].compressPath)
                LogUtils.e(file.length().toString() + "----" + file.length())
                val requestBody = file.asRequestBody(
                    FileUtils1.getMIMEType(file)?.toMediaType()
                )
                // MultipartBody.Part needs a form field name; the file name is sent as its file name
                files.add(MultipartBody.Part.createFormData("file", file.name, requestBody));
            }
        }
        return files
    }
    /**
     * Empty until the qq config result sets it; it is copied by the contact row and shown in that
     * row's label.
     */
    var qq= ""
    private var chooseType1 = ""
}

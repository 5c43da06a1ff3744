/*
 * Builds one feedback entry from a problem class chosen from the server's list, a text and up to
 * nine pictures, then posts it through problemFeedbackAdd. Without pictures the submit posts at
 * once with an empty file list. With pictures, each file is uploaded first, each uploadResult adds
 * its ossId to ids, and the post goes out once ids holds one id per picked picture. A successful
 * post raises addQuestionSuccessEvent with the chosen class and closes the screen.
 */
package com.cybevia.ui.other

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ActivityFeedBackBinding
import com.cybevia.eventViewModel
import com.cybevia.ext.init
import com.cybevia.ui.adapter.NewProblemClassListAdapter
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.FileUtils1
import com.cybevia.utils.GlideEngine
import com.cybevia.utils.ImageCompressEngine
import com.cybevia.view.select_pic.FullyGridLayoutManager
import com.cybevia.view.select_pic.GridImageAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * 问题反馈: pick one problem class (class "0", drama requests, is not offered) and describe the
 * problem, with up to 9 pictures uploaded before the submit; "我的反馈" opens the list of the user's own feedback.
 */
class FeedBackActivity : BaseActivity<BaseViewModel, ActivityFeedBackBinding>() {
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val problemClassListAdapter by lazy { ProblemClassListAdapter() }
    /**
     * Stays empty until a chip is tapped; the submit check depends on that.
     */
    private var problemClass = ""
    /**
     * Shared with picAdapter and the picker. The picker result refills this same object in place,
     * so the adapter keeps seeing it.
     */
    private val selectList = ArrayList<LocalMedia>()
    private val picAdapter by lazy { GridImageAdapter(this, selectList) }
    /**
     * Holds the ossIds of the current submit in the order their upload results arrive.
     */
    private val ids = ArrayList<String>()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.rvTag.init(GridLayoutManager(this, 3), problemClassListAdapter)
        problemClassListAdapter.setOnItemClickListener { _, _, position ->
            problemClassListAdapter.data.forEach { it.choose = false }
            problemClassListAdapter.data[position].choose = true
            problemClass = problemClassListAdapter.data[position].problemClass
            problemClassListAdapter.notifyDataSetChanged()
        }
        mDatabind.tvSubmit.setOnClickListener {
            val content = mDatabind.etContent.text.toString().trim()
            when {
                problemClass.isEmpty() -> ToastUtils.showShort("请选择问题类型")
                content.isEmpty() -> ToastUtils.showShort("请提出宝贵的建议，我们会为您做出回复！")
                // With no pictures the post goes out right away with an empty id string.
                selectList.isEmpty() -> requestHomeModel.problemFeedbackAdd("0", content, CacheUtil.getUser().memberId.toString(), problemClass, "")
                else -> {
                    // Starting each round empty stops ids from still counting the ids of an
                    // earlier submit.
                    ids.clear()
                    selectList.forEach {
                        // Sends the compressed file when the compress engine produced one, and the
                        // picked file otherwise.
                        val file = File(it.compressPath ?: it.availablePath)
                        // Starts one upload per picture, all at once; each result comes back on
                        // its own through uploadResult.
                        requestHomeModel.upload(MultipartBody.Part.createFormData("file", file.name, file.asRequestBody(FileUtils1.getMIMEType(file)?.toMediaType())))
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.rv_pic).apply {
            layoutManager = FullyGridLayoutManager(this@FeedBackActivity, 3, GridLayoutManager.VERTICAL, false)
            adapter = picAdapter
        }
        picAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun openPicture() {
                PictureSelector.create(this@FeedBackActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(9)
                    .setSelectedData(selectList)
                    .setCompressEngine(ImageCompressEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia?> {
                        override fun onResult(result: ArrayList<LocalMedia?>?) {
                            selectList.clear()
                            // Null entries in the picker result are dropped.
                            result?.filterNotNullTo(selectList)
                            picAdapter.notifyDataSetChanged()
                        }

                        override fun onCancel() {}
                    })
            }

            override fun onItemClick(v: View?, position: Int) {}

            override fun del(v: View, position: Int) {}
        })
        mDatabind.tvRecord.setOnClickListener { startActivity(Intent(this, FeedBackListActivity::class.java)) }
        requestHomeModel.problemClassList()
    }

    override fun createObserver() {
        requestHomeModel.problemClassListResult.observe(this) { state ->
            parseState(state, { list ->
                problemClassListAdapter.setList(list.filter { it.problemClass != "0" })
            })
        }
        requestHomeModel.uploadResult.observe(this) { state ->
            parseState(state, {
                // For example, with three pictures the third result makes ids.size 3 and sends the
                // post. A failed upload shows its message and adds no id.
                ids.add(it.ossId)
                // Submits once every picked picture has an ossId.
                if (ids.size == selectList.size) {
                    // The text is read from the field again here, so any edit made during the
                    // uploads is what gets posted; ids are joined as "a,b,c".
                    requestHomeModel.problemFeedbackAdd("0", mDatabind.etContent.text.toString().trim(), CacheUtil.getUser().memberId.toString(), problemClass, ids.joinToString(","))
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
        requestHomeModel.problemFeedbackAddResult.observe(this) { state ->
            parseState(state, {
                ToastUtils.showShort("提交成功")
                // Listeners receive the class of the feedback just posted.
                eventViewModel.addQuestionSuccessEvent.value = problemClass
                finish()
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    /** The problem-class chips, single choice through ProblemClassBean.choose. */
    class ProblemClassListAdapter : NewProblemClassListAdapter()
}

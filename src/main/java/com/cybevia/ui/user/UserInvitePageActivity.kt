/*
 * Shows the user's invite page. It builds an invite link from the cached invite URL and invite id,
 * then draws that link as a QR code. It starts three requests whose results reach LiveData
 * observers and fill in the SVIP day count, the rule text and the invite record list. Successful
 * claims start the requests again so the page refreshes. createObserver must register the
 * observers before results arrive, or those results are lost.
 */
package com.cybevia.ui.user

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ActivityUserInviteV3LayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemChildClickListener
import com.cybevia.ui.adapter.InviteRecordListAdapter
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.ImageSaveUtils
import com.cybevia.utils.MySystemUtils
import com.cybevia.utils.ScreenUtil
import com.cybevia.viewmodel.request.RequestInviteModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/***
 * 用户邀请码页面
 */
class UserInvitePageActivity : BaseActivity<BaseViewModel, ActivityUserInviteV3LayoutBinding>(),
    View.OnClickListener {
    /**
     * Lazily created list adapter for invite records; item click positions index into its data.
     */
    val inviteRecordListAdapter: InviteRecordListAdapter by lazy { InviteRecordListAdapter() }
    /**
     * Created directly with lazy rather than through the activity's view model type; all of its
     * LiveData are observed in createObserver.
     */
    private val requestInviteModel: RequestInviteModel by lazy { RequestInviteModel() }
    /**
     * Holds the finished invite link; it stays empty until initView runs and is reused by the copy
     * action.
     */
    private var url :String =""
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this@UserInvitePageActivity, false).statusBarDarkFont(true)
            .titleBar(mDatabind.inviteToolbar).init()
        mDatabind.click = this
        mDatabind.inviteToolbar.setNavigationOnClickListener { finish() }
        mDatabind.rvRecord.init(LinearLayoutManager(this), inviteRecordListAdapter, false)
        inviteRecordListAdapter.setEmptyView(R.layout.empty_layout)
        // The separator depends on the cached URL: if it contains "?", "&invite_id=" is appended,
        // otherwise "?invite_id=". When the cached URL is null, the fallback base is used and the
        // check runs on an empty string, so "?" is chosen. For example, a base ending in "?a=1"
        // gives "...?a=1&invite_id=" plus the id.
        url =  (CacheUtil.inviteUrl ?:"https://www.invite.example/#/") + ((CacheUtil.inviteUrl ?:"").takeIf { it.contains("?") }?.let { "&invite_id=" } ?: "?invite_id=") + CacheUtil.inviteId
        // Encodes the link as a square QR bitmap whose side is 154dp converted to pixels for this
        // screen.
        val createQRCode = QRCodeEncoder.syncEncodeQRCode(
            url,
            ScreenUtil.dip2px(
                this@UserInvitePageActivity,
                154f
            )
        )
        mDatabind.ivQrc.setImageBitmap(createQRCode)
        getData()
        // Reacts only to the tv_receive child and sends that record's id under the key "id"; a
        // successful result reloads everything through the receiveInviteResult observer.
        inviteRecordListAdapter.setNbOnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.tv_receive) {
                val listBean = inviteRecordListAdapter.data[position]
                val hashMap = HashMap<String, String>()
                hashMap["id"] = listBean.id.toString()
                requestInviteModel.receiveInvite(hashMap)
            }
        }
    }

    /**
     * Starts three separate requests; the order of their results is not fixed and each updates its
     * own view.
     */
    private fun getData() {
        requestInviteModel.giveVipNum()
        requestInviteModel.getInviteRuleConfig()
        requestInviteModel.getInviteRecordList()
    }

    override fun createObserver() {
        // The value is the number of SVIP days. A positive count enables the button and styles it
        // as claimable. Zero or less disables it and marks it as already claimed.
        requestInviteModel.giveVipNumResult.observe(this) {
            parseState(it, { id ->
                mDatabind.tvSvipNum.text = "${id}天SVIP"
                if (id > 0) {
                    mDatabind.tvReceive.isEnabled = true
                    mDatabind.tvReceive.text = "领取使用"
                    mDatabind.tvReceive.setSolid(ContextCompat.getColor(this,R.color.color_8580D5))
                    mDatabind.tvReceive.setTextColor(resources.getColor(R.color.white))
                } else {
                    mDatabind.tvReceive.isEnabled = false
                    mDatabind.tvReceive.text = "已领取"
                    mDatabind.tvReceive.setSolid( Color.parseColor("#FFEDBC"))
                    mDatabind.tvReceive.setTextColor(ContextCompat.getColor(this,R.color.color_ffa2a2a2))
                }
            })
        }
        // After a successful claim, only the day count is fetched again, which updates the button
        // state.
        requestInviteModel.fastReceiveResult.observe(this) {
            if (it) {
                requestInviteModel.giveVipNum()
            }
        }

        requestInviteModel.inviteRecordListDataResult.observe(this) {
            parseState(it, { inviteListBean ->
                inviteRecordListAdapter.setList(inviteListBean.rows)
            })
        }
        // A successful claim on a record reloads the day count, the rules and the record list.
        requestInviteModel.receiveInviteResult.observe(this) { isSuccess ->
            if (isSuccess) {
                getData()
            }
        }
        requestInviteModel.getInviteRuleConfigResult.observe(this) {
            parseState(it, { ruleConfig ->
                mDatabind.tvRule.text = ruleConfig
            })
        }
    }

    /**
     * The tv_receive button on the page claims days with fastReceive, which is separate from the
     * claim on each record in the list.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_receive -> {
                requestInviteModel.fastReceive()
            }
            R.id.tv_copy_url -> {
                MySystemUtils.copyToClipboard(
                    this@UserInvitePageActivity,
                    url
                )
                ToastUtils.showShort("已复制推广链接")
            }
            R.id.tv_down_qrc ->{
                // Saves a snapshot of the whole clQrc container, not only the QR bitmap.
                ImageSaveUtils.saveBitmapToAlbum(this, ImageUtils.view2Bitmap(mDatabind.clQrc))
                ToastUtils.showShort("已保存到相册")
            }
        }
    }

    override fun initData() {

    }
}

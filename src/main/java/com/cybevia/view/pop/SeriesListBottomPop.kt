/*
 * A bottom popup that lists a drama's episodes in a two-column grid and lets the user play one
 * episode, download one, or queue every permitted episode. Tapping a cell passes that episode to
 * positiveCallBack and closes the popup. A single download goes through the shop-download check, a
 * storage permission check and a confirmation dialog, then sets downStatus to 1 and calls
 * downCallBack. Download-all writes missing episodes to ObjectBox and then starts or signals
 * DramaDownService. Event observers set downStatus to 2 when a download finishes and reset it to 0
 * when one fails.
 */
package com.cybevia.view.pop

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.base.BaseDialogViewModel
import com.cybevia.bean.DownMusicBean
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.eventViewModel
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemChildClickListener
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.objectbox.ObjectBox
import com.cybevia.ui.adapter.DramaSeriesDialogAdapter
import com.cybevia.ui.service.DramaDownService
import com.cybevia.ui.user.VipBuyActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.HttpApiService
import com.cybevia.utils.ScreenUtil
import com.cybevia.utils.SdkVersionUtils
import com.cybevia.utils.permissionx.PermissionX
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Only a memberIdentity above 1 lets downloads go ahead; 1 or lower leads to VipBuyActivity
 * instead. title is shown to the tips dialog as the shop name and is stored as the description of
 * saved downloads.
 */
class SeriesListBottomPop(
    val mContext: AppCompatActivity,
    var datas: ArrayList<RadioDramaSeriesBean>,
    var titleTotal: String = "",
    val memberIdentity: Int = 1,
    val title: String = "",
) : BaseDialogViewModel<BaseViewModel>(mContext) {

    /**
     * These lateinit callbacks are invoked without an isInitialized check. positiveCallBack,
     * downCallBack and downAllCallBack must therefore be set before their actions can fire, or the
     * call throws UninitializedPropertyAccessException.
     */
    private lateinit var positiveCallBack: (RadioDramaSeriesBean) -> Unit
    fun setPositiveCallBack(callBack: (RadioDramaSeriesBean) -> Unit) { positiveCallBack = callBack }
    private lateinit var downCallBack: (RadioDramaSeriesBean) -> Unit
    fun setDownCallBack(callBack: (RadioDramaSeriesBean) -> Unit) { downCallBack = callBack }
    private lateinit var buyVipCallBack: (RadioDramaSeriesBean, Int) -> Unit
    fun setBuyVipCallBack(callBack: (RadioDramaSeriesBean, Int) -> Unit) { buyVipCallBack = callBack }
    private lateinit var downAllCallBack: () -> Unit
    fun setDownAllCallBack(callBack: () -> Unit) { downAllCallBack = callBack }


    //等待下载的
    private var downDramaList: ArrayList<RadioDramaSeriesBean> = ArrayList()


    /**
     * The adapter's data list is the state that every handler here reads and changes. downStatus
     * is used as 0 for not queued or failed, 1 for queued and 2 for downloaded.
     */
    private val seriesAdapter = DramaSeriesDialogAdapter()
    /**
     * These lazy lookups resolve on first access, which happens in onCreate once the layout from
     * getImplLayoutId is in place.
     */
    val tv_title by lazy { findViewById<TextView>(R.id.tv_title) }
    val tvDownAll by lazy { findViewById<SuperTextView>(R.id.tv_down_all) }
    val iv_cancel by lazy { findViewById<ImageView>(R.id.iv_cancel) }
    val rv_list by lazy { findViewById<RecyclerView>(R.id.rv_list) }
    override fun getImplLayoutId(): Int = R.layout.series_list_bottom_pop


    override fun onCreate() {
        super.onCreate()
        tv_title.text = titleTotal
        iv_cancel.setOnClickListener {
            dismiss()
        }
        rv_list.init(GridLayoutManager(context, 2), seriesAdapter)
        // The decoration puts 12dp of spacing between the two columns and rows, with no spacing on
        // the outer edges (the false flag).
        rv_list.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                DensityUtil.dip2px(context, 12f),
                false
            )
        )

        // The callback receives the episode before dismiss runs, so the caller can act while the
        // popup is still attached.
        seriesAdapter.setNbOnItemClickListener { _, _, position ->
            positiveCallBack(seriesAdapter.data[position])
            dismiss()
        }
        seriesAdapter.setList(datas)
        seriesAdapter.setNbOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_down) {
                // The shop-level download block is checked before any permission prompt, so a
                // blocked shop never sees a permission request.
                if (CacheUtil.isShopDownload()) {
                    //商家禁止下载
                    showDownLoadTipsPop()
                    return@setNbOnItemChildClickListener
                }
                val radioDramaSeriesBean = seriesAdapter.data[position]
                // Episodes the user may not play are ignored without any message.
                if (radioDramaSeriesBean.isAllowPlay) {
                    checkPermission(radioDramaSeriesBean)
                }
            }
        }
        //动态更新每个选项的状态
        eventViewModel.popupDownDramaStatusEvent.observeInActivity(
            mContext
        )
        { radioDramaSeriesBean ->
            seriesAdapter.data.forEach {
                // A completion event may match more than one entry with the same dramaSeriesId;
                // all matches are marked as cached and downloaded. Afterwards the whole grid is
                // redrawn.
                if (it.dramaSeriesId == radioDramaSeriesBean.dramaSeriesId) {
                    it.cacheLocal = true
                    it.downStatus = 2
                }
            }
            seriesAdapter.notifyDataSetChanged()
        }
        // observeForever is not tied to any lifecycle, so onDismiss must remove this observer.
        // Otherwise it keeps the popup alive and keeps editing a detached list.
        eventViewModel.downDramaFailEvent.observeForever(mDownFailObserver)

        tvDownAll.setOnClickListener {
            if (CacheUtil.isShopDownload()) {
                //商家禁止下载
                showDownLoadTipsPop()
                return@setOnClickListener
            }
            // Members above level 1 go to the download-all permission check. Everyone else gets a
            // tips dialog with no episode attached, and its button opens VIP purchase.
            if (memberIdentity > 1) {
                checkPermission()
            } else {
                val downLoadTipsDialog = DownLoadTipsDialog(context, false, null, "")
                XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)

                    .asCustom(downLoadTipsDialog as BasePopupView).show()
                downLoadTipsDialog.setClickCallBack {
                    context.startActivity(
                        Intent(context, VipBuyActivity::class.java)
                            .putExtra("type", "VIP").putExtra("status", "0")
                    )
                }
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // This call pairs with the observeForever registration in onCreate.
        eventViewModel.downDramaFailEvent.removeObserver(mDownFailObserver)
    }

    //下载一个
    fun downLoadTipsDialog(
        radioDramaSeriesBean: RadioDramaSeriesBean,
    ) {
        val context = context
        val memberIdentity = memberIdentity
        val isAuthorize = radioDramaSeriesBean.isAllowPlay
        val shopName = title
        // The dialog's second argument is true only when the member level is above 1 and the
        // episode is playable. The same condition decides what its button does below.
        val downLoadTipsDialog = DownLoadTipsDialog(
            context,
            memberIdentity > 1 && isAuthorize,
            radioDramaSeriesBean,
            shopName
        )
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(downLoadTipsDialog as BasePopupView).show()
        downLoadTipsDialog.setClickCallBack {
            // A queued entry stays in downDramaList until a failure event removes it. Tapping the
            // button again for the same episode only shows a toast.
            if (memberIdentity > 1 && radioDramaSeriesBean.isAllowPlay) {
                //是老板权限 & 有授权
                val radioDramaSeriesBean1 =
                    downDramaList.find { it.dramaSeriesId == radioDramaSeriesBean.dramaSeriesId }
                // De-duplication only covers episodes queued through this popup instance. A
                // failed download removes its episode from downDramaList.
                if (radioDramaSeriesBean1 != null) {
                    //有
                    ToastUtils.showShort("已添加到下载队列")
                } else {
                    //没有
                    downDramaList.add(radioDramaSeriesBean)
                    // Matching rows are set to queued before downCallBack runs, so the grid shows
                    // the pending state right away.
                    seriesAdapter.data.forEach {
                        if (it.dramaSeriesId == radioDramaSeriesBean.dramaSeriesId) {
                            it.downStatus = 1
                        }
                    }
                    seriesAdapter.notifyDataSetChanged()
                    downCallBack(radioDramaSeriesBean)
                }
            } else {
                //充值升级
                context.startActivity(
                    Intent(context, VipBuyActivity::class.java)
                        .putExtra("type", "VIP").putExtra("status", "0")
                )
            }
        }
    }

    //下载所有
    private fun loopList() {
        // The stored download list is read once. An episode that is playable and not yet
        // downloaded is saved only if no record has mid equal to its dramaSeriesId. For example,
        // with A at status 2, B playable with a record, and C playable without one, only C is
        // saved, while both B and C become 1.
        val downMusicList = ObjectBox.queryDownMusicList()
        seriesAdapter.data.forEach {
            if (it.isAllowPlay && it.downStatus != 2) {
                val findLast = downMusicList.find { downMusicBean ->
                    downMusicBean.mid == it.dramaSeriesId
                }
                if (findLast == null) {
                    //保存到数据库
                    saveDownDramaToLocal(it)
                }
                it.downStatus = 1
            }
        }
        ToastUtils.showShort("已添加到下载队列")
        // The grid refresh, the service start and downAllCallBack all run inside this delayed
        // block. So the queued status appears on screen only after 500 ms.
        rv_list.postDelayed({
            //开始下载
            downDrama()
            seriesAdapter.notifyDataSetChanged()
            downAllCallBack()
        }, 500)
    }

    /**
     * Removing the episode from downDramaList lets the user queue it again. Only the affected rows
     * are reset to 0 and redrawn.
     */
    private val mDownFailObserver = Observer<RadioDramaSeriesBean> { t ->
        //重置下载状态
        downDramaList.removeAll { it.dramaSeriesId == t.dramaSeriesId }
        seriesAdapter.data.forEachIndexed { index, radioDramaSeriesBean ->
            if (radioDramaSeriesBean.dramaSeriesId == t.dramaSeriesId) {
                seriesAdapter.data[index].downStatus = 0
                seriesAdapter.notifyItemChanged(index)
            }
        }
    }

    //开始下载
    private fun downDrama() {
        // If the service is not connected it is started. Otherwise setting downNotificationEvent
        // to true signals the running service, presumably to pick up the new records.
        if (!HttpApiService.downServiceConnection) {
            //没有启动,开启
            startDownService()
        } else {
            eventViewModel.downNotificationEvent.value = true
        }

    }

    private fun startDownService() {
        val downNotificationIntent = Intent(context, DramaDownService::class.java)
        context.startService(downNotificationIntent)
    }

    private fun saveDownDramaToLocal(
        radioDramaSeriesBean: RadioDramaSeriesBean
    ) {
        val dramaSeriesId = radioDramaSeriesBean.dramaSeriesId
        val url = radioDramaSeriesBean.url
        val localURl = radioDramaSeriesBean.localURl
        val dramaName = radioDramaSeriesBean.name
        val description = title
        val introduce = radioDramaSeriesBean.dramaId
        val coverImgUrl = radioDramaSeriesBean.coverImgUrl
        val coverImgUrl1 = radioDramaSeriesBean.coverImgUrl
        val m3u8 = radioDramaSeriesBean.m3u8
        val listenPermission = radioDramaSeriesBean.listenPermission
        val isAllowPlay = radioDramaSeriesBean.isAllowPlay

        // Field mapping: the popup title becomes description, dramaId goes into fromCollection,
        // the cover URL fills both coverImgUrl and coverUri, and the record starts with downStatus
        // 1.
        val downMusicBean = DownMusicBean(
            "online",
            mid = dramaSeriesId,
            description = description,
            title = dramaName,
            fromCollection = introduce,
            url = url,
            localURl = localURl,
            m3u8 = m3u8,
            coverImgUrl = coverImgUrl,
            coverUri = coverImgUrl1,
            isAllowPlay = isAllowPlay,
            listenPermission = listenPermission,
            downStatus = 1,
        )
        ObjectBox.saveDownMusicList(downMusicBean)
    }

    /** 获取列表最大的高度  */
    override fun getMaxHeight(): Int {
        // The popup is capped at 66% of the screen height; for example, 2400 px gives (2400 ×
        // 0.66).toInt() = 1584 px.
        return (ScreenUtil.getScreenHeight(context) * 0.66).toInt()
    }


    override fun createObserver() {
        super.createObserver()

    }

    //权限
    private fun showPermissionTips() {
        // Only a tips popup is shown, and its click callback is empty, so no permission request is
        // made from here.
        val getPopup = GetPermissionPopup(mContext)
        XPopup.Builder(mContext).asCustom(getPopup as BasePopupView).show()
        getPopup.setClickCallBack {

        }
    }

    private fun checkPermission(radioDramaSeriesBean: RadioDramaSeriesBean) {
        // When isTIRAMISU() is true, all-files access through isExternalStorageManager is
        // required; otherwise the legacy read/write storage permissions are checked or requested
        // through PermissionX.
        if (SdkVersionUtils.isTIRAMISU()) {
            if (!Environment.isExternalStorageManager()) {
                showPermissionTips()
            } else {
                // All three success branches repeat this guard, so an episode that is already
                // downloaded never reopens the confirmation dialog.
                if (radioDramaSeriesBean.isAllowPlay && radioDramaSeriesBean.downStatus != 2) {
                    downLoadTipsDialog(radioDramaSeriesBean)
                }
            }
        } else {
            if (PermissionX.hasPermissions(
                    mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                if (radioDramaSeriesBean.isAllowPlay && radioDramaSeriesBean.downStatus != 2) {
                    downLoadTipsDialog(radioDramaSeriesBean)
                }
            } else {
                PermissionX.request(
                    mContext as FragmentActivity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                ) { allGranted, _ ->
                    if (allGranted) {
                        if (radioDramaSeriesBean.isAllowPlay && radioDramaSeriesBean.downStatus != 2) {
                            downLoadTipsDialog(radioDramaSeriesBean)
                        }
                    } else {
                        ToastUtils.showShort("请打开存储权限")
                    }
                }
            }
        }
    }

    /**
     * This is the download-all counterpart of checkPermission(bean). It runs the same permission
     * branches but ends in loopList, and it casts context instead of mContext for the request.
     */
    private fun checkPermission() {
        if (SdkVersionUtils.isTIRAMISU()) {
            if (!Environment.isExternalStorageManager()) {
                showPermissionTips()
            } else {
                loopList()
            }
        } else {
            if (PermissionX.hasPermissions(
                    context, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                loopList()
            } else {
                PermissionX.request(
                    context as FragmentActivity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                ) { allGranted, _ ->
                    if (allGranted) {
                        loopList()
                    } else {
                        ToastUtils.showShort("请打开存储权限")
                    }
                }
            }
        }
    }

    private fun showDownLoadTipsPop() {
        // The tips popup is destroyed when it is dismissed, and its callback does nothing.
        val dramaDownLoadTipsPop = DownLoadTipsPopup(mContext)
        XPopup.Builder(mContext)
            .isDestroyOnDismiss(true)
            .asCustom(dramaDownLoadTipsPop as BasePopupView)
            .show()
        dramaDownLoadTipsPop.setMCallback {
        }
    }

}

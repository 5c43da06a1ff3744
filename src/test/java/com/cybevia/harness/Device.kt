package com.cybevia.harness

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Looper
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Plays the device's part for the app under Robolectric: starts the activities the app asks for, keeps the back
 * stack, hands results back, lets time and loopers run, and reads or touches what is on screen. No app logic.
 */
class Device {
    private class Entry(val controller: ActivityController<out Activity>, val requestCode: Int?)

    private val stack = ArrayList<Entry>()
    private val services = HashMap<String, android.app.Service>()
    private val app = RuntimeEnvironment.getApplication()
    private val permissionRequests = mutableListOf<Triple<Activity, Array<String>, Int>>()

    val top: Activity? get() = stack.lastOrNull()?.controller?.get()

    init {
        // A display's 60 frames a second, not the looper's default of one a millisecond (endless animations would crawl).
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // A phone's shared storage (Robolectric has none, and Environment.isExternalStorageManager() reads its first).
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated/0")
        // A phone with the animator duration scale set to 0 (developer options): animators jump to their end, so
        // endless ones (loading dots) don't keep the main looper in frames that each move the clock on.
        // (The window manager hands its own scale to ValueAnimator once, when first asked: ask it first so this stands.)
        android.view.WindowManagerGlobal.getWindowManagerService()
        android.provider.Settings.Global.putFloat(app.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // The system hears every permission request (AndroidX and the libraries ask through ActivityCompat), not only the last.
        ActivityCompat.setPermissionCompatDelegate(object : ActivityCompat.PermissionCompatDelegate {
            override fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int): Boolean {
                permissionRequests.add(Triple(activity, permissions, requestCode))
                return false
            }

            override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) = false
        })
        phoneDataDir()
        // A phone's album is not empty: two plain pictures of the camera's.
        listOf(0xFF3F7FBF.toInt(), 0xFFBF7F3F.toInt()).forEachIndexed { i, colour ->
            val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_2024010${i + 1}.jpg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera")
            })!!
            val picture = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
            app.contentResolver.openOutputStream(uri)!!.use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
    }

    /**
     * A phone keeps the app's files under /data/user/0/<package> (PictureSelector keeps a compressed picture only in
     * such a place): the app reaches its Robolectric data directory through a link of that name.
     */
    private fun phoneDataDir() {
        val info = app.applicationInfo
        if (info.dataDir.contains("/data/user/")) return
        val phone = File(File(info.dataDir).parentFile, "data/user/0/${app.packageName}")
        phone.parentFile!!.mkdirs()
        java.nio.file.Files.createSymbolicLink(phone.toPath(), File(info.dataDir).toPath())
        info.dataDir = phone.path
        val apk = app.baseContext.javaClass.getDeclaredField("mPackageInfo").apply { isAccessible = true }.get(app.baseContext)
        apk.javaClass.getDeclaredField("mDataDirFile").apply { isAccessible = true }.set(apk, phone)
    }

    /** The phone's media scanner: what the media store keeps of each picture in the album (type, size, folder, width and height, date). */
    private fun scanAlbum() {
        val files = MediaStore.Files.getContentUri("external")
        app.contentResolver.query(files, arrayOf("_id", "_data"), "mime_type LIKE 'image/%'", null, null)?.use { row ->
            while (row.moveToNext()) {
                val file = File(row.getString(1)).takeIf { it.isFile } ?: continue
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(file.path, it) }
                app.contentResolver.update(ContentUris.withAppendedId(files, row.getLong(0)), ContentValues().apply {
                    put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
                    put("_size", file.length())
                    put("bucket_id", file.parentFile!!.path.lowercase().hashCode())
                    put("width", bounds.outWidth)
                    put("height", bounds.outHeight)
                    put("date_modified", file.lastModified() / 1000)
                }, null, null)
            }
        }
    }

    /** Starts the launcher activity of the manifest, as tapping the app's icon does. */
    fun launch() {
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5a1d3c0ffee0b0a7")
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        open(intent, null)
        settle()
    }

    /** Intents that no screen of the app answers (browser, other apps), in the order sent. */
    val outside = mutableListOf<Intent>()

    /** Starts an activity as another app or the system would (e.g. the WeChat SDK's callback screen). */
    fun deliver(intent: Intent) {
        open(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), null)
        settle()
    }

    private fun open(intent: Intent, requestCode: Int?) {
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        val cls = name?.let { runCatching { Class.forName(it, true, app.classLoader) }.getOrNull() }
        if (cls == null || !Activity::class.java.isAssignableFrom(cls)) {
            println("(outside the app: ${intent.action ?: ""} ${intent.dataString ?: intent.component?.className ?: ""})")
            outside.add(intent)
            return
        }
        scanAlbum()
        top?.let { stack.last().controller.pause().stop(); windowStopped(it, true) }
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(cls as Class<Activity>, intent).create()
        // utilcode turns animators back on in each screen's onCreate when the scale is 0: the phone's setting is put back.
        ValueAnimator.setDurationScale(android.provider.Settings.Global.getFloat(app.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 1f))
        controller.start().postCreate(null).resume().visible().topActivityResumed(true)
        stack.add(Entry(controller, requestCode))
    }

    /** As Android does for a screen under another: its window stops drawing and laying out until it comes back. */
    private fun windowStopped(activity: Activity, stopped: Boolean) {
        val root = View::class.java.getMethod("getViewRootImpl").invoke(activity.window.decorView) ?: return
        root.javaClass.getDeclaredMethod("setWindowStopped", Boolean::class.javaPrimitiveType).apply { isAccessible = true }.invoke(root, stopped)
    }

    /** Runs the main looper (with [millis] of clock time and as much real time for the network), then follows starts and finishes. */
    fun settle(millis: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = millis
        do {
            val step = minOf(left, 50L)
            if (step > 0) Thread.sleep(step)
            looper.idleFor(Duration.ofMillis(step))
            left -= step
            followActivities()
        } while (left > 0)
        looper.idle()
        followActivities()
    }

    private fun followActivities() {
        var changed = true
        while (changed) {
            changed = false
            val current = top
            val forResult = current?.let { shadowOf(it).nextStartedActivityForResult }
            // An activity's start is recorded twice: for the activity (with its request code) and for the app.
            if (forResult != null && shadowOf(app).peekNextStartedActivity()?.filterEquals(forResult.intent) == true) shadowOf(app).nextStartedActivity
            val started = forResult?.intent ?: shadowOf(app).nextStartedActivity
            if (started != null) {
                open(started, forResult?.requestCode?.takeIf { it >= 0 })
                changed = true
            }
            shadowOf(app).nextStartedService?.let { intent ->
                startService(intent)
                changed = true
            }
            val last = stack.lastOrNull()
            if (last != null && (last.controller.get().isFinishing || last.controller.get().isDestroyed)) {
                val child = last.controller.get()
                last.controller.pause().stop().destroy()
                stack.removeAt(stack.size - 1)
                stack.lastOrNull()?.let { parent ->
                    last.requestCode?.let {
                        shadowOf(parent.controller.get()).receiveResult(
                            Intent().setClassName(app, child.javaClass.name),
                            shadowOf(child).resultCode, shadowOf(child).resultIntent
                        )
                    }
                    parent.controller.restart().start().resume()
                    windowStopped(parent.controller.get(), false)
                }
                changed = true
            }
            stack.dropLast(1).filter { it.controller.get().isFinishing }.forEach { below ->
                below.controller.destroy()
                stack.remove(below)
                changed = true
            }
            if (loadPages()) changed = true
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private class Page(val url: String, val title: String, val text: String)

    /** What each WebView shows: the page last loaded into it. */
    private val pages = java.util.WeakHashMap<WebView, Page>()

    private fun all(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(all(root.getChildAt(i)))
    }

    /**
     * The phone's browser: fetches the page each WebView of the top screen was asked to load and tells the app's
     * clients it started and finished (and its title), as a WebView does. Scripts don't run; see [js].
     */
    private fun loadPages(): Boolean {
        val webs = top?.window?.decorView?.let { all(it) }?.filterIsInstance<WebView>()?.toList() ?: return false
        var loaded = false
        for (web in webs) {
            val url = shadowOf(web).lastLoadedUrl ?: continue
            if (pages[web]?.url == url) continue
            val client = shadowOf(web).webViewClient
            client?.onPageStarted(web, url, null)
            val html = runCatching {
                (java.net.URL(url).openConnection() as java.net.HttpURLConnection).run { inputStream.use { String(it.readBytes(), Charsets.UTF_8) } }
            }.getOrElse { "<title>网页无法打开</title>$it" }
            val title = Regex("(?is)<title>(.*?)</title>").find(html)?.groupValues?.get(1)?.trim() ?: url
            val fragment = url.substringAfter('#', "")
            // A link to #id shows that element, as a browser scrolls to it.
            val body = Regex("(?is)<(\\w+)[^>]*\\sid=\"${Regex.escape(fragment)}\"[^>]*>(.*?)</\\1>").takeIf { fragment.isNotEmpty() }
                ?.find(html)?.groupValues?.get(2) ?: html.replace(Regex("(?is)<head>.*?</head>|<script.*?</script>|<style.*?</style>"), "")
            val text = body.replace(Regex("(?is)<button[^>]*onclick=\"([^\"]*)\"[^>]*>(.*?)</button>"), " [$2: $1] ")
                .replace(Regex("<[^>]+>"), " ").replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&amp;", "&").replace(Regex("\\s+"), " ").trim()
            pages[web] = Page(url, title, text)
            shadowOf(web).webChromeClient?.onReceivedTitle(web, title)
            client?.onPageFinished(web, url)
            loaded = true
        }
        return loaded
    }

    /**
     * Plays a button of the page in the top screen: calls receiveData(action, param, title) of the object the app
     * registered as "Android", on the browser's own thread as a WebView does.
     */
    fun js(action: String, param: String, title: String): Boolean {
        val web = top?.window?.decorView?.let { all(it) }?.filterIsInstance<WebView>()?.firstOrNull() ?: return false
        val bridge = shadowOf(web).getJavascriptInterface("Android") ?: return false
        val method = bridge.javaClass.methods.firstOrNull { it.name == "receiveData" && it.isAnnotationPresent(JavascriptInterface::class.java) }
            ?: return false
        method.isAccessible = true
        var failure: Throwable? = null
        Thread({ runCatching { method.invoke(bridge, action, param, title) }.onFailure { failure = it } }, "JavaBridge").apply { start(); join() }
        failure?.let { println("(page script failed: ${it.cause ?: it})") }
        settle()
        return true
    }

    /** Creates an app service the first time it is started, and hands it each start, as Android does. */
    private fun startService(intent: Intent) {
        val name = intent.component?.className ?: return
        val cls = runCatching { Class.forName(name, true, app.classLoader) }.getOrNull() ?: return
        @Suppress("UNCHECKED_CAST")
        val service = services.getOrPut(name) {
            Robolectric.buildService(cls as Class<android.app.Service>, intent).create().get()
        }
        service.onStartCommand(intent, 0, 0)
    }

    /** Roots shown now, the topmost first: an open dialog, then the activity's window (which holds its popups). */
    private fun roots(): List<View> {
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        return listOfNotNull(dialog?.window?.decorView, top?.window?.decorView)
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID || view.id < 0x01000000) null
        else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    private fun visible(root: View): Sequence<View> = sequence {
        if (root.visibility != View.VISIBLE || (root.width > 0 && !root.getGlobalVisibleRect(android.graphics.Rect()))) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in root.childCount - 1 downTo 0) yieldAll(visible(root.getChildAt(i)))
    }

    /** What a person sees: the screen's name, then each visible text or named control. */
    fun describe(): String = buildString {
        appendLine("screen: ${top?.javaClass?.simpleName ?: "(none)"}" +
            (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { " + dialog ${it.javaClass.simpleName}" } ?: ""))
        roots().forEach { root ->
            visible(root).toList().asReversed().forEach { view ->
                val id = idName(view)
                val text = (view as? TextView)?.let { (it.text?.toString() ?: "").ifEmpty { it.hint?.toString()?.let { h -> "hint:$h" } } }
                    ?: (view as? WebView)?.let { pages[it] }?.let { "${it.title}: ${it.text}" }
                val list = (view as? RecyclerView)?.adapter?.let { " items=${it.itemCount}" } ?: ""
                if (!text.isNullOrBlank() || (id != null && (view.isClickable || list.isNotEmpty()))) {
                    appendLine("  ${id ?: "-"} ${view.javaClass.simpleName}$list${text?.let { " \"${it.replace("\n", " ")}\"" } ?: ""}")
                }
            }
        }
        // A toast shows once, over whatever screen.
        if (ShadowToast.shownToastCount() != toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount()
            lastToast()?.let { appendLine("  toast \"$it\"") }
        }
    }

    private var toastsSeen = 0

    /** The visible view with this id name, else the one showing this text (exactly, then in part). */
    fun find(key: String): View? {
        val views = roots().flatMap { visible(it).toList() }
        return views.firstOrNull { idName(it) == key }
            ?: views.firstOrNull { (it as? TextView)?.text?.toString() == key }
            ?: views.firstOrNull { (it as? TextView)?.text?.toString()?.contains(key) == true }
    }

    fun tap(key: String): Boolean {
        var view = find(key) ?: return false
        // A link inside a text (e.g. 《用户协议》) answers the finger, not the text view.
        ((view as? TextView)?.text as? Spanned)?.let { s ->
            s.getSpans(0, s.length, ClickableSpan::class.java).firstOrNull { s.substring(s.getSpanStart(it), s.getSpanEnd(it)).contains(key) }
        }?.let { it.onClick(view); return true }
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        return true
    }

    fun type(key: String, text: String): Boolean {
        val field = find(key) as? EditText ?: return false
        field.requestFocus()
        field.setText(text)
        return true
    }

    /** Taps item [index] of the list [key] (or the first list on screen). */
    fun item(key: String?, index: Int): Boolean {
        val list = (key?.let { k -> find(k)?.let { v -> visible(v).firstOrNull { it is RecyclerView } } } ?: roots().flatMap { visible(it).toList() }.firstOrNull { it is RecyclerView })
            as? RecyclerView ?: return false
        list.scrollToPosition(index)
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        val item = list.findViewHolderForAdapterPosition(index)?.itemView ?: return false
        item.performClick()
        return true
    }

    fun scroll(key: String, by: Int): Boolean {
        val view = find(key) ?: return false
        if (view is RecyclerView) view.scrollToPosition(by) else view.scrollBy(0, by)
        return true
    }

    /** As the system does on a configuration change: the top screen is destroyed and made again from its saved state. */
    fun recreate() {
        stack.last().controller.recreate()
        settle()
    }

    fun back() {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        if (dialog != null) dialog.onBackPressed() else top?.onBackPressed()
    }

    /** Draws the screen (Robolectric's native graphics) into a PNG. */
    fun shot(file: File) {
        val root = top?.window?.decorView ?: return
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Plays the WeChat app answering a login request (SendAuth) with [code], sent as WeChat sends it to the app's WXEntryActivity. */
    fun answerWeChatLogin(code: String) {
        val answer = android.os.Bundle()
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp().apply { this.code = code; state = "fuzhu_login" }.toBundle(answer)
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token")
        com.tencent.mm.opensdk.channel.MMessageActV2.send(app, com.tencent.mm.opensdk.channel.MMessageActV2.Args().apply {
            targetPkgName = app.packageName; content = "weixin://sendresp"; bundle = answer
        })
        settle()
    }

    /** Plays the QQ app answering the sign-in request the top screen made, with [openid]. */
    fun answerQqLogin(openid: String) {
        val qq = Intent().setClassName("com.tencent.mobileqq", "com.tencent.open.agent.AgentActivity")
        shadowOf(top).receiveResult(qq, Activity.RESULT_OK, Intent().putExtra("key_response", "{\"openid\":\"$openid\",\"access_token\":\"qq_$openid\"}"))
        settle()
    }

    /** Installs the QQ app's sign-in screen, so the app can ask it. */
    fun installQq() {
        shadowOf(app.packageManager).addActivityIfNotPresent(android.content.ComponentName("com.tencent.mobileqq", "com.tencent.open.agent.AgentActivity"))
    }

    /** Plays the system's permission dialog: the user allows (or denies) each request the app made, answered to the screen that asked. */
    fun answerPermissions(allow: Boolean): Boolean {
        val requests = permissionRequests.toList()
        if (requests.isEmpty()) return false
        permissionRequests.clear()
        val result = if (allow) android.content.pm.PackageManager.PERMISSION_GRANTED else android.content.pm.PackageManager.PERMISSION_DENIED
        for ((asker, names, code) in requests) {
            if (allow) shadowOf(app).grantPermissions(*names)
            asker.onRequestPermissionsResult(code, names, IntArray(names.size) { result })
        }
        settle()
        return true
    }
}

/** The text of the last toast, whether made with Toast.makeText or with ToastUtils' own view. */
fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString() ?: ShadowToast.getLatestToast()?.view?.let { firstText(it) }

private fun firstText(view: View): String? = (view as? TextView)?.text?.toString()
    ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstText(g.getChildAt(it)) } }

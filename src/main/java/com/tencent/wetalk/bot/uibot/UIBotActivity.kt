/*
 * Hosts a bot's web page in a sliding panel whose height is a fraction of the screen, and connects
 * that page to the native side in both directions. start stores the launcher in the shared static
 * sBotProvider and opens the activity. onCreate sizes the panel, builds the web view, and then
 * either loads a "url" extra or asks sBotProvider for a url through a PageLoadListener. Page
 * JavaScript calls into WebAppInterface under the name "android", and the activity calls back into
 * the page with evaluateJavascript, quoting every argument through jsString. The menu button asks
 * the page for its items, merges them with a built-in default item and shows them in an action
 * sheet; release tears everything down and clears sBotProvider.
 */
package com.tencent.wetalk.bot.uibot

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.bot.BotInfoActivity
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.httpservice.model.BotInfo
import com.tencent.wetalk.widget.BaseWebView

import java.lang.ref.WeakReference

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import com.tencent.wetalk.core.alert.ActionSheetDialog
import org.jetbrains.anko.startActivity
import unnamed.Logger
import unnamed.runOnUI

class UIBotActivity : BaseActivity() {
    /**
     * Key under which each menu item map holds its id; nameKey holds the label shown in the sheet.
     */
    @JvmField val menuIdKey = "menuid"
    private val nameKey = "name"
    /**
     * Items of the sheet currently shown, set by showMenuDialog; the row index given to each
     * MenuItemClickHandler points into this list.
     */
    @JvmField var menuItemList : List<Map<String,String>>? = null
    @JvmField var scaleFactor: Float = 0.0f
    @JvmField var isMenuShowing: Boolean = false
    /**
     * Resting top edge of the content panel in pixels; layoutBotContent snaps the panel back to
     * it.
     */
    @JvmField var topOffset: Int = 0
    @JvmField var isDestroyed:Boolean = false
    @JvmField var isTransparent: Boolean = false
    var currentUrl: String? = null
    /**
     * Built on the first menu open and then reused, so the fixed JSON is parsed only once per
     * activity.
     */
    private var defaultMenuItems: List<HashMap<String, String>>? = null
    @JvmField var btnColorType: Int = 0


    companion object {
        /**
         * Puts the panel height ratio in the "ContentHeight" extra and adds no "url" extra, so
         * onCreate takes the requestUrl path. With a context that is not an Activity, nothing is
         * started, but sBotProvider is still replaced.
         */
        fun start(context: Context?, contentHeight: Float, x5GameBotLauncher: UIBotLauncher?) {
            val intent = Intent(context, UIBotActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("ContentHeight", contentHeight)

            (context as? Activity)?.startActivity(intent)
            (context as? Activity)?.overridePendingTransition(R.anim.activity_slide_alpha_in_up, 0)

            // Overwrites the shared launcher even with null, so a launch never keeps the provider
            // of an earlier bot.
            x5GameBotLauncher?.let {
                sBotProvider = x5GameBotLauncher
            }?:let {
                sBotProvider = null
            }
        }

        /**
         * Static, so WebAppInterface and the listeners reach the launcher without an activity
         * reference; release sets it back to null.
         */
        @JvmField var sBotProvider: UIBotLauncher? = null
    }

    @Suppress("UNCHECKED_CAST")
    internal fun mergeAndShowMenu(dynamicItems: List<HashMap<String, String>>?) {
        if (defaultMenuItems == null) {
            // parseJsonToMap turns the "menuitems" array into a map keyed "0", "1" and so on, so
            // its values in order are the item maps. Here that is a single item with id 50000, the
            // one id handleMenuItemNative handles natively.
            defaultMenuItems = (parseJsonToMap("{\n" + "\n" + "\"menuitems\": [" + "{ " + "\"menuid\":\"" + 50000 + "\"" + ", \"name\":\"关于\"" + "} " + "]\n" + "\n" + "}")["menuitems"] as? LinkedHashMap<*, *>)?.values?.toList() as List<HashMap<String, String>>?
        }
        val menuItems = mutableListOf<HashMap<String, String>>()

        // Page items go first, so the default item is always the last row of the sheet.
        dynamicItems?.let { menuItems.addAll(it) } // 添加动态菜单
        defaultMenuItems?.let { menuItems.addAll(it) } // 添加默认菜单

        // The list is empty only when the page gave no items and the default list came out null,
        // and then no sheet is shown.
        if (menuItems.size > 0) {
            showMenuDialog(menuItems)
        }
    }

    private fun showMenuDialog(menuItems: List<Map<String, String>>) {
        val dialog = ActionSheetDialog()
        val itemList =  mutableListOf<ActionSheetDialog.TextItem>()
        // A missing name shows as an empty label; the index i matches the item's position in
        // menuItemList, which is set just below.
        for(i in 0 until menuItems.size){
            val menuName = (menuItems[i])[nameKey] ?: ""
            itemList.add(ActionSheetDialog.TextItem(menuName, MenuItemClickHandler(this,i)))
        }
        menuItemList = menuItems
        dialog.setItems(itemList)
        dialog.show((getActivity() as BaseActivity).supportFragmentManager, "showUIBOtMenu")

    }

    /**
     * Case-insensitive substring test, so a url containing GamerChat anywhere, including its
     * query, matches.
     */
    fun isGamerChat(url: String): Boolean {
        return url.contains("gamerchat", ignoreCase = true)
    }



    /**
     * Converts JSON text into nested maps with every leaf value turned into a string, and arrays
     * become maps keyed by index. For example, [{"a":1},2] gives {"0": {"a": "1"}, "1": "2"}. Null
     * text, blank text or text not starting with [ or { gives an empty map, and a JSONException
     * returns whatever was filled in before it.
     */
    fun parseJsonToMap(json: String?): MutableMap<String, Any> {
        val outMap = mutableMapOf<String, Any>()
        if (json == null)
            return outMap
        val str = json.trim()
        if (str.isEmpty())
            return outMap
        try {
            if (str[0] == '[') {
                val jsonArray = JSONArray(str)  //如果是数组
                for (i in 0 until jsonArray.length()) {
                    val value = jsonArray.get(i)
                    // Nested arrays and objects are serialized back to text and parsed
                    // recursively.
                    outMap[i.toString()] = when (value) {
                        is JSONArray, is JSONObject -> parseJsonToMap(value.toString().trim())
                        else -> jsonArray.getString(i)
                    }
                }
            } else if (str[0] == '{') {
                val jsonObject = JSONObject(str)
                val it = jsonObject.keys() //获取key的迭代器
                while (it.hasNext()) {  //通过hasNext()方法判断是否还有下一个对象
                    val key = it.next() //调用next()方法获取这个key数据
                    val value = jsonObject.get(key)
                    outMap[key] = when (value) {
                        is JSONArray, is JSONObject -> parseJsonToMap(value.toString().trim())
                        else -> value.toString().trim()
                    }
                }
            } else Logger.error("jsonToMap", "json2Map: 字符串格式错误")
            return outMap
        } catch (e: JSONException) {
            e.printStackTrace()
            Logger.error("jsonToMap", "JSONException: $e")
        }
        return outMap
    }


    fun notifyMenuItemSelected(menuId:String){
        // Id 50000, for example, becomes onGBMenuItemSelect("50000"), so the page always receives
        // the id as a string; the empty callback ignores the result.
        val js  = "onGBMenuItemSelect(" + jsString(menuId) + ")"
        Logger.info("onGBMenuItemSelect", js)
        val callback = ValueCallback<String> { }
        webView?.evaluateJavascript(js, callback)
    }

    /**
     * A null color falls back to white. The color takes effect only when the panel background is a
     * GradientDrawable, the type that shape drawables inflate to.
     */
    fun setContentBackgroundColor(color: String?) {
        try {
            val c =
                Color.parseColor(color ?: "#FFFFFF")
            (findViewById<RelativeLayout>(ViewIds.botContentLayout)?.background as? GradientDrawable)
                ?.setColor(c)
        }catch(t :Throwable){
            // an unparsable color leaves the background unchanged
        }

    }

    /**
     * Runs on the close button, a tap on the transparent area, the page's closeView and back with
     * no history: it detaches the drag listener, clears the shared launcher, then destoryView
     * destroys the web view and finishes.
     */
    fun release(){
        val mBtnLayout = findViewById<RelativeLayout>(ViewIds.btnLayout)
        mBtnLayout?.setOnTouchListener(null)
        sBotProvider = null
        destoryView()
    }

    private val jsInterfaceName = "android"

    /**
     * When the web view has history, back is given to the page; with no history or no web view,
     * the panel closes.
     */
    fun goBackOrClose(){
        webView?.let {
            if(it.canGoBack()) webViewGoback() else release()
        } ?: release()
    }

    private fun bindListeners(){
        //半透明视图 - 点击关闭
        findViewById<RelativeLayout>(ViewIds.transparentLayout)?.setOnClickListener{
            release()
        }

        //拖拽控制
        findViewById<RelativeLayout>(ViewIds.btnLayout)?.setOnTouchListener(DragTouchListener(this))
    }

    private fun setupWebView() {
        webView?.run {
            webViewClient = UIBotWebViewClient(this@UIBotActivity)
            webChromeClient = UIBotWebChromeClient()
            val bundle = Bundle()
            bundle.putBoolean("supportLiteWnd", false)
            x5WebViewExtension?.invokeMiscMethod("setVideoParams", bundle)
            // resumeTimers restarts JavaScript timers, which are shared by every web view in the
            // process.
            resumeTimers()

            addJsInterface()
        }
    }
    private fun addJsInterface(){
        webView?.run{
            // Clears any object registered earlier under the same name before adding a fresh one;
            // below API 16, no bridge is exposed at all.
            removeJavascriptInterface(jsInterfaceName)
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                // The bridge holds the activity only weakly, so the page cannot keep a finished
                // activity alive; once it is gone, bridge calls that need it do nothing.
                addJavascriptInterface(WebAppInterface(WeakReference(this@UIBotActivity)),jsInterfaceName)
            }
        }
    }

    /**
     * currentUrl is what the home button reloads and what the menu button sends to the page.
     */
    fun loadWebPage(url:String?){
        currentUrl = url
        Logger.info("loadWebPage", url)
        webView?.loadUrl(url)
    }

    private var botInfoListener: UIBotLauncher.UrlCallback?  = null
    private fun initBotListener(){
        // Created in initViews, before onCreate passes it to requestUrl; until then it is null.
        botInfoListener = PageLoadListener(this)
    }

    // Moves the content panel back to its resting position.
    fun layoutBotContent() {
        // For example, topOffset 300 and a panel height of 1200 lay the panel out from 300 to 1500
        // with left and right unchanged. Any translationY or animation left on it is cleared.
        val top = topOffset
        val left = findViewById<RelativeLayout>(ViewIds.botContentLayout)?.left ?: 0
        val right = findViewById<RelativeLayout>(ViewIds.botContentLayout)?.right ?: 0
        val bottom = (findViewById<RelativeLayout>(ViewIds.botContentLayout)?.height ?: 0) + top
        findViewById<RelativeLayout>(ViewIds.botContentLayout)?.layout(left, top, right, bottom)
        findViewById<RelativeLayout>(ViewIds.botContentLayout)?.translationY = 0.0f
        findViewById<RelativeLayout>(ViewIds.botContentLayout)?.clearAnimation()
    }


    class WebAppInterface(private val activityRef: WeakReference<UIBotActivity>){
        @JavascriptInterface
        fun JSTest(){
            Logger.info("WebAppInterface", "JSTest")
        }
        @JavascriptInterface
        fun requireBotInfo(param: String?): String {
            val botProvider = sBotProvider
            Logger.info("requireBotInfo", "请求Bot信息 mBotId = ${botProvider?.getBotInfo()?.botId}   mBotName = ${botProvider?.getBotInfo()?.botName}   activity = $activityRef")
            // BotInfoUpdater is scheduled with the page's param, while the current botId is
            // returned at once, or "" when there is no launcher or no bot info.
            runOnUI(BotInfoUpdater(this, botProvider, param)::run)
            val t = botProvider?.getBotInfo()
            return t?.botId ?: ""
        }

        @JavascriptInterface
        fun GBReqService(botId: String?, tag: String?,  interactType: String?, interactFunc: String?,
                         interactParam :String?, botName: String?, msgContent:String?, msgExt:String?){
            Logger.info("GBReqService", "botId : $botId" + "  tag : $tag" + "  interact_type : $interactType"+ "  interact_func : $interactFunc" +
                    "  interact_param : $interactParam" + "  bot_name : $botName" + "  msg_content : $msgContent" + "  msg_ext : $msgExt")


            // Null arguments become empty strings, and the reply goes to a GBServiceListener that
            // carries the page's tag. Without a launcher the call does nothing.
            sBotProvider?.also {
                it.fetchBotUrl(
                    botId?:"",
                    botName?:"",
                    interactType?:"",
                    interactFunc?:"",
                    interactParam?:"",
                    msgContent?:"",
                    msgExt?:"",
                    GBServiceListener(this, tag)
                )
            }
        }


        @JavascriptInterface
        fun JSTest(jsonStr:String?){
            Logger.info("WebAppInterface", "JSTest")
        }

        @JavascriptInterface
        fun closeView(){
            runOnUI{
                activityRef.get()?.release()
            }
        }

        @JavascriptInterface
        fun setupTitle(title:String?){
            runOnUI {
                activityRef.get()?.setContentTitle(title)
            }
        }

        @JavascriptInterface
        fun setupColorType(type: String?){
            // A null type means 0, the black scheme.
            val value: Int = type?.toInt() ?: 0
            runOnUI {
                activityRef.get()?.setupBtnColorType(value)
            }
        }

        @JavascriptInterface
        fun setupBackColor(color: String?) {
            runOnUI {
                activityRef.get()?.setContentBackgroundColor(color)
            }
        }

        fun getActivityRef():WeakReference<UIBotActivity>{
            return activityRef
        }
    }


    override fun onBackPressed() {
        goBackOrClose()
    }

    fun onGBServiceRsp(code: Int, errmsg: String, botId: String, tag: String, jsonStr: String, seq: Int) {

        val callback = ValueCallback<String> { }
        // All six values are quoted as strings, so a code of 0 and a seq of 7 reach onGBServiceRsp
        // as "0" and "7".
        val js  = "onGBServiceRsp(" + jsString(code) + "," + jsString(errmsg) + "," + jsString(botId) + "," + jsString(tag) + "," + jsString(jsonStr) + "," + jsString(seq) + ")"
        Logger.info("onGBServiceRsp", js)
        webView?.evaluateJavascript(js, callback)
    }

    fun notifyBotInfoToH5(tag: String?, jsonStrBot: String?, jsonStrGuild: String?){
        val callback = ValueCallback<String> { }
        // A null tag or JSON string reaches the page as the string "null", because jsString quotes
        // toString().
        val js  = "onBotInfoToH5(" + jsString(tag) + "," + jsString(jsonStrBot) + "," + jsString(jsonStrGuild) + ")"
        Logger.info("onBotInfoToH5", js)
        webView?.evaluateJavascript(js, callback)
    }

    fun webViewGoback(){
        // This does not navigate the web view; it asks the page to handle back itself.
        val js  = "onPageBack()"
        Logger.info("webViewGoback", js)
        val callback = ValueCallback<String> { }
        webView?.evaluateJavascript(js, callback)
    }

    fun destoryView(){
        // The bridge is removed and loading is stopped before JavaScript is disabled and the view
        // destroyed; then the activity finishes with the slide-down exit animation. Exceptions and
        // Errors are only printed.
        try {
            val view = webView
            view?.run {
                removeJavascriptInterface(jsInterfaceName)
                stopLoading()
                settings?.javaScriptEnabled = false
                destroy()
            }
            finish()
            overridePendingTransition(0, R.anim.activity_slide_alpha_out_down)
        } catch(ex: Exception){
            ex.printStackTrace()
        }catch( e : Error){
            e.printStackTrace()
        }

    }
    override fun getDefaultBackgroundColor(): Int {
        // A ratio below 1 gives 0, which is fully transparent, so the area outside a partial panel
        // stays see-through. A full-height panel gets -1, which as ARGB is opaque white.
        return if(contentHeightRatio < 1.0f) 0 else -1
    }

    override fun isStatusBarTranslucent(): Boolean {
        return true
    }

    private var contentHeightRatio: Float = 0.0f

    override fun onCreate() {
        val intent = intent
        // The ratio is read before super.onCreate(), so getDefaultBackgroundColor already sees it
        // if the base class asks during creation; a missing extra gives 0.
        contentHeightRatio  = intent?.extras?.getFloat("ContentHeight") ?: 0.0f
        super.onCreate()

        val url = intent?.extras?.getString("url")


        initViews()



        // A "url" extra is loaded directly; otherwise the launcher is asked and answers through
        // botInfoListener.
        if(url != null)
            loadWebPage(url)
        else sBotProvider?.requestUrl(botInfoListener)

        // The panel starts with dark icons; the page can switch schemes through setupColorType.
        setupBtnColorType(0)

        getContentView().run {
            findViewById<ImageButton>(ViewIds.id_back)?.setOnClickListener{ 
                goBackOrClose()
            }
            // Home reloads the last loaded url and does nothing before the first load.
            findViewById<ImageButton>(ViewIds.id_home)?.setOnClickListener{  currentUrl?.let { loadWebPage(it) }  }
        }
    }



    /**
     * Type 1 selects white icons and a white title and hides lineWhite; any other value selects
     * black and shows it. Each view is looked up on every call, and views that are missing are
     * skipped.
     */
    fun setupBtnColorType(type:Int){
        var backResource: Int
        var homeResource: Int
        var titleTextColor : Int
        var backgroundResource : Int
        var lineResource : Int
        var moreResource : Int
        var closeResource : Int
        var lineWhiteVisibility : Int
        if(type == 1){
            backResource = R.drawable.ic_uibot_back_white
            homeResource = R.drawable.ic_uibot_home_white
            titleTextColor = Color.WHITE
            backgroundResource = R.drawable.ic_uibot_background_white
            lineResource = R.drawable.ic_uibot_line_white
            moreResource = R.drawable.ic_uibot_more_white
            closeResource = R.drawable.ic_uibot_close_white
            lineWhiteVisibility = View.GONE
        }else{
            backResource = R.drawable.ic_uibot_back_black
            homeResource = R.drawable.ic_uibot_home_black
            titleTextColor = Color.BLACK
            backgroundResource = R.drawable.ic_uibot_background_black
            lineResource = R.drawable.ic_uibot_line_black
            moreResource = R.drawable.ic_uibot_more_black
            closeResource = R.drawable.ic_uibot_close_black
            lineWhiteVisibility = View.VISIBLE
        }

        getContentView().run {
            findViewById<ImageButton>(ViewIds.id_back)?.setImageResource(backResource)
            findViewById<ImageButton>(ViewIds.id_home)?.setImageResource(homeResource)
            findViewById<TextView>(ViewIds.id_contentTitle)?.setTextColor(titleTextColor)
            findViewById<RelativeLayout>(ViewIds.id_btnBg)?.setBackgroundResource(backgroundResource)
            findViewById<ImageView>(ViewIds.line)?.setImageResource(lineResource)
            findViewById<ImageButton>(ViewIds.menuBtn)?.setImageResource(moreResource)
            findViewById<ImageButton>(ViewIds.closeBtn)?.setImageResource(closeResource)
            findViewById<RelativeLayout>(ViewIds.lineWhite)?.visibility = lineWhiteVisibility
        }
    }

    var webView: WebView? = null

    private fun initViews(){
        setContentView(R.layout.activity_uibot)

        val progressBar = findViewById<ProgressBar>(ViewIds.loading_view)
        progressBar?.visibility = View.VISIBLE

        // 获取屏幕的高度
        val wm = getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // For example, a display 2000 px tall and a ratio of 0.6 give 1200 px. A ratio of 0 gives
        // 0, which falls back to MATCH_PARENT below.
        val height: Int = (wm.defaultDisplay.height * contentHeightRatio).toInt()

        var contentHeight = height
        if(contentHeight <= 0){
            contentHeight = RelativeLayout.LayoutParams.MATCH_PARENT
        }
        val mContentLayout = findViewById<RelativeLayout>(ViewIds.contentLayout)
        val contentLp = mContentLayout?.layoutParams
        contentLp?.height = contentHeight
        mContentLayout?.setLayoutParams(contentLp)



        // A full-height panel gets shape_uibot, and a partial one gets shape_corner_tl_tr.
        if(contentHeightRatio >= 1.0f){
            findViewById<RelativeLayout>(ViewIds.botContentLayout)?.setBackgroundResource(R.drawable.shape_uibot)
        }else{
            findViewById<RelativeLayout>(ViewIds.botContentLayout)?.setBackgroundResource(R.drawable.shape_corner_tl_tr)
        }


        // Called after the background resource is set, so the white is applied to the new
        // drawable.
        setContentBackgroundColor("#FFFFFF")


        // create the web view
        webView = BaseWebView(getContext()).apply{
            val fullScreenLp: ViewGroup.LayoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            );
            setBackgroundColor(Color.WHITE)
            layoutParams = fullScreenLp
        }


        if (null != webView) {
            mContentLayout?.addView(webView!!)
        }


        findViewById<RelativeLayout>(ViewIds.transparentLayout)?.setOnClickListener {
            release()
        }
        findViewById<ImageButton>(ViewIds.closeBtn)
            ?.setOnClickListener{
                release()
            }
        // Without a launcher the button does nothing. With a non-empty currentUrl, the page is
        // asked for its menu; with an empty one, only the default item is shown.
        findViewById<ImageButton>(ViewIds.menuBtn)?.setOnClickListener{
            val url: String?
            if (sBotProvider != null) {
                url = currentUrl
                if (!TextUtils.isEmpty(url)) {
                    if (isGamerChat(url!!)) {
                        createMenuInWeb("uibot") // game pages get "uibot" in place of their URL
                        return@setOnClickListener
                    }
                    createMenuInWeb(url)
                }else{
                    mergeAndShowMenu(null)
                }
            }

        }

        // The clients, bridge and listeners are attached only after the web view has been created
        // and added.
        setupWebView()
        bindListeners()
        initBotListener()
    }
    fun createMenuInWeb(botAppUrl: String) {
        val js  = "GBCreateMenu(" + jsString(botAppUrl) + ")"
        Logger.info("GBCreateMenu", js)
        // The page's answer to GBCreateMenu goes to CreateMenuCallback, which holds this activity.
        val callback = CreateMenuCallback(this)
        webView?.evaluateJavascript(js, callback)
    }

    private fun jsString(value: Any?): String {
        // JSONObject.quote turns toString() into a double-quoted, escaped literal, so numbers
        // arrive as strings and null arrives as "null".
        return JSONObject.quote(value.toString())
    }

    fun setContentTitle(title:String?){
        getContentView().run {
            findViewById<TextView>(ViewIds.id_contentTitle)?.text = title ?: ""
        }
    }
    fun handleMenuItemNative(menuId: String): Boolean {
        var ret = false
        // Only the default item's id is handled here, and it returns true even when there is no
        // bot info and nothing opens; every other id returns false.
        if (menuId == 50000.toString()) {
            ret = true
            val botProvider =
                sBotProvider
            if (botProvider?.getBotInfo() != null) {
                val botInfo: BotInfo? = botProvider.getBotInfo()
                // 点击了“关于”菜单
                val context = getContext()
                if (context != null) {
                    // Opens the bot details with bot info, guild info and bot_added set to false;
                    // this is skipped when there is no context.
                    context.startActivity<BotInfoActivity>(
                        "bot_info" to botInfo, "guild_info" to botProvider.getGuildInfo(), "bot_added" to false
                    )
                }
            }
        }
        return ret
    }
}

/*
 * The app's screens and the small helpers the generated classes call (class ScreensKt):
 * the root IxtaTroScreen that builds the holders ScreenContent reads, the pairing, home, web page,
 * settings, feedback, offline and help screens, the stored computers (SharedPreferences
 * "dsh_link"), the diagnostics parser and link opening. Screens draw through the composer's
 * widgets; each restartable screen hands its restart lambda to the composer.
 */
package app.pairing

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.webkit.WebView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import animation.AnimationSpec
import animation.InfiniteAnimations
import com.ixtatro.app.MainActivity
import com.ixtatro.app.QrScanActivity
import foundation.SelectionContainerKt
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import material.ButtonKt
import material.TextKt
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import runtime.ComposableLambdaKt
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerKt
import runtime.DisposableEffectResult
import semantics.SemanticsPropertyReceiver
import ui.Modifier

private const val PREFS = "dsh_link"
private const val KEY_COMPUTERS = "computers"
private const val KEY_SELECTED = "selected_id"
/** The computer-side plugin's address that the help screen shows and copies, under the backend's. */
private val PLUGIN_ADDRESS get() = ServerApi.BASE_URL + "/plugin"

private fun <T> ComposerImpl.state(initial: T): MutableState<T> = stateFrom { initial }

/** A remembered state whose first value init computes once, not on every pass. */
@Suppress("UNCHECKED_CAST")
private fun <T> ComposerImpl.stateFrom(init: () -> T): MutableState<T> = remember { mutableStateOf(init()) }

private fun ComposerImpl.intState(initial: Int): MutableIntState = remember { mutableIntStateOf(initial) }

/** A coroutine scope for this group's work, cancelled when the group leaves the screen. */
private fun ComposerImpl.scope(): CoroutineScope {
    val scope = remember {
        object : CoroutineScope {
            override val coroutineContext = SupervisorJob() + Dispatchers.Main
        }
    }
    ComposerKt.DisposableEffect(scope, { DisposableEffectResult { scope.cancel() } }, this)
    return scope
}

private fun ComposerImpl.label(text: String, color: Long = 16L) {
    TextKt.Text(text, null, color, 0L, null, null, 0L, null, 0L, 0, true, Int.MAX_VALUE, 1, null, this, 0, 0, 0)
}

private fun buttonText(text: String) = { _: Any?, composer: Any?, _: Any? -> (composer as ComposerImpl).label(text); Unit }

private fun ComposerImpl.button(content: (Any?, Any?, Any?) -> Any?, enabled: Boolean = true, onClick: () -> Any?) {
    ButtonKt.TextButton(onClick, null, enabled, null, null, null, content, this, 0, 0)
}

private fun ComposerImpl.button(text: String, enabled: Boolean = true, onClick: () -> Unit) {
    button(buttonText(text), enabled, { onClick(); Unit })
}

private fun ComposerImpl.field(value: MutableState<TextFieldValue>, hint: String, singleLine: Boolean = true) {
    material.TextFields.outlined(value.value, { value.value = it as TextFieldValue; Unit }, hint, singleLine, this)
}

private fun ComposerImpl.field(value: MutableState<String>, hint: String) {
    material.TextFields.outlined(value.value, { value.value = it as String; Unit }, hint, false, this)
}

private fun formatDate(millis: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(millis))

/** expiry is LicenseManager.getLicenseExpiry's, in seconds. */
private fun planText(hasAccess: Boolean, expiry: Long) = when {
    expiry * 1000 > System.currentTimeMillis() -> "专业版，有效期至 " + formatDate(expiry * 1000)
    hasAccess -> "试用中"
    else -> "免费版"
}

// ---------------------------------------------------------------- root

/**
 * Builds the holders ScreenContent reads from storage, LicenseManager and ServerApi, fetches the
 * remote config (the cache when that fails), sends the heartbeat and checks the trial once, and
 * shows ScreenContent inside AppTheme with the stored theme. An invite opens the pairing screen.
 */
fun IxtaTroScreen(invite: PairingInvite?, scope: Composer, changed: Int) {
    val composer = scope as ComposerImpl
    composer.startRestartGroup(-1461640416)
    val context = composer.context()
    val preferences = composer.remember { context.getSharedPreferences(PREFS, Context.MODE_PRIVATE) }
    val stored = composer.remember { loadCredentials(context) }
    val links = composer.state(stored)
    val screenState = composer.state(if (stored.devices.isEmpty()) RelayScreen.Pairing else RelayScreen.Home)
    val lastRelay = composer.stateFrom { preferences.getString("last_relay", "") ?: "" }
    val showSettings = composer.state(false)
    val access = composer.stateFrom { LicenseManager.hasActiveAccess(context) }
    val expiry = composer.stateFrom { LicenseManager.getLicenseExpiry(context) }
    val trialEnd = composer.stateFrom { System.currentTimeMillis() + getTrialRemainingMillis(context, false) }
    val config = composer.state(DshRemoteConfig())
    val offlineState = composer.state<Any?>(null)
    val relayName = composer.state("")
    val themeState = composer.stateFrom { ThemeMode.values().firstOrNull { it.value == preferences.getString("theme_mode", "") } ?: ThemeMode.SYSTEM }
    val systemDark = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    val darkMode = composer.state(false)
    darkMode.value = themeState.value == ThemeMode.DARK || (themeState.value == ThemeMode.SYSTEM && systemDark)
    val scope = composer.scope()
    composer.remember {
        scope.launch {
            config.value = withContext(Dispatchers.IO) {
                try {
                    ServerApi.fetchRemoteConfig(context)
                } catch (e: Exception) {
                    ServerApi.cachedRemoteConfig(context)
                }
            }
            withContext(Dispatchers.IO) {
                runCatching { ServerApi.sendHeartbeat(context) }
                runCatching { ServerApi.checkTrial(context) }
            }
            access.value = LicenseManager.hasActiveAccess(context)
            trialEnd.value = System.currentTimeMillis() + getTrialRemainingMillis(context, false)
            waitForCondition(!access.value || expiry.value * 1000 > System.currentTimeMillis(), context) {
                access.value = LicenseManager.hasActiveAccess(context)
            }
        }
    }
    // A pairing link fills the pairing screen until that is left; a later intent without one
    // doesn't empty it, and a used link doesn't fill it again.
    val pending = composer.state<PairingInvite?>(null)
    if (composer.changed(invite) && invite != null) {
        pending.value = invite
        showSettings.value = false
        screenState.value = RelayScreen.Pairing
    }
    if (screenState.value != RelayScreen.Pairing) pending.value = null
    val link = pending.value?.let { Credentials(it.relayUrl, it.code, "", "") }
    val onDismiss = composer.remember { { (context as? Activity)?.finish(); Unit } }
    // Opening a computer asks its relay first: one the relay reports offline gets the Offline
    // screen, under the name the relay gives it; otherwise (online, or the relay can't say) the
    // page opens and shows what it gets. A newer open, leaving the screen or choosing another
    // computer meanwhile drops the answer.
    val opening = composer.remember { arrayOfNulls<Job>(1) }
    val onSelect = composer.remember {
        { id: Any? ->
            DeviceSelector(context, links, 0).invoke(id)
            val selected = links.value.selected()
            val from = screenState.value
            opening[0]?.cancel()
            opening[0] = scope.launch {
                val status = selected?.let { runCatching { withContext(Dispatchers.IO) { fetchRelayStatus(it) } }.getOrNull() }
                ensureActive()
                if (screenState.value != from || links.value.selectedId != id) return@launch
                if (status?.online == false) {
                    relayName.value = status.deviceName
                    screenState.value = RelayScreen.Offline
                } else {
                    screenState.value = RelayScreen.Web
                }
            }
            Unit
        }
    }
    val content = ScreenContent(link, context, lastRelay, preferences, onDismiss, onSelect, screenState, showSettings, links, access, expiry, trialEnd, config, offlineState, relayName, darkMode, themeState, 0)
    AppTheme.theme(themeState.value, ComposableLambdaKt.composableLambda(-1461640417, content, composer), composer, 0)
    composer.endRestartGroup()
}

// ---------------------------------------------------------------- pairing

/**
 * Relay address and pairing code (filled from a pairing link or a scanned code), then 连接电脑:
 * the relay answers the code with the computer's token, id and name, and the selector stores it.
 */
fun showPairingContent(relay: String, token: String, onDismiss: () -> Any?, selector: (Any?) -> Any?, scope: Composer, changed: Int) {
    val composer = scope as ComposerImpl
    composer.startRestartGroup(-1461640418)
    val context = composer.context()
    val relayField = composer.state(TextFieldValue(relay))
    val codeField = composer.state(TextFieldValue(token.toShortCode()))
    if (composer.changed(relay) or composer.changed(token)) {
        FeedbackUploader.applyShareState(relay, token, relayField.asText(), codeField)
    }
    val busy = composer.state(false)
    val error = composer.state<String?>(null)
    val scope = composer.scope()
    app.selection.Containers.ScrollColumn(Modifier.Companion, ComposableLambdaKt.composableLambda(-1461640502, { _: Any?, _: Any? ->
    composer.label("配对电脑")
    composer.label("在电脑上打开插件，输入中继地址和配对码，或扫描电脑上的二维码。")
    composer.field(relayField, "中继地址")
    composer.field(codeField, "配对码")
    composer.button("扫码") {
        QrScanResults.pending = { scanned ->
            val data = Uri.parse(scanned)
            if (data.scheme == "ixtatro" && data.host == "pair") {
                FeedbackUploader.applyShareState(data.getQueryParameter("relay") ?: "", data.getQueryParameter("code") ?: "", relayField.asText(), codeField)
            }
        }
        (context as Activity).startActivityForResult(Intent(context, QrScanActivity::class.java), QrScanResults.REQUEST)
    }
    composer.button(ButtonLabels(busy, 3), !busy.value, {
        val address = relayField.value.text.trim().trimEnd('/')
        val code = codeField.value.text.toShortCode()
        when {
            address.isEmpty() -> error.value = "请输入中继地址"
            code.isEmpty() -> error.value = "请输入配对码"
            else -> {
                busy.value = true
                error.value = null
                scope.launch {
                    try {
                        val body = JSONObject().put("code", code).put("deviceName", Build.MODEL ?: "Android").toString()
                        val answer = withContext(Dispatchers.IO) { LicenseManager.sendRequest("$address/api/pair", "POST", body, null) }
                        selector.invoke(Credentials(address, answer.getString("token"), answer.optString("deviceName"), answer.getString("deviceId")))
                    } catch (e: Exception) {
                        error.value = e.message ?: "无法连接中继，请检查网络和地址"
                    } finally {
                        busy.value = false
                    }
                }
            }
        }
        Unit
    })
    error.value?.let { composer.label(it, AppTheme.colors(composer).rose) }
    composer.button(buttonText("返回"), !busy.value, onDismiss)
    Unit }, composer), composer, 0)
    composer.endRestartGroup()
}

/** A String view of a TextFieldValue holder, for applyShareState's link argument. */
private fun MutableState<TextFieldValue>.asText(): MutableState<String> {
    val holder = this
    return object : MutableState<String> {
        override var value: String
            get() = holder.value.text
            set(text) { holder.value = TextFieldValue(text) }
        override fun component1() = value
        override fun component2(): (String) -> Unit = { value = it }
    }
}

/** Where QrScanActivity's result goes: MainActivity hands the scanned text to the pairing screen. */
object QrScanResults {
    const val REQUEST = 0x5143
    @JvmField
    var pending: ((String) -> Unit)? = null

    @JvmStatic
    fun deliver(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST || resultCode != Activity.RESULT_OK) return
        val text = data?.getStringExtra("SCAN_RESULT") ?: return
        pending?.invoke(text)
        pending = null
    }
}

// ---------------------------------------------------------------- home

/**
 * The selected computer, the plan, the remote notice, a status refresh against the relay, the
 * trial's remaining time and a live online mark, with connect, settings and close, and the offer
 * of a newer version when there is one.
 */
fun ConnectionPage(selected: Credentials?, hasAccess: Boolean, expiry: Long, trialEnd: Long, config: DshRemoteConfig, onDismiss: () -> Any?, onSettings: () -> Any?, onConnect: () -> Any?, onSelect: (Any?) -> Any?, scope: Composer, changed: Int) {
    val composer = scope as ComposerImpl
    composer.startRestartGroup(-1461640419)
    val colors = AppTheme.colors(composer)
    val scope = composer.scope()
    val status = composer.state<RelayStatus?>(null)
    val statusError = composer.state<String?>(null)
    val checking = composer.state(false)
    val connected = composer.state(false)
    val deadline = composer.state(trialEnd)
    val remaining = composer.intState(0)
    // The countdown and the relay loops of the values before are stopped when these change.
    val loops = composer.remember { arrayOfNulls<Job>(2) }
    if (composer.changed(trialEnd)) {
        deadline.value = trialEnd
        loops[0]?.cancel()
        loops[0] = scope.launch { countDown(deadline, remaining) }
    }
    if (composer.changed(selected) && selected != null) {
        loops[1]?.cancel()
        val relayScope = CoroutineScope(scope.coroutineContext + Job(scope.coroutineContext[Job]))
        loops[1] = relayScope.coroutineContext[Job]
        FeedbackUploader.startRelay(relayScope, AppScope(), RelayConfig(selected, 5_000L), SettingsStore(connected, 30_000L))
    }
    // The brand mark, which accessibility reads as the brand's name (ValueMapper kind 21).
    val mark = composer.emit(android.widget.ImageView(composer.context()))
    mark.setImageResource(com.ixtatro.app.R.drawable.brand_mark)
    SemanticsPropertyReceiver.semantics(mark, ValueMapper(21))
    composer.label("我的电脑")
    if (selected == null) {
        composer.label("尚未选择电脑")
    } else {
        composer.label(selected.deviceName.ifBlank { selected.deviceId })
        composer.label(selected.relayUrl, colors.mist)
        composer.label(if (connected.value) "实时连接：在线" else "实时连接：未连接", colors.mist)
    }
    composer.label(planText(hasAccess, expiry))
    if (remaining.intValue > 0) {
        val seconds = remaining.intValue
        composer.label(String.format(Locale.CHINA, "试用剩余 %d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60))
    }
    if (config.notice.isNotBlank()) composer.label(config.notice, colors.amber)
    if (selected != null) {
        composer.button(ButtonLabels(checking, 4), !checking.value, {
            checking.value = true
            scope.launch { checkRelayStatus(selected, status, statusError, checking) }
            Unit
        })
        status.value?.let {
            composer.label(if (it.online) "在线：" + it.deviceName else "离线：" + it.deviceName, if (it.online) colors.mint else colors.amber)
            if (it.lastSeenAt > 0) composer.label("最后在线 " + formatDate(it.lastSeenAt), colors.mist)
        }
        statusError.value?.let { composer.label(it, colors.rose) }
    }
    composer.button(buttonText("打开电脑"), true, onConnect)
    composer.button(buttonText("设置"), true, onSettings)
    composer.button(buttonText("退出"), true, onDismiss)
    // Opening Home looks for a newer version, quietly, and offers one it finds; 稍后 or back puts
    // it off until Home opens again.
    val update = composer.state<UpdateInfo?>(null)
    val offered = composer.state(false)
    val downloading = composer.state(false)
    val progress = composer.intState(0)
    val updateMessage = composer.state<String?>(null)
    val quiet = composer.state<String?>(null)
    val checkingUpdate = composer.state(true)
    composer.remember { scope.launch { checkForUpdate(update, offered, quiet, checkingUpdate) } }
    val info = update.value
    if (offered.value && info != null) composer.updateOffer(0, info, offered, downloading, progress, updateMessage, scope)
    updateMessage.value?.let { composer.label(it, colors.amber) }
    composer.endRestartGroup()
}

/**
 * The offer of a newer version: its name and notes, the download with its progress, and a button
 * that puts it away, as a back press does while nothing downloads. Kind 0 is the offer Home makes
 * when it opens (稍后), kind 1 the one 检查更新 finds on Settings (取消).
 */
private fun ComposerImpl.updateOffer(kind: Int, info: UpdateInfo, shown: MutableState<Boolean>, downloading: MutableState<Boolean>, progress: MutableIntState, message: MutableState<String?>, scope: CoroutineScope) {
    startReplaceGroup(-1461640602 - kind)
    label("新版本 " + info.versionName)
    if (info.notes.isNotBlank()) label(info.notes, AppTheme.colors(this).mist)
    if (downloading.value) label("已下载 " + progress.intValue + "%")
    button(ButtonLabels(downloading, kind), !downloading.value, FeedbackAction(kind, scope, context(), downloading, message, shown, progress, DownloadRequest(info)))
    BottomActions(shown, downloading, kind + 1).invoke(this, 0)
    activity.BackHandler.show(true, ViewActions(downloading, shown, kind + 3), this)
    endGroup(false)
}

// ---------------------------------------------------------------- web page

/** The selected computer's relay page in a WebView, with loading and error text and a toolbar. */
fun showPage(selected: Credentials, hasAccess: Boolean, onLeave: () -> Any?, pageActions: () -> Any?, scope: Composer, changed: Int) {
    val composer = scope as ComposerImpl
    composer.startRestartGroup(-1461640420)
    val context = composer.context()
    val colors = AppTheme.colors(composer)
    val scope = composer.scope()
    val software = composer.state(false)
    val desktop = composer.state(false)
    val error = composer.state<String?>(null)
    val loading = composer.state(true)
    val progress = composer.intState(0)
    val pageInfo = composer.state<PageInfo?>(null)
    val retried = composer.state(false)
    val reloadKey = composer.intState(0)
    val consoleErrors = composer.state<List<String>>(emptyList())
    val webView = composer.state<WebView?>(null)
    val showDiagnostics = composer.state(false)
    val keyboard = composer.intState(0)
    val base = selected.relayUrl.trimEnd('/')
    val url = "$base/"
    // The factory hands its third state to the clients as the loading flag and its fourth as the
    // error, its fifth receives the probe's PageInfo and its sixth is the probe's retry flag.
    val factory = composer.remember {
        WebViewFactory(url, "dsh_token=" + selected.token, software, desktop, loading, error, context, pageInfo, retried, reloadKey, selected, progress,
            app.selection.WebViewCallback(consoleErrors, 4), context as MainActivity, "dsh_token=" + selected.token, webView)
    }
    // Leaving releases the WebView (stop, blank, destroy) before the screen goes.
    fun release(leave: () -> Any?): () -> Any? = { webView.value?.let { ValueMapper(0).invoke(it) }; webView.value = null; leave() }
    // Going another way (a pairing link opens pairing) releases the view shown; none yet: nothing to release.
    val shown = webView.value
    ComposerKt.DisposableEffect(shown, { if (shown == null) NoOpCallback() else DisposableEffectResult { if (webView.value === shown) ValueMapper(0).invoke(shown) } }, composer)
    // The keyboard's height is measured over the view shown, on the window's layout passes, until it goes.
    ComposerKt.DisposableEffect(shown, effect@{
        if (shown == null) return@effect NoOpCallback()
        val observer = (context as Activity).window.decorView.viewTreeObserver
        val listener = KeyboardHeightListener(shown, keyboard)
        observer.addOnGlobalLayoutListener(listener)
        DisposableEffectResult { observer.removeOnGlobalLayoutListener(listener) }
    }, composer)
    // Back, from the ‹ button or the system back press, undoes the innermost layer first.
    val back = BackHandlerAction(release(onLeave), showDiagnostics, error, webView, 0)
    activity.BackHandler.show(true, back, composer)
    app.selection.Containers.Row(Modifier.Companion, ComposableLambdaKt.composableLambda(-1461640503, { _: Any?, _: Any? ->
    composer.button(ToolbarButtons(colors, 0), true, back)
    composer.button(ToolbarButtons(colors, 1), true, { showDiagnostics.value = !showDiagnostics.value; Unit })
    composer.button(ToolbarButtons(colors, 2), true, ViewActions(error, webView, 6))
    Unit }, composer), composer, 0)
    val dots = ComposableLambdaKt.composableLambda(-1461640504, { _: Any?, _: Any? -> for (index in 0 until 3) ColoredSpacer(index, 0, index * 150L, composer); Unit }, composer)
    error.value?.let { composer.label(it, colors.rose) }
    if (showDiagnostics.value) {
        composer.label("页面诊断")
        DiagnosticsContent(pageInfo.value, colors, consoleErrors, desktop, showDiagnostics, reloadKey, software, webView)
            .invoke(composer, 1)
        composer.startReplaceGroup(-1461640601)
        app.selection.ScreenLambda(webView, app.selection.WebViewCallback(pageInfo, 5), colors).invoke(composer, 0)
        composer.endGroup(false)
        composer.button(ToolbarButtons(colors, 4), true, { showDiagnostics.value = false; Unit })
    }
    // A new reload key (desktop or software toggled, or the probe's retry) builds a new WebView,
    // as the factory reads its settings only when it builds one; the old view is released.
    if (composer.changed(reloadKey.intValue)) webView.value?.let { ValueMapper(0).invoke(it) }
    // The page, with the loading dots and the chrome client's progress over it until it has loaded.
    app.selection.Containers.Box(Modifier.Companion, ComposableLambdaKt.composableLambda(-1461640509, { _: Any?, _: Any? ->
    composer.startReplaceGroup(-1461640500 - reloadKey.intValue)
    material.AndroidViews.show(factory, null, composer)
    composer.endGroup(false)
    if (loading.value) app.selection.Containers.Column(Modifier.Companion, ComposableLambdaKt.composableLambda(-1461640510, { _: Any?, _: Any? ->
        app.selection.Containers.Row(Modifier.Companion, dots, composer, 0)
        composer.label(if (progress.intValue > 0) "正在加载… " + progress.intValue + "%" else "正在加载…", colors.mist)
        Unit }, composer), composer, 0)
    Unit }, composer), composer, 0)
    if (composer.changed(keyboard.intValue)) scope.launch { resizeWebView(webView, keyboard) }
    composer.button(buttonText("返回"), true, release(pageActions))
    composer.endRestartGroup()
}

/** One dot of the loading row, its alpha pulsing from delayMs on; its restart lambda is PollingEffect. */
fun ColoredSpacer(index: Int, changed: Int, delayMs: Long, scope: Composer) {
    val composer = scope as ComposerImpl
    composer.startRestartGroup(-1461640421)
    val dot = composer.emit(android.view.View(composer.context()))
    dot.minimumWidth = (8 * dot.resources.displayMetrics.density).toInt()
    dot.minimumHeight = dot.minimumWidth
    dot.alpha = InfiniteAnimations.animateFloat(0.4f, 1f, AnimationSpec(450), delayMs, composer)
    dot.setBackgroundColor((AppTheme.colors(composer).mint ushr 32).toInt())
    composer.endRestartGroup()?.updateScope(PollingEffect(index, changed, delayMs))
}

// ---------------------------------------------------------------- settings

/** Theme, device code and plan, licence activation, computers, notice links, updates, entries. */
fun SettingsScreen(links: LinkState, hasAccess: Boolean, expiry: Long, theme: ThemeMode, config: DshRemoteConfig, onTheme: (Any?) -> Any?, onAccessChange: (Any?) -> Any?, onConnect: (Any?) -> Any?, onSelectDevice: (Any?) -> Any?, onAddComputer: () -> Any?, onRemove: (Any?) -> Any?, onHome: () -> Any?, onFeedback: () -> Any?, onHelp: () -> Any?, scope: Composer, changed: Int) {
    val composer = scope as ComposerImpl
    composer.startRestartGroup(-1461640422)
    val context = composer.context()
    val colors = AppTheme.colors(composer)
    val scope = composer.scope()
    val licence = composer.state(TextFieldValue(""))
    val activating = composer.state(false)
    val licenceMessage = composer.state<String?>(null)
    val updateInfo = composer.state<UpdateInfo?>(null)
    val showDialog = composer.state(false)
    val updateMessage = composer.state<String?>(null)
    val checking = composer.state(false)
    val downloading = composer.state(false)
    val downloadProgress = composer.intState(0)
    composer.label("设置")
    app.selection.Cards.Card(Modifier.Companion, ComposableLambdaKt.composableLambda(-1461640505, { _: Any?, _: Any? ->
    composer.label("主题：" + when (theme) { ThemeMode.SYSTEM -> "跟随系统"; ThemeMode.DARK -> "深色"; else -> "浅色" })
    composer.button(buttonText("跟随系统"), true, ThemeSelectAction(onTheme, 0))
    composer.button(buttonText("深色"), true, ThemeSelectAction(onTheme, 1))
    composer.button(buttonText("浅色"), true, ThemeSelectAction(onTheme, 2))
    Unit }, composer), composer, 0)
    app.selection.Cards.Card(Modifier.Companion, ComposableLambdaKt.composableLambda(-1461640506, { _: Any?, _: Any? ->
    // Selectable, to be read out or copied for a licence.
    SelectionContainerKt.SelectionContainer(Modifier.Companion, null, ComposableLambdaKt.composableLambda(-1461640508, { _: Any?, _: Any? -> composer.label("设备码：" + LicenseManager.getDeviceId(context)); Unit }, composer), composer, 0)
    composer.label(planText(hasAccess, expiry))
    composer.field(licence, "授权码")
    composer.button(ButtonLabels(activating, 5), !activating.value, {
        activating.value = true
        val text = licence.value.text
        scope.launch {
            val result = withContext(Dispatchers.IO) { LicenseManager.activateLicense(context, text) }
            licenceMessage.value = if (result.valid) "兑换成功" else result.error
            onAccessChange.invoke(LicenseManager.hasActiveAccess(context))
            activating.value = false
        }
        Unit
    })
    licenceMessage.value?.let { composer.label(it, colors.amber) }
    Unit }, composer), composer, 0)
    app.selection.Cards.Card(Modifier.Companion, ComposableLambdaKt.composableLambda(-1461640507, { _: Any?, _: Any? ->
    composer.label("电脑")
    for (device in links.devices) {
        val computer = device as Credentials
        val chosen = computer.deviceId == links.selectedId
        composer.label((if (chosen) "✓ " else "") + computer.deviceName.ifBlank { computer.deviceId } + "  " + computer.relayUrl)
        composer.button("使用") { onSelectDevice.invoke(computer.deviceId) }
        composer.button("打开") { onConnect.invoke(computer.deviceId) }
        composer.button("删除") { onRemove.invoke(computer.deviceId) }
    }
    composer.button(AddComputerButton(hasAccess), true, onAddComputer)
    Unit }, composer), composer, 0)
    if (config.notice.isNotBlank()) composer.label(config.notice, colors.amber)
    if (config.noticeUrl.isNotBlank()) composer.button("查看公告") { openUrl(context, Uri.parse(config.noticeUrl)) }
    if (config.purchaseUrl.isNotBlank()) composer.button("购买") { openUrl(context, Uri.parse(config.purchaseUrl)) }
    if (config.activationUrl.isNotBlank()) composer.button("获取授权码") { openUrl(context, Uri.parse(config.getActivationUrl())) }
    composer.button(ButtonLabels(checking, 6), !checking.value, {
        checking.value = true
        updateMessage.value = null
        scope.launch { checkForUpdate(updateInfo, showDialog, updateMessage, checking) }
        Unit
    })
    val info = updateInfo.value
    if (showDialog.value && info != null) composer.updateOffer(1, info, showDialog, downloading, downloadProgress, updateMessage, scope)
    updateMessage.value?.let { composer.label(it, colors.amber) }
    composer.button(buttonText("意见反馈"), true, onFeedback)
    composer.button(buttonText("使用帮助"), true, onHelp)
    composer.button(buttonText("返回首页"), true, onHome)
    composer.endRestartGroup()?.updateScope(SettingsScreenRestart(links, hasAccess, expiry, theme, config, onTheme, onAccessChange, onConnect, onSelectDevice, onAddComputer, onRemove, onHome, onFeedback, onHelp, changed))
}

// ---------------------------------------------------------------- feedback

/** Text and picked images sent to the backend; blank text without images is refused. */
fun FeedbackContent(onBack: () -> Any?, scope: Composer, changed: Int) {
    val composer = scope as ComposerImpl
    composer.startRestartGroup(-1461640423)
    val context = composer.context()
    val colors = AppTheme.colors(composer)
    val scope = composer.scope()
    val text = composer.state("")
    val images = composer.state<List<Uri>>(emptyList())
    val busy = composer.state(false)
    val status = composer.state<String?>(null)
    val result = composer.state<String?>(null)
    composer.label("意见反馈")
    composer.field(text, "请描述遇到的问题或建议")
    if (images.value.isNotEmpty()) composer.label("已添加 " + images.value.size + " 张图片")
    composer.button(ButtonLabels(images, 7), !busy.value, {
        (context as MainActivity).openFileChooser({ picked -> if (picked != null) images.value = (images.value + picked).distinct() }, listOf("image/*"), true)
        Unit
    })
    composer.button(ButtonLabels(busy, 8), !busy.value, FeedbackAction(scope, busy, text, images, status, result, context))
    result.value?.let { composer.label(it, colors.mint) }
    status.value?.let { composer.label(it, colors.rose) }
    composer.button(buttonText("返回"), true, onBack)
    composer.endRestartGroup()?.updateScope(RetryEffect(onBack, changed, 1))
}

// ---------------------------------------------------------------- offline and help

/** Shown when the relay's computer is offline: its name, and dismiss or back home. */
fun showConnectionStatus(name: String, isDark: Boolean, onDismiss: () -> Any?, onBack: () -> Any?, scope: Composer, changed: Int) {
    val composer = scope as ComposerImpl
    composer.startRestartGroup(-1461640424)
    val colors = AppTheme.colors(composer)
    composer.label("电脑离线")
    // Amber reads on the dark background, rose on the light one.
    composer.label(if (name.isBlank()) "电脑当前不在线" else "$name 当前不在线", if (isDark) colors.amber else colors.rose)
    composer.button(buttonText("返回首页"), true, onBack)
    composer.button(buttonText("退出"), true, onDismiss)
    composer.endRestartGroup()
}

/** How to install the computer-side plugin, with its address to copy. */
fun pluginGuideScreen(onBack: () -> Any?, scope: Composer, changed: Int) {
    val composer = scope as ComposerImpl
    composer.startRestartGroup(-1461640425)
    val context = composer.context()
    val copied = composer.state(false)
    composer.label("使用帮助")
    guideStep("1", "安装插件", "在电脑上安装插件，地址见下方。", composer, 0)
    guideStep("2", "打开配对", "在插件中选择中继，记下配对码或显示二维码。", composer, 0)
    guideStep("3", "手机配对", "在本应用输入中继地址和配对码，或扫码。", composer, 0)
    composer.label(PLUGIN_ADDRESS)
    composer.button(ButtonLabels(copied, 2), true, {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("plugin", PLUGIN_ADDRESS))
        copied.value = true
        Unit
    })
    composer.button(buttonText("返回"), true, onBack)
    composer.endRestartGroup()?.updateScope(RetryEffect(onBack, changed, 0))
}

/** One numbered step of the help screen; its restart lambda is ScreenLambda kind 1. */
fun guideStep(number: String, title: String, body: String, scope: Composer, changed: Int) {
    val composer = scope as ComposerImpl
    composer.startRestartGroup(-1461640426)
    composer.label("$number. $title")
    composer.label(body, AppTheme.colors(composer).mist)
    composer.endRestartGroup()?.updateScope(app.selection.ScreenLambda(number, title, body, changed, 1))
}

// ---------------------------------------------------------------- storage and helpers

/** The stored computers and the selected id; an unreadable store reads as empty. */
fun loadCredentials(context: Context): LinkState {
    val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    val devices = ArrayList<Credentials>()
    try {
        val array = JSONArray(prefs.getString(KEY_COMPUTERS, "[]"))
        for (i in 0 until array.length()) {
            val o = array.getJSONObject(i)
            devices.add(Credentials(o.getString("relayUrl"), o.getString("token"), o.optString("deviceName"), o.getString("deviceId")))
        }
    } catch (e: Exception) {
        devices.clear()
    }
    return LinkState(devices, prefs.getString(KEY_SELECTED, "") ?: "")
}

/** Writes the computers and the selected id; true when the write was committed. */
fun saveCredentials(context: Context, state: LinkState): Boolean {
    val array = JSONArray()
    for (device in state.devices) {
        val d = device as Credentials
        array.put(JSONObject().put("relayUrl", d.relayUrl).put("token", d.token).put("deviceName", d.deviceName).put("deviceId", d.deviceId))
    }
    return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
        .putString(KEY_COMPUTERS, array.toString())
        .putString(KEY_SELECTED, state.selectedId)
        .commit()
}

/** Opens a link outside the app; a link no app takes is dropped. */
fun openUrl(context: Context, uri: Uri) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: Exception) {
    }
}

/**
 * Reads the page probe's answer. evaluateJavascript hands the JSON text over as a JSON string,
 * so a quoted value is unwrapped first; anything unreadable becomes a PageInfo with the error.
 */
fun parseDiagnostic(value: String?): PageInfo {
    return try {
        var raw: Any? = JSONTokener(value ?: "null").nextValue()
        if (raw is String) raw = JSONTokener(raw).nextValue()
        val o = raw as? JSONObject ?: return PageInfo("没有诊断结果")
        PageInfo(o.optString("href"), o.optString("title"), o.optInt("iw"), o.optInt("ih"), o.optDouble("dpr", 0.0), o.optInt("rootChildren", -1),
            o.optInt("rootW"), o.optInt("rootH"), o.optString("rootText"), o.optString("bodyText"), o.optBoolean("boot"), o.optString("labelColor"),
            o.optString("bg"), o.optString("tokenLabel"), o.optString("tokenBg"), o.optBoolean("dark"), o.optString("platform"), o.optString("error"))
    } catch (e: Exception) {
        PageInfo(e.message ?: "诊断结果无法解析")
    }
}

fun setFlag(state: MutableState<Any?>, value: Boolean) { state.value = value }

fun setFlag2(state: MutableState<Any?>, value: Boolean) { state.value = value }

fun setFlag3(state: MutableState<Any?>, value: Boolean) { state.value = value }

fun writeBoolState(state: MutableState<Any?>, value: Boolean) { state.value = value }

fun setHandled(state: MutableState<Any?>, value: Boolean) { state.value = value }

fun setDirty(state: MutableState<Any?>, value: Boolean) { state.value = value }

fun readFlag(state: MutableState<Any?>): Boolean = state.value as Boolean

fun getFlagState(state: MutableState<Any?>): Boolean = state.value as Boolean

fun getIntValue(state: MutableState<Any?>): Int = (state.value as Number).toInt()

/** Labels of BottomActions' buttons: to settings, close the dialog, cancel. */
@JvmField
val settingsButtonContent = buttonText("去设置")

@JvmField
val primaryButtonContent = buttonText("稍后")

@JvmField
val secondaryButtonContent = buttonText("取消")

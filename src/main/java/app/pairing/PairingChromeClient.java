/*
 * Chrome-side callbacks for the pairing WebView. Page progress is forwarded to progressHandler.setIntValue
 * and mirrored into loadingState. Console errors go to logger.invoke, permission requests are refused,
 * and file pickers are handed to MainActivity.openFileChooser.
 */
package app.pairing;

import android.net.Uri;
import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import com.ixtatro.app.MainActivity;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PairingChromeClient extends WebChromeClient {
    public final MutableIntState progressHandler;
    public final MutableState loadingState;
    public final Function1 logger;
    public final MainActivity activity;

    public PairingChromeClient(MutableIntState progressHandler, MutableState loadingState, Function1 logger, MainActivity activity) {
        this.progressHandler = progressHandler;
        this.loadingState = loadingState;
        this.logger = logger;
        this.activity = activity;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleMessage == null) {
            return false;
        }
        ConsoleMessage.MessageLevel messageLevel = consoleMessage.messageLevel();
        String message = consoleMessage.message();
        String sourceId = consoleMessage.sourceId();
        int lineNumber = consoleMessage.lineNumber();
        // The line reads like '[ERROR] x is not defined (app.js:12)'. Only ERROR level reaches the
        // logger, and returning false leaves the WebView's default console handling in place.
        StringBuilder logMsg = new StringBuilder();
        logMsg.append('[');
        logMsg.append(messageLevel);
        logMsg.append("] ");
        logMsg.append(message);
        logMsg.append(" (");
        logMsg.append(sourceId);
        logMsg.append(':');
        logMsg.append(lineNumber);
        logMsg.append(')');
        if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            this.logger.invoke(logMsg.toString());
        }
        return false;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (request != null) {
            // Every page permission request, such as camera or microphone, is denied.
            request.deny();
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        this.progressHandler.setIntValue(newProgress);
        // Loading stays true below 100, so 45 gives true and 100 gives false; onPageStarted and
        // onPageFinished in PairingWebViewClient write the same holder.
        ScreensKt.setFlag(this.loadingState, newProgress < 100);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Returning false tells the WebView this client will not answer filePathCallback; this
        // happens when there is no callback or no activity.
        if (filePathCallback == null) {
            return false;
        }
        MainActivity activity = this.activity;
        if (activity == null) {
            return false;
        }
        String[] rawAccept = fileChooserParams != null ? fileChooserParams.getAcceptTypes() : null;
        List strings = rawAccept != null ? ArraysKt.toList(rawAccept) : null;
        // When params or their accept types are null, the list falls back to CollectionsKt.emptyList().
        if (strings == null) {
            strings = CollectionsKt.emptyList();
        }
        // Multiple selection only when params exist and their mode is MODE_OPEN_MULTIPLE.
        boolean allowMultiple = fileChooserParams != null && fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE;
        return activity.openFileChooser(filePathCallback, strings, allowMultiple);
    }
}

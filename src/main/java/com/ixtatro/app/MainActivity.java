/*
 * Hosts the app's single composed screen and gives it a pairing invite parsed from the launching
 * intent, both at launch and whenever a new intent arrives. Before any UI is built, onCreate
 * requires a non-debuggable build, no debugger, and a first signing certificate whose SHA-256 hash
 * matches a fixed value; otherwise it closes the task. It also lets the screen open the system
 * file picker through openFileChooser. It holds one pending callback, which the result handler, a
 * later request or onDestroy completes and clears.
 */
package com.ixtatro.app;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.ValueCallback;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.SystemBarStyle;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import runtime.ComposableLambdaImpl;
import runtime.Composer;
import runtime.ComposerImpl;

import activity.EdgeToEdgeApi28;
import activity.EdgeToEdgeApi29;
import activity.EdgeToEdgeApi30;
import activity.EdgeToEdgeApi35;
import activity.EdgeToEdgeBase;
import activity.DecorHostView;
import activity.DecorInsetsRunner;
import activity.EdgeToEdge;

import activity.ComponentActivityKt;

import hosting.ComposeHostView;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import app.pairing.ScreensKt;
import app.pairing.PairingInvite;

import kotlin.Unit;

import collections.ByteUtils;

import format.HexFormatter;

import runtime.Checks;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends ComponentActivity {
    public static final int $stable = 8;

    /**
     * Callback of the file request in progress, or null when none is waiting; it is set by
     * openFileChooser and taken back to null before being answered.
     */
    private ValueCallback<Uri[]> pendingFileCallback;

    /**
     * Launcher used by openFileChooser to start the chooser intent; it is created together with
     * the activity instance.
     */
    private final ActivityResultLauncher<Intent> fileChooserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FileChooserCallback(3, this));

    /**
     * Observable holder for the current invite or null; onCreate$lambda$4 reads it, and onCreate
     * and onNewIntent replace it.
     */
    private final MutableState invite = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Public entry to the content lambda, passing the scope and change flags through unchanged.
     */
    public static Unit renderContent(MainActivity mainActivity, Composer scope, int changed) {
        return onCreate$lambda$4(mainActivity, scope, changed);
    }

    /**
     * Takes the pending callback and clears the field before anything else, so a late or repeated
     * result finds null and does nothing. A result code other than -1 answers null. Otherwise URIs
     * are gathered from the clip data, skipping null items and null URIs.
     */
    private static final void fileChooserLauncher$lambda$3(MainActivity mainActivity, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        ValueCallback<Uri[]> valueCallback = mainActivity.pendingFileCallback;
        mainActivity.pendingFileCallback = null;
        if (valueCallback == null) {
            return;
        }
        int resultCode = result.getResultCode();
        Intent intent = result.getData();
        if (resultCode != -1) {
            valueCallback.onReceiveValue(null);
            return;
        }
        ArrayList uris = new ArrayList();
        if (intent != null) {
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                int itemCount = clipData.getItemCount();
                for (int index = 0; index < itemCount; index++) {
                    ClipData.Item itemAt = clipData.getItemAt(index);
                    if (itemAt != null) {
                        Uri uri = itemAt.getUri();
                        if (uri != null) {
                            uris.add(uri);
                        }
                    }
                }
            }
            Uri data;
            // A single pick comes back as the intent data instead of clip data.
            if (uris.isEmpty() && (data = intent.getData()) != null) {
                uris.add(data);
            }
        }
        // An empty list becomes null, so the callback never receives a zero-length array; e.g. two
        // clip items with one null URI yield a one-element array.
        Uri[] uriArr = uris.isEmpty() ? null : (Uri[]) uris.toArray(new Uri[0]);
        valueCallback.onReceiveValue(uriArr);
    }

    /**
     * Public wrapper so code outside this class can deliver a picker result to the private
     * handler.
     */
    public static void deliverFileResult(MainActivity mainActivity, ActivityResult result) {
        fileChooserLauncher$lambda$3(mainActivity, result);
    }

    private static final Unit onCreate$lambda$4(MainActivity mainActivity, Composer scope, int i) {
        // The low two bits decide the change flag: i = 2 gives false, so shouldExecute may skip and
        // the scope is told to skip; i = 0 or i = 3 gives true.
        boolean changed = (i & 3) != 2;
        ComposerImpl scopeImpl = (ComposerImpl) scope;
        if (scopeImpl.shouldExecute(i & 1, changed)) {
            // The screen receives the latest invite value, which is null when the app was not
            // opened from a pairing link.
            ScreensKt.IxtaTroScreen((PairingInvite) mainActivity.invite.getValue(), scopeImpl, 0);
        } else {
            scopeImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns an invite only when the intent's data has scheme ixtatro, host pair, and query
     * parameters relay and code that are both present and not blank. A null intent, missing data
     * or any other URI yields null; e.g. a pair URI with an empty code parameter gives null.
     */
    private final PairingInvite parseInvite(Intent intent) {
        Uri data;
        String relay;
        String code;
        if (intent == null || (data = intent.getData()) == null || !Intrinsics.areEqual(data.getScheme(), "ixtatro") || !Intrinsics.areEqual(data.getHost(), "pair") || (relay = data.getQueryParameter("relay")) == null || (code = data.getQueryParameter("code")) == null || StringsKt.isBlank(relay) || StringsKt.isBlank(code)) {
            return null;
        }
        return new PairingInvite(relay, code);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only run when not debuggable, no debugger is attached and the signing certificate matches.
        boolean equalsIgnoreCase = false;
        // Flag bit 2 of the application info marks a debuggable build; when it is set, or a
        // debugger is attached or awaited, the check is skipped and equalsIgnoreCase stays false,
        // which ends the app below.
        if ((getApplicationInfo().flags & 2) == 0 && !Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {
            PackageManager packageManager = getPackageManager();
            Signature[] signers = null;
            try {
                // API 28 and later read the signers from SigningInfo; older releases use the
                // signatures array. A missing list becomes an empty array, and a lookup exception
                // leaves signers null; both skip the hash and fail the check.
                if (Build.VERSION.SDK_INT >= 28) {
                    SigningInfo signingInfo = packageManager.getPackageInfo(getPackageName(), 134217728).signingInfo;
                    if (signingInfo != null) {
                        signers = signingInfo.getApkContentsSigners();
                    }
                    if (signers == null) {
                        signers = new Signature[0];
                    }
                } else {
                    signers = packageManager.getPackageInfo(getPackageName(), 64).signatures;
                    if (signers == null) {
                        signers = new Signature[0];
                    }
                }
            } catch (Exception e) {
                signers = null;
            }
            if (signers != null && signers.length != 0) {
                try {
                    // Only the first signer is hashed; its digest is joined as hex and compared
                    // case-insensitively, and an exception while hashing leaves the result false.
                    byte[] digest = MessageDigest.getInstance("SHA-256").digest(signers[0].toByteArray());
                    Checks.checkNotNull(digest);
                    String hex = ByteUtils.join(digest, new HexFormatter(27));
                    if (hex != null) {
                        equalsIgnoreCase = hex.equalsIgnoreCase("68b9e2839316355db435c6ed20d6fbaebf2a127dd2774daf02800a3a7473c269");
                    }
                } catch (Exception e) {
                }
            }
        }
        if ((!equalsIgnoreCase) != false) {
            // On failure a long toast is shown and finishAffinity closes this activity and those
            // below it in the task, so none of the UI below is set up.
            Toast.makeText(this, "应用完整性校验失败，请安装官方版本", 1).show();
            finishAffinity();
        } else {
            // The invite is stored before the content is set, so the first composition already
            // sees it.
            this.invite.setValue(parseInvite(getIntent()));
            SystemBarStyle statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT);
            SystemBarStyle navigationBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT);
            EdgeToEdgeBase currentImpl = EdgeToEdge.impl;
            View decorView = getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
            // The bars implementation is chosen by API level on first use and cached in the static
            // EdgeToEdge.impl, so later activities in the process reuse it.
            EdgeToEdgeBase impl = EdgeToEdge.impl;
            if (impl == null) {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 35) {
                    impl = new EdgeToEdgeApi35();
                } else if (sdkInt >= 30) {
                    impl = new EdgeToEdgeApi30();
                } else if (sdkInt >= 29) {
                    impl = new EdgeToEdgeApi29();
                } else if (sdkInt >= 28) {
                    impl = new EdgeToEdgeApi28();
                } else {
                    impl = new EdgeToEdgeBase();
                }
                EdgeToEdge.impl = impl;
            }
            // The runner takes the chosen implementation, both bar styles, this activity and the
            // decor view; it is handed to the host view and also run once directly below.
            DecorInsetsRunner insetsRunner = new DecorInsetsRunner(impl, statusBarStyle, navigationBarStyle, this, decorView, 0);
            ViewGroup group = (ViewGroup) decorView;
            // Add the hidden host view only once; an existing one is recognised by its tag.
            int index = 0;
            while (true) {
                if (index >= group.getChildCount()) {
                    Context context = group.getContext();
                    View hostView = new DecorHostView(insetsRunner, context);
                    // Tagging the host with impl is what lets a later pass over the same decor
                    // view find it and skip adding a second one.
                    hostView.setTag(impl);
                    hostView.setVisibility(8);
                    hostView.setWillNotDraw(true);
                    group.addView(hostView);
                    break;
                }
                View child = group.getChildAt(index);
                index++;
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                if (child.getTag() instanceof EdgeToEdgeBase) {
                    break;
                }
            }
            insetsRunner.run();
            Window window = getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
            impl.apply(window);
            // Soft input mode 16 is adjust-resize, so the window resizes when the keyboard shows.
            getWindow().setSoftInputMode(16);
            ContentRenderer renderer = new ContentRenderer(14, this);
            ComposableLambdaImpl content = new ComposableLambdaImpl(-1653736193, true, renderer);
            ViewGroup.LayoutParams layoutParams = ComponentActivityKt.DefaultActivityContentLayoutParams;
            // When the content frame already holds a ComposeHostView, only its content is replaced
            // and no new view is set.
            View existingChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
            ComposeHostView existingView;
            if (existingChild instanceof ComposeHostView) {
                existingView = (ComposeHostView) existingChild;
            } else {
                existingView = null;
            }
            if (existingView != null) {
                existingView.setParentCompositionContext(null);
                existingView.setContent(content);
            } else {
                ComposeHostView composeView = new ComposeHostView(this);
                composeView.setParentCompositionContext(null);
                composeView.setContent(content);
                View rootView = getWindow().getDecorView();
                // Before setContentView, the decor view is given this activity under several
                // lookups and tags, each set only when the lookup returns null so an existing
                // owner is kept.
                if (ViewTreeLifecycleOwner.get(rootView) == null) {
                    ViewTreeLifecycleOwner.set(rootView, this);
                }
                if (ViewTreeViewModelStoreOwner.get(rootView) == null) {
                    rootView.setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, this);
                }
                if (ViewTreeSavedStateRegistryOwner.get(rootView) == null) {
                    rootView.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, this);
                }
                setContentView(composeView, ComponentActivityKt.DefaultActivityContentLayoutParams);
            }
        }
    }

    @Override
    public void onDestroy() {
        // A still-waiting picker request is answered with null so its caller is not left waiting,
        // then cleared.
        ValueCallback<Uri[]> valueCallback = this.pendingFileCallback;
        if (valueCallback != null) {
            valueCallback.onReceiveValue(null);
        }
        this.pendingFileCallback = null;
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        app.pairing.QrScanResults.deliver(requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent, and the invite is replaced,
        // becoming null when the new intent is not a pairing link.
        setIntent(intent);
        this.invite.setValue(parseInvite(intent));
    }

    public final boolean openFileChooser(ValueCallback<Uri[]> callback, List<String> acceptTypes, boolean multiple) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(acceptTypes, "acceptTypes");
        ValueCallback<Uri[]> previousCallback = this.pendingFileCallback;
        if (previousCallback != null) {
            previousCallback.onReceiveValue(null);
        }
        this.pendingFileCallback = callback;
        ArrayList mimeTypes = new ArrayList();
        for (Object obj : acceptTypes) {
            String type = (String) obj;
            Intrinsics.checkNotNullParameter(type, "<this>");
            if (StringsKt.indexOf(type, "/", 0, false) >= 0) {
                mimeTypes.add(obj);
            }
        }
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        String str = (String) CollectionsKt.firstOrNull(mimeTypes);
        if (str == null) {
            str = "*/*";
        }
        intent.setType(str);
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", multiple);
        if (!mimeTypes.isEmpty()) {
            intent.putExtra("android.intent.extra.MIME_TYPES", (String[]) mimeTypes.toArray(new String[0]));
        }
        try {
            ActivityResultLauncher<Intent> launcher = this.fileChooserLauncher;
            Intent chooser = Intent.createChooser(intent, "选择文件");
            Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(...)");
            launcher.launch(chooser);
            return true;
        } catch (Exception e) {
            this.pendingFileCallback = null;
            callback.onReceiveValue(null);
            return false;
        }
    }
}

/*
 * Implements a one-argument function over one state holder, with the body chosen by kind. Some
 * kinds store the argument: a LayoutCoordinates, a WebView, or a text line appended to a bounded history. One
 * kind asks a WebView for page diagnostics, which are delivered later to a StringCallback. Kinds 7
 * and above treat the holder's value as a function and apply it to the argument.
 */
package app.selection;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import app.pairing.StringCallback;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import layout.LayoutCoordinates;
import runtime.DisposableEffectLambda;

/// Merged one-argument lambdas over one state holder; `kind` selects the body.
public final class WebViewCallback implements Function1 {
    public final int kind;
    public final MutableState stateHolder;

    public WebViewCallback(MutableState stateHolder, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: case 1: case 2: {
                stateHolder.setValue((LayoutCoordinates) value);
                return Unit.INSTANCE;
            }
            case 3: {
                // Returns a new DisposableEffectLambda of kind 6 over the same holder and leaves the holder
                // unchanged.
                return new DisposableEffectLambda(6, stateHolder);
            }
            case 4: { // appends the line, keeping only the most recent ones
                String line = (String) value;
                MutableState state = stateHolder;
                List recent = (List) state.getValue();
                // Keeps at most 12 lines. With 12 stored, adding a 13th gives size 13, so indices
                // 1 to 12 are copied and the oldest line drops. At 12 or fewer, the updated list
                // is passed to CollectionsKt.toList.
                int maxRecent = 12;
                List updated = CollectionsKt.plus(recent, line);
                int size = updated.size();
                List bounded;
                if (maxRecent >= size) {
                    bounded = CollectionsKt.toList(updated);
                } else {
                    bounded = new ArrayList(maxRecent);
                    for (int index = size - maxRecent; index < size; ++index) {
                        bounded.add(updated.get(index));
                    }
                }
                state.setValue(bounded);
                return Unit.INSTANCE;
            }
            case 5: { // reads back page layout and theme details as JSON
                WebView view = (WebView) value;
                // The script returns a JSON string even on failure, because errors are caught and
                // returned in an error field. Text fields are cut to 120 characters, and
                // rootChildren is -1 when no root element exists. evaluateJavascript must be
                // called on the UI thread, and the result arrives asynchronously at the
                // StringCallback.
                view.evaluateJavascript("\n(function(){\n  try {\n    var root = document.getElementById('root');\n    var r = root ? root.getBoundingClientRect() : null;\n    var cs = getComputedStyle(document.body);\n    var boot = document.querySelector('[data-dsh-boot]');\n    return JSON.stringify({\n      href: location.href,\n      title: document.title,\n      iw: window.innerWidth,\n      ih: window.innerHeight,\n      dpr: window.devicePixelRatio,\n      rootChildren: root ? root.children.length : -1,\n      rootW: r ? Math.round(r.width) : 0,\n      rootH: r ? Math.round(r.height) : 0,\n      rootText: root ? (root.innerText || '').slice(0, 120) : '',\n      bodyText: (document.body.innerText || '').slice(0, 120),\n      boot: !!boot,\n      labelColor: cs.color,\n      bg: cs.backgroundColor,\n      tokenLabel: cs.getPropertyValue('--dsw-alias-label-primary').trim(),\n      tokenBg: cs.getPropertyValue('--dsw-alias-bg-base').trim(),\n      dark: document.body.hasAttribute('data-ds-dark-theme') || document.documentElement.hasAttribute('data-ds-dark-theme'),\n      platform: document.documentElement.dataset.platform || ''\n    });\n  } catch (e) {\n    return JSON.stringify({ error: String(e) });\n  }\n})()\n",
                        new StringCallback(stateHolder));
                return Unit.INSTANCE;
            }
            case 6: {
                WebView view = (WebView) value;
                stateHolder.setValue(view);
                return Unit.INSTANCE;
            }
            case 7: {
                Float titlebarColor = (Float) value;
                // The holder must contain a Function1 whose result is a Number; its float value is
                // returned boxed.
                return ((Number) ((Function1) stateHolder.getValue()).invoke(titlebarColor)).floatValue();
            }
            default: {
                ((Function1) stateHolder.getValue()).invoke((bj.b_2) value);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Runs one of two fixed JavaScript snippets in a WebView, chosen by variant. Variants 0 and 1 run
 * a text rebranding script, while 2 and every other value run a layout fix for the page's root
 * element. Both scripts wrap their work in try/catch and return nothing, and the result callback
 * is null, so failures inside the page never reach Java. Android requires evaluateJavascript on
 * the WebView's UI thread, so this runnable must be run there.
 */
package app.pairing;

import android.webkit.WebView;

public final class BrandScriptRunner implements Runnable {
    public final int variant;
    public final WebView webView;

    public BrandScriptRunner(WebView webView, int variant) {
        this.variant = variant;
        this.webView = webView;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                // Walks every text node under body and replaces a fixed leading word, when
                // followed by whitespace or the end, with the replacement label, keeping any
                // leading spaces; the title gets the same treatment. A window flag makes sure only
                // one MutationObserver is installed, so repeated runs re-brand at once but add no
                // observers or timers. The observer and the 600 ms and 1800 ms timers catch text
                // added after load.
                this.webView.evaluateJavascript("\n(function(){\n  try {\n    function brand(){\n      if (!document.body) return;\n      var walker = document.createTreeWalker(document.body, NodeFilter.SHOW_TEXT, null, false);\n      var node;\n      while ((node = walker.nextNode())) {\n        var text = node.nodeValue || '';\n        if (/^\\s*DSH(\\s|$)/.test(text)) {\n          node.nodeValue = text.replace(/^(\\s*)DSH/, '$1小蓝鲸');\n        }\n      }\n      if (document.title && /^DSH(\\s|$)/.test(document.title)) {\n        document.title = document.title.replace(/^DSH/, '小蓝鲸');\n      }\n    }\n    brand();\n    if (!window.__ixtaTroBrandObserver) {\n      window.__ixtaTroBrandObserver = new MutationObserver(brand);\n      window.__ixtaTroBrandObserver.observe(document.body, {\n        childList: true,\n        subtree: true,\n        characterData: true\n      });\n      setTimeout(brand, 600);\n      setTimeout(brand, 1800);\n    }\n  } catch (e) {}\n})()\n", null);
                return;
            case 1:
                // Same script as variant 0.
                this.webView.evaluateJavascript("\n(function(){\n  try {\n    function brand(){\n      if (!document.body) return;\n      var walker = document.createTreeWalker(document.body, NodeFilter.SHOW_TEXT, null, false);\n      var node;\n      while ((node = walker.nextNode())) {\n        var text = node.nodeValue || '';\n        if (/^\\s*DSH(\\s|$)/.test(text)) {\n          node.nodeValue = text.replace(/^(\\s*)DSH/, '$1小蓝鲸');\n        }\n      }\n      if (document.title && /^DSH(\\s|$)/.test(document.title)) {\n        document.title = document.title.replace(/^DSH/, '小蓝鲸');\n      }\n    }\n    brand();\n    if (!window.__ixtaTroBrandObserver) {\n      window.__ixtaTroBrandObserver = new MutationObserver(brand);\n      window.__ixtaTroBrandObserver.observe(document.body, {\n        childList: true,\n        subtree: true,\n        characterData: true\n      });\n      setTimeout(brand, 600);\n      setTimeout(brand, 1800);\n    }\n  } catch (e) {}\n})()\n", null);
                return;
            case 2:
                // Takes the viewport as the larger of window.innerHeight or innerWidth and the
                // host-supplied pixel size divided by density, rounded; for example h 2340 at d 3
                // gives 780. It gives up below 50 px. If root is under half that height, say 300
                // against 780, it forces html, body, root and root's first child to the viewport
                // height with important priority, sets root's width and block display, then
                // dispatches resize so the page lays out again.
                this.webView.evaluateJavascript("\n(function(){\n  try {\n    var s = window.__DSH_LINK_VIEWPORT__;\n    var root = document.getElementById('root');\n    if (!root) return;\n    var vh = Math.max(window.innerHeight || 0, s ? Math.round(s.h / s.d) : 0);\n    var vw = Math.max(window.innerWidth || 0, s ? Math.round(s.w / s.d) : 0);\n    if (vh < 50 || vw < 50) return;\n    var rh = root.getBoundingClientRect().height;\n    if (rh < vh * 0.5) {\n      var html = document.documentElement;\n      var body = document.body;\n      html.style.setProperty('height', vh + 'px', 'important');\n      body.style.setProperty('height', vh + 'px', 'important');\n      body.style.setProperty('min-height', vh + 'px', 'important');\n      root.style.setProperty('height', vh + 'px', 'important');\n      root.style.setProperty('min-height', vh + 'px', 'important');\n      root.style.setProperty('width', vw + 'px', 'important');\n      root.style.setProperty('display', 'block', 'important');\n      var child = root.firstElementChild;\n      if (child) {\n        child.style.setProperty('height', vh + 'px', 'important');\n        child.style.setProperty('min-height', vh + 'px', 'important');\n      }\n      window.dispatchEvent(new Event('resize'));\n    }\n  } catch (e) {}\n})()\n", null);
                return;
            default:
                // Same as variant 2; any variant above 2 lands here.
                this.webView.evaluateJavascript("\n(function(){\n  try {\n    var s = window.__DSH_LINK_VIEWPORT__;\n    var root = document.getElementById('root');\n    if (!root) return;\n    var vh = Math.max(window.innerHeight || 0, s ? Math.round(s.h / s.d) : 0);\n    var vw = Math.max(window.innerWidth || 0, s ? Math.round(s.w / s.d) : 0);\n    if (vh < 50 || vw < 50) return;\n    var rh = root.getBoundingClientRect().height;\n    if (rh < vh * 0.5) {\n      var html = document.documentElement;\n      var body = document.body;\n      html.style.setProperty('height', vh + 'px', 'important');\n      body.style.setProperty('height', vh + 'px', 'important');\n      body.style.setProperty('min-height', vh + 'px', 'important');\n      root.style.setProperty('height', vh + 'px', 'important');\n      root.style.setProperty('min-height', vh + 'px', 'important');\n      root.style.setProperty('width', vw + 'px', 'important');\n      root.style.setProperty('display', 'block', 'important');\n      var child = root.firstElementChild;\n      if (child) {\n        child.style.setProperty('height', vh + 'px', 'important');\n        child.style.setProperty('min-height', vh + 'px', 'important');\n      }\n      window.dispatchEvent(new Event('resize'));\n    }\n  } catch (e) {}\n})()\n", null);
                return;
        }
    }
}

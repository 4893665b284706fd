// Stand-in for the text-classification context-menu item (a TextClassification and the action index, or -1 for the classification itself).
package foundation;

import android.view.textclassifier.TextClassification;

public final class TextClassificationContextMenuItem extends TextContextMenuComponent {
    public final TextClassification classification;
    public final int actionIndex;

    public TextClassificationContextMenuItem(Object key, TextClassification classification, int actionIndex) {
        super(key);
        this.classification = classification;
        this.actionIndex = actionIndex;
    }
}

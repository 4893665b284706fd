// Stand-in for androidx.compose.ui.Modifier (an immutable list of elements).
package layout;

import java.util.Collections;
import java.util.List;

public class Modifier {
    public final List<Object> elements;

    public Modifier(List<Object> elements) {
        this.elements = Collections.unmodifiableList(elements);
    }
}

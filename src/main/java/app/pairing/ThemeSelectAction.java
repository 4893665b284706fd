/*
 * Maps a fixed index to a theme mode and hands it to the setter each time the action runs. Index 0
 * gives SYSTEM and 1 gives DARK; every other value, negatives included, gives LIGHT.
 */
package app.pairing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ThemeSelectAction implements Function0 {
    public final int index;
    public final Function1 themeSetter;

    public ThemeSelectAction(Function1 themeSetter, int index) {
        this.index = index;
        this.themeSetter = themeSetter;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.themeSetter.invoke(ThemeMode.SYSTEM);
                break;
            case 1:
                this.themeSetter.invoke(ThemeMode.DARK);
                break;
            default:
                this.themeSetter.invoke(ThemeMode.LIGHT);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Maps a fixed index to a theme mode and hands it to the setter each time the action runs. Index 0
 * gives SYSTEM and 1 gives DARK; every other value, negatives included, gives LIGHT.
 */
package app.pairing;

import A0.a_2;
import A0.c_2;
import kotlin.Unit;

public final class ThemeSelectAction implements a_2 {
    public final int index;
    public final c_2 themeSetter;

    public ThemeSelectAction(c_2 consumer, int i) {
        this.index = i;
        this.themeSetter = consumer;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                this.themeSetter.h(ThemeMode.SYSTEM);
                break;
            case 1:
                this.themeSetter.h(ThemeMode.DARK);
                break;
            default:
                this.themeSetter.h(ThemeMode.LIGHT);
                break;
        }
        return Unit.INSTANCE;
    }
}

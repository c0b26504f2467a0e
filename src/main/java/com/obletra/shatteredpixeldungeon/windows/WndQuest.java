// Renderer-side stand-in: a window with what a char says; show prints its text.
package com.obletra.shatteredpixeldungeon.windows;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.ui.Window;

public class WndQuest extends Window {

    public Char questgiver;
    public String text;

    public WndQuest(Char questgiver, String text) {
        this.questgiver = questgiver;
        this.text = text;
    }

    @Override
    public String text() {
        // With no questgiver only the text is shown; otherwise it gets the giver's class simple
        // name as a prefix, as in "ClassName: text".
        return (questgiver == null ? "" : questgiver.getClass().getSimpleName() + ": ") + text;
    }
}

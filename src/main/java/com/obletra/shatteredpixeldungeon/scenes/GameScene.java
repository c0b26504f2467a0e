/*
 * Connects game logic to a console. Mobs are registered with the level and the actor list, windows
 * are printed to the log, and effects such as flash or updateMap do nothing. Answers queued with
 * answer() are used first in, first out, one per selectCell or selectItem call, so they must be
 * queued in the order the selections will be asked for. Both selectors always call their listener,
 * and pass null when the answer is missing or rejected.
 */
package com.obletra.shatteredpixeldungeon.scenes;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.Start;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.ui.Window;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.obletra.shatteredpixeldungeon.windows.WndBag;

import java.util.ArrayDeque;

/**
 * Renderer-side stand-in for the game screen. It adds mobs to the level and the actor list and
 * prints windows; a cell or item the game asks the player for is taken from the answers the
 * console command gave (see answer()). Visual effects do nothing.
 */
public class GameScene {

    /**
     * Both selectors share this queue; poll() returns null once it is empty, and that counts as no
     * answer.
     */
    private static final ArrayDeque<String> answers = new ArrayDeque<>();

    /** Queues the player's answer to the next selectCell or selectItem. */
    public static void answer(String value) {
        answers.add(value);
    }

    public static void clearAnswers() {
        answers.clear();
    }

    public static String nextAnswer() {
        return answers.poll();
    }

    public static void add(Mob mob) {
        Dungeon.level.mobs.add(mob);
        Actor.add(mob);
        // Links the sprite both ways: the sprite's ch is set, and so is the mob's sprite.
        mob.sprite().link(mob);
    }

    public static void add(Mob mob, float delay) {
        Dungeon.level.mobs.add(mob);
        Actor.addDelayed(mob, delay);
        mob.sprite().link(mob);
    }

    public static void add(Blob blob) {
        Actor.add(blob);
    }

    public static void show(Window wnd) {
        GLog.i("[window] " + wnd.text());
    }

    public static void selectCell(CellSelector listener) {
        String answer = nextAnswer();
        Integer cell = null;
        try {
            // The answer is taken off the queue even when it is unusable, so a bad answer never
            // stays queued for the next selection; " 12 " selects cell 12.
            if (answer != null) cell = Integer.parseInt(answer.trim());
        } catch (NumberFormatException e) {
            GLog.w("not a cell: " + answer);
        }
        // A cell must lie in 0..length-1, so -1 or length itself is reported and becomes null.
        if (cell != null && (cell < 0 || cell >= Dungeon.level.length)) {
            GLog.w("no such cell: " + cell);
            cell = null;
        }
        if (cell == null) GLog.i("(no cell chosen)");
        listener.onSelect(cell);
    }

    /** Opens the bag: the answer is a backpack index; no answer or a refused item selects null. */
    public static WndBag selectItem(WndBag.Listener listener, WndBag.Mode mode, String title) {
        WndBag wnd = new WndBag(listener, mode, title);
        show(wnd);
        String answer = nextAnswer();
        Item item = null;
        try {
            // Start.item resolves the trimmed answer; a NumberFormatException from it is reported
            // and treated as no item.
            if (answer != null) item = Start.item(answer.trim());
        } catch (NumberFormatException e) {
            GLog.w("not an item index: " + answer);
        }
        if (item != null && !wnd.accepts(item)) {
            GLog.w("not accepted here: " + item.name());
            item = null;
        }
        // Nothing is logged when no answer was queued at all, only when one was given and yielded
        // no item.
        if (answer != null && item == null) GLog.i("(no item chosen)");
        listener.onSelect(item);
        return wnd;
    }

    public static void flash(int color) {
    }

    public static void ripple(int pos) {
    }

    public static void updateMap() {
    }

    public static void updateMap(int cell) {
    }

    public static void updateFog() {
    }

    public static void bossSlain() {
        GLog.h("The boss is slain.");
    }

    public static abstract class CellSelector {
        public abstract void onSelect(Integer cell);

    }
}

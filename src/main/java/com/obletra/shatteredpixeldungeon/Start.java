/*
 * Runs a text-console game. main builds a new game in one square room, then reads commands a line
 * at a time and hands each to handle. handle calls a helper that acts for the hero, then lets
 * Actor.process run the other actors until the hero waits again. Items and mobs are named by their
 * class name relative to the package root and created by reflection. save and load write the game
 * as JSON through Bundle. load rebuilds the room with enter before it adds back the saved actors.
 */
package com.obletra.shatteredpixeldungeon;

import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.NPC;
import com.obletra.shatteredpixeldungeon.items.Heap;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Bundlable;
import com.watabou.utils.Bundle;
import com.watabou.utils.PathFinder;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: a new game in one walled room, played one command a line from standard input.
 * Arguments: the hero class and the depth, both optional.
 */
public class Start {

    public static final int ROOM_SIZE = 16;
    private static final String ROOT = "com.obletra.shatteredpixeldungeon.";

    public static void main(String[] args) throws IOException {
        // valueOf and parseInt are not caught here, so an unknown class name or a non-number depth
        // ends the program before any game starts.
        HeroClass heroClass = args.length > 0 ? HeroClass.valueOf(args[0].toUpperCase()) : HeroClass.WARRIOR;
        int depth = args.length > 1 ? Integer.parseInt(args[1]) : 1;
        newGame(heroClass, depth);
        GLog.i("Commands: look, inv, give CLASS [N], spawn CLASS [CELL], use I ACTION [ARG],"
                + " attack CELL, move CELL, talk CELL [ARG], pick, wait [N], save FILE, load FILE, quit");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        System.out.print("> ");
        System.out.flush();
        // Ends at end of input, or when handle returns false for quit or for the hero's death.
        while ((line = in.readLine()) != null) {
            if (!handle(line)) break;
            System.out.print("> ");
            System.out.flush();
        }
    }

    /** Starts a new game: a hero of the class in the middle of a walled room at the depth. */
    public static Hero newGame(HeroClass heroClass, int depth) {
        Hero hero = new Hero();
        hero.heroClass = heroClass;
        // Cells are x + y*ROOM_SIZE, so with 16 this is 16*8 + 8 = 136, at x 8 and y 8, the middle
        // of the room.
        hero.pos = ROOM_SIZE * (ROOM_SIZE / 2) + ROOM_SIZE / 2;
        enter(hero, depth);
        // Lets any actor that is due act before the first command, until the hero waits for input.
        Actor.process();
        GLog.i("A new game: %s at depth %d, in a %dx%d room (cell = x + y*%d). The hero is at cell %d.",
                heroClass, depth, ROOM_SIZE, ROOM_SIZE, ROOM_SIZE, hero.pos);
        return hero;
    }

    //the hero's game in a new walled room at the depth, with the hero as its only actor
    private static void enter(Hero hero, int depth) {
        GamesInProgress.selectedClass = hero.heroClass;
        // Order matters: init clears every actor and sets the clock to 0, so the hero can be added
        // only after it.
        Dungeon.init(hero, Level.room(ROOM_SIZE, ROOM_SIZE), depth);
        GameScene.clearAnswers();
        new CharSprite().link(hero);
        // Actor.add also puts the hero's buffs on the actor list, which is how a loaded hero's
        // restored buffs start ticking again.
        Actor.add(hero);
    }

    /** Writes the game to the file: depth, gold, time, the hero and the level's mobs, heaps and blobs. */
    public static void save(String file) {
        // Of the level, only its mobs, heaps and blobs are written; walls and floor are not, since
        // load builds a fresh room of ROOM_SIZE.
        Bundle bundle = new Bundle();
        bundle.put("depth", Dungeon.depth);
        bundle.put("gold", Dungeon.gold);
        // The clock is saved because every actor's saved time is absolute and must line up with it
        // again after loading.
        bundle.put("now", Actor.now);
        bundle.put("hero", Dungeon.hero);
        bundle.put("mobs", Dungeon.level.mobs);
        bundle.put("heaps", Dungeon.level.heaps.values());
        bundle.put("blobs", Dungeon.level.blobs.values());
        try {
            // A failed write is only reported; the game in progress is not touched.
            Files.writeString(Path.of(file), bundle.data.toString());
            GLog.i("saved to %s", file);
        } catch (IOException e) {
            GLog.w("cannot save to %s: %s", file, e);
        }
    }

    /** Replaces the game with the one saved in the file; a missing or unreadable file changes nothing. */
    public static void load(String file) {
        // The old depth is kept so that a failed load can restore it; up to the hero's check
        // nothing else of the running game has been changed.
        int depth = Dungeon.depth;
        Bundle bundle;
        Hero hero;
        try {
            bundle = new Bundle(new JSONObject(Files.readString(Path.of(file))));
            Dungeon.depth = bundle.getInt("depth"); //what is made from the file may read it
            hero = (Hero) bundle.get("hero");
            // A file with no hero takes the same path as an unreadable one and leaves the game as
            // it was.
            if (hero == null) throw new IOException("no hero in it");
        } catch (IOException | RuntimeException e) {
            Dungeon.depth = depth;
            GLog.w("cannot load %s: %s", file, e);
            return;
        }
        // From here the old game is gone: enter clears all actors and builds a new room, then adds
        // the loaded hero along with its already attached buffs.
        enter(hero, Dungeon.depth);
        Dungeon.gold = bundle.getInt("gold");
        // The casts expect the saved lists to hold only mobs, heaps and blobs; any other object
        // throws here, after the old game has already been replaced.
        for (Bundlable mob : bundle.getCollection("mobs")) GameScene.add((Mob) mob);
        // Heaps are keyed by cell, so of two saved heaps on one cell only the later one remains.
        for (Bundlable heap : bundle.getCollection("heaps")) Dungeon.level.heaps.put(((Heap) heap).pos, (Heap) heap);
        for (Bundlable blob : bundle.getCollection("blobs")) {
            // Blobs are keyed by their class, one per type, and each is also handed to the scene.
            Dungeon.level.blobs.put(blob.getClass(), (Blob) blob);
            GameScene.add((Blob) blob);
        }
        //the actors keep their saved times, added at 0 after init
        Actor.now = bundle.getFloat("now");
        // Lets any actors that are due run before the hero takes its first turn in the loaded
        // game.
        Actor.process();
        GLog.i("loaded %s: %s at depth %d, the hero at cell %d", file, hero.heroClass, Dungeon.depth, hero.pos);
    }

    /** Runs one command line; returns false when the game ends. */
    public static boolean handle(String line) {
        // Splits on runs of whitespace after trimming; an empty or blank line gives a single empty
        // word, which is skipped.
        String[] w = line.trim().split("\\s+");
        if (w[0].isEmpty()) return true;
        Hero hero = Dungeon.hero;
        // words is the least number of words the command needs, itself included: use needs an item
        // and an action, and the listed commands need one argument, so a bare "move" has length 1
        // < 2 and is refused here.
        int words = w[0].equals("use") ? 3 : w[0].matches("give|spawn|attack|move|talk|save|load") ? 2 : 1;
        if (w.length < words) {
            GLog.w("missing argument for " + w[0]);
            return true;
        }
        try {
            // Cases that return inside the switch cost the hero no time; cases that break fall
            // through to the turn's end below, where the other actors act.
            switch (w[0]) {
                case "quit":
                    return false;
                case "look":
                    look();
                    return true;
                case "inv":
                    inv();
                    return true;
                case "give":
                    give(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 1);
                    return true;
                case "spawn":
                    // -1 asks spawn to choose a free cell next to the hero.
                    spawn(w[1], w.length > 2 ? Integer.parseInt(w[2]) : -1);
                    return true;
                case "use":
                    use(w[1], w[2], w.length > 3 ? w[3] : null);
                    break;
                case "attack": {
                    Char ch = Actor.findChar(Integer.parseInt(w[1]));
                    // findChar sees only living chars, so a cell holding a dead one counts as
                    // empty.
                    if (ch == null || ch == hero) {
                        GLog.w("nobody to attack there");
                        return true;
                    }
                    if (!hero.canAttack(ch)) {
                        // The charm check only chooses the message; canAttack alone decides
                        // whether the attack is refused.
                        GLog.w(hero.isCharmedBy(ch) ? "the hero is charmed by it and will not attack it" : "out of reach");
                        return true;
                    }
                    hero.attackChar(ch);
                    break;
                }
                case "move":
                    move(Integer.parseInt(w[1]));
                    break;
                case "talk": {
                    Char ch = Actor.findChar(Integer.parseInt(w[1]));
                    if (!(ch instanceof NPC)) {
                        GLog.w("nobody to talk to there");
                        return true;
                    }
                    //talk CELL ARG: ARG answers what the talk asks for (e.g. the index of the item to sell)
                    if (w.length > 2) GameScene.answer(w[2]);
                    ((NPC) ch).interact();
                    break;
                }
                case "save":
                    save(w[1]);
                    return true;
                case "load":
                    load(w[1]);
                    return true;
                case "pick":
                    pick();
                    break;
                case "wait": {
                    int n = w.length > 1 ? Integer.parseInt(w[1]) : 1;
                    // Each round spends one TICK and runs the other actors, stopping early once
                    // the hero has left the actor list, so "wait 5" is at most five turns.
                    for (int i = 0; i < n && inGame(hero); i++) {
                        hero.spend(Actor.TICK);
                        Actor.process();
                    }
                    // gameOver prints and returns false, so the result is true while the hero
                    // lives and false once it has died.
                    return inGame(hero) || gameOver();
                }
                default:
                    GLog.w("unknown command: " + w[0]);
                    return true;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            //thrown by the game's own code, not by a missing word
            GLog.w("error in " + w[0] + ": " + e);
            return true;
        } catch (NumberFormatException e) {
            // A bad cell or count word leaves the game unchanged and takes no turn.
            GLog.w("not a number: " + e.getMessage());
            return true;
        }
        // Ends the hero's turn: ready is cleared, the other actors run until the hero waits again,
        // and answers this command left unused are dropped so they cannot reach the next one.
        hero.ready = false;
        Actor.process();
        GameScene.clearAnswers();
        return inGame(hero) || gameOver();
    }

    //a hero that died has left the actors; one kept at 0 HP by its own rules plays on
    private static boolean inGame(Hero hero) {
        return Actor.all().contains(hero);
    }

    private static boolean gameOver() {
        GLog.n("The hero is dead. The game is over.");
        return false;
    }

    private static String buffs(Char ch) {
        List<String> names = new ArrayList<>();
        // Simple class names, in the order the buffs were added to the char.
        for (Buff b : ch.buffs()) names.add(b.getClass().getSimpleName());
        return names.toString();
    }

    public static void look() {
        Hero hero = Dungeon.hero;
        GLog.i("hero: HP %d/%d, STR %d, lvl %d, exp %d, class %s, subclass %s, pos %d, buffs %s, gold %d",
                hero.HP, hero.HT, hero.STR(), hero.lvl, hero.exp, hero.heroClass, hero.subClass,
                hero.pos, buffs(hero), Dungeon.gold);
        // Lists every char on the actor list, living or not, in the set's hash order.
        for (Char ch : Actor.chars()) {
            if (ch == hero) continue;
            String state = "";
            if (ch instanceof Mob) {
                Mob m = (Mob) ch;
                // Any state other than the four named ones prints as passive.
                state = m.state == m.HUNTING ? "hunting" : m.state == m.WANDERING ? "wandering"
                        : m.state == m.SLEEPING ? "sleeping" : m.state == m.FLEEING ? "fleeing" : "passive";
            }
            GLog.i("char at %d: %s, HP %d/%d, %s, %s, buffs %s", ch.pos, ch.getClass().getSimpleName(),
                    ch.HP, ch.HT, ch.alignment, state, buffs(ch));
        }
        for (Heap heap : Dungeon.level.heaps.values()) {
            List<String> items = new ArrayList<>();
            for (Item item : heap.items) items.add(describe(item));
            // A plain heap prints no type; any other type is shown in parentheses.
            GLog.i("heap at %d%s: %s", heap.pos, heap.type == Heap.Type.HEAP ? "" : " (" + heap.type + ")", items);
        }
        for (Blob blob : Dungeon.level.blobs.values()) {
            // Blobs with volume 0 stay in the level's map but are not printed.
            if (blob.volume > 0) GLog.i("blob %s: volume %d", blob.getClass().getSimpleName(), blob.volume);
        }
    }

    private static String describe(Item item) {
        // The same root-relative name that give and spawn accept; a quantity of 1 adds nothing, a
        // quantity of 3 adds " x3".
        return item.getClass().getName().substring(ROOT.length()) + (item.quantity() != 1 ? " x" + item.quantity() : "");
    }

    public static void inv() {
        Hero hero = Dungeon.hero;
        if (hero.belongings.weapon != null) GLog.i("w: %s (weapon)", line(hero.belongings.weapon));
        if (hero.belongings.armor != null) GLog.i("a: %s (armor)", line(hero.belongings.armor));
        // The printed numbers count the items in the order the backpack yields them.
        int i = 0;
        for (Item item : hero.belongings.backpack) {
            GLog.i("%d: %s", i++, line(item));
        }
        // Only an empty backpack prints this, even when a weapon or armour is worn.
        if (i == 0) GLog.i("the backpack is empty");
    }

    private static String line(Item item) {
        String status = item.status();
        // A null status is left out of the line.
        return describe(item) + ", level " + item.level + (status != null ? ", status " + status : "")
                + ", actions " + item.actions(Dungeon.hero);
    }

    //the backpack as a use command found it: an index given as its ARG counts in this list, even
    //after the used item (a scroll read) has left the bag
    private static ArrayList<Item> packAtUse = null;

    /** The backpack item at index i, or the worn weapon "w" or armour "a"; null if none. */
    public static Item item(String index) {
        Hero hero = Dungeon.hero;
        if (index.equals("w")) return hero.belongings.weapon;
        if (index.equals("a")) return hero.belongings.armor;
        int i = Integer.parseInt(index);
        // While a use command runs, indexes count in the snapshot taken before the action, so with
        // [A, B, C], reading B at 1 with ARG 2 still returns C even though B has already left the
        // bag.
        ArrayList<Item> items = packAtUse != null ? packAtUse : hero.belongings.backpack.items;
        // A negative or too large index gives null, while a non-number throws
        // NumberFormatException to the caller.
        return i >= 0 && i < items.size() ? items.get(i) : null;
    }

    private static Class<?> find(String name) {
        try {
            // Names are relative to the package root, so "items.X" loads the class X in that
            // root's items package.
            return Class.forName(ROOT + name);
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            GLog.w("no such class: " + name);
            return null;
        }
    }

    private static Object create(Class<?> c) {
        try {
            // Needs a no-argument constructor it can call; any failure, including an exception
            // thrown by the constructor, gives null and a warning.
            return c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            GLog.w("cannot create " + c.getSimpleName() + ": " + e);
            return null;
        }
    }

    public static void give(String name, int n) {
        Class<?> c = find(name);
        if (c == null) return;
        if (!Item.class.isAssignableFrom(c)) {
            GLog.w(name + " is not an item");
            return;
        }
        // A stackable item is created once with quantity n and ends the loop by setting i to n,
        // while other items are created n times and collected one by one; "give X 3" thus makes
        // one stack of 3 or three separate items.
        for (int i = 0; i < n; i++) {
            Item item = (Item) create(c);
            // A failed creation stops at once and skips the "given" message.
            if (item == null) return;
            if (item.stackable) {
                item.quantity(n);
                i = n;
            }
            item.collect(Dungeon.hero.belongings.backpack);
        }
        GLog.i("given: %d %s", n, name);
    }

    public static Mob spawn(String name, int cell) {
        Class<?> c = find(name);
        if (c == null) return null;
        if (!Mob.class.isAssignableFrom(c)) {
            GLog.w(name + " is not a mob");
            return null;
        }
        // Tries the eight neighbours in NEIGHBOURS8 order and takes the first passable cell with
        // no living char; if none fits, cell stays -1 and the check below refuses.
        if (cell == -1) {
            for (int n : PathFinder.NEIGHBOURS8) {
                int p = Dungeon.hero.pos + n;
                if (Dungeon.level.passable[p] && Actor.findChar(p) == null) {
                    cell = p;
                    break;
                }
            }
        }
        // An explicit cell must be on the map, passable, and free of any living char.
        if (cell < 0 || cell >= Dungeon.level.length || !Dungeon.level.passable[cell] || Actor.findChar(cell) != null) {
            GLog.w("no free cell for it");
            return null;
        }
        Mob mob = (Mob) create(c);
        if (mob == null) return null;
        // pos is set before GameScene.add, so the mob joins the level already at its cell.
        mob.pos = cell;
        GameScene.add(mob);
        GLog.i("spawned %s at %d", c.getSimpleName(), cell);
        return mob;
    }

    private static void use(String index, String action, String arg) {
        Item item;
        try {
            item = item(index);
        } catch (NumberFormatException e) {
            item = null;
        }
        if (item == null) {
            GLog.w("no item at index " + index);
            return;
        }
        //the default action may also be used as from a quickslot, even if the menu does not list it
        if (!item.actions(Dungeon.hero).contains(action) && !action.equals(item.defaultAction)) {
            GLog.w(describe(item) + " has no action " + action + "; it has " + item.actions(Dungeon.hero));
            return;
        }
        // The answer is queued before execute so that a prompt raised during the action can read
        // it; handle drops unused answers afterwards.
        if (arg != null) GameScene.answer(arg);
        // Snapshot that item() reads during the action; the finally restores live lookup even if
        // the action throws.
        packAtUse = new ArrayList<>(Dungeon.hero.belongings.backpack.items);
        try {
            item.execute(Dungeon.hero, action);
        } finally {
            packAtUse = null;
        }
    }

    private static void move(int cell) {
        Hero hero = Dungeon.hero;
        if (hero.rooted) {
            GLog.w("the hero is rooted and cannot move");
            return;
        }
        // The copy blocks every char's cell, the hero's included, and leaves the level's own
        // passable array unchanged.
        boolean[] free = Dungeon.level.passable.clone();
        for (Char ch : Actor.chars()) free[ch.pos] = false;
        // Only the first step of the path is taken per command, and -1 means the target cannot be
        // reached, so a distant target needs repeated moves.
        int step = PathFinder.getStep(hero.pos, cell, free);
        if (step == -1 || Actor.findChar(step) != null || !Dungeon.level.passable[step]) {
            GLog.w("cannot move toward " + cell);
            return;
        }
        // Char.move may swap the step for a random neighbour under Vertigo, so press and the
        // message use hero.pos rather than step.
        hero.move(step);
        Dungeon.level.press(hero.pos, hero);
        // A step costs 1 / speed, so a crippled hero at speed 0.5 spends 2, and Char.spend then
        // scales that for Slow or Speed.
        hero.spend(1 / hero.speed());
        hero.justMoved = true;
        GLog.i("hero moves to %d", hero.pos);
    }

    private static void pick() {
        Hero hero = Dungeon.hero;
        Heap heap = Dungeon.level.heaps.get(hero.pos);
        if (heap == null || heap.isEmpty()) {
            GLog.w("nothing here to pick up");
            return;
        }
        // Only the top item is taken per pick, and it leaves the heap only if doPickUp accepts it;
        // the turn is spent either way.
        Item item = heap.peek();
        if (item.doPickUp(hero)) {
            heap.pickUp();
        }
        hero.spend(Actor.TICK);
    }
}

/*
 * Base class for these melee weapons. It derives strength need, damage range and price from tier,
 * level and an amalgamation count. It handles two custom actions: smelting a known uncursed weapon
 * into a stack of u788eu7247, and amalgamation, which trades one level for a lower strength need
 * and a higher minimum damage. The amalgamation count is saved with the item, so these formulas
 * give the same results after a reload. Subclasses set tier and other stats in initializers and
 * override max, proc or actions.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class MeleeWeapon extends Weapon {

    public int tier;
    /**
     * Bundle key under which the amalgamation count is stored.
     */
    private static final String crazydiamond = "crazydiamond";

    /**
     * Each amalgamation lowers STRReq by one and adds another tier*3 to min.
     */
    private int amalgamations  = 0;

    public MeleeWeapon() {
        super();
    }

    @Override
    public int STRReq(int lvl){
        // The sqrt term is the largest n with n(n+1)/2 <= lvl, so the need drops at levels 1, 3, 6
        // and 10. At tier 3, level 3, with no amalgamations, this gives 8 + 6 - 2 = 12.
        return 8 + (tier * 2) - (int)(Math.sqrt(8 * Math.max(0, lvl) + 1) - 1)/2 - amalgamations;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions( hero );
        // When unequipped, the weapon offers the smelting action "RF" in place of unequip.
        actions.add( isEquipped( hero ) ? AC_UNEQUIP : "RF");
        return actions;
    }

    @Override
    public int damageRoll(Char owner) {
        int damage = augment.damageFactor(Random.NormalIntRange(min( level ), max( level )));
        if (owner instanceof Hero) {
            // Excess hero strength adds a uniform 0..exStr bonus after the augment factor has been
            // applied.
            int exStr = ((Hero)owner).STR() - STRReq( level );
            if (exStr > 0) {
                damage += Random.IntRange( 0, exStr );
            }
        }
        return damage;
    }

    public Item safeUpgrade() {
        return upgrade(enchantment != null);
    }

    @Override
    public void execute(Hero hero, String action){

        super.execute(hero, action);

        // Runs after the base handling. The hero spends 3.5 time units even when nothing is
        // smelted because the level is negative or the item is not known to be uncursed.
        if (action.equals("RF")){
            hero.spend(3.5f);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            if (level > -1 && cursedKnown && !cursed){
                detach(hero.belongings.backpack);
                GLog.w(Messages.get(this, "熔炼成功"));
                // The yield is level*5 + tier*2 + 3; for example, level 2 at tier 3 gives 19.
                new u788eu7247().identify().quantity(level*5+(tier*2+3)).doDrop(Dungeon.hero);
                Sample.INSTANCE.play("snd_evoke.mp3", 1f);
            }
        } else if (action.equals("amalgamation")) {
            hero.spend(2f);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            // Allowed only while level/3 exceeds the count. For example, level 6 with one
            // amalgamation passes (2 > 1) and becomes level 5 with two amalgamations.
            if (level/3>amalgamations){
                GLog.w(Messages.get(this, "升级成功"));
                level--;
                amalgamations++;
                Sample.INSTANCE.play("snd_evoke.mp3", 1f);
            }

        }

    }

    public int stealth(){
        return 0;
    }

    //a second reset flag; the subclasses that may say so
    public boolean reset_2() {
        return false;
    }

    @Override
    public int min(int lvl){
        // Tier 3 at level 2 gives 11 with no amalgamations and 20 with one.
        return (tier)*3*(amalgamations+1)+lvl;
    }

    @Override
    public int max(int lvl){
        // Tier 3 at level 2 gives 4*2 + 4*5 = 28.
        return (tier +1) * lvl + (tier + 1) * 5;
    }

    @Override
    public int price() {
        int price = 20 * tier;
        if (hasGoodEnchant()) {
            // The compound assignment truncates back to int, so 60 becomes 90.
            price *= 1.5;
        }
        if (cursedKnown && (cursed || hasCurseEnchant())) {
            price /= 2;
        }
        if (levelKnown && level > 0) {
            // A known level of 2 multiplies the price by 3; for example, 90 becomes 270.
            price *= (level + 1);
        }
        if (price < 1) {
            price = 1;
        }
        return price;
    }

    @Override
    public String info() {

        String info = desc();

        // With a known level, the real stats are shown with the augment applied; otherwise the
        // level 0 stats are shown without it.
        if (levelKnown) {
            info += "\n\n" + Messages.get(MeleeWeapon.class, "stats_known", tier,  augment.damageFactor(min(level)), augment.damageFactor(max(level)), STRReq(level));
            if (STRReq(level) > Dungeon.hero.STR()) {
                info += " " + Messages.get(Weapon.class, "too_heavy");
            } else if (Dungeon.hero.STR() > STRReq(level)){
                info += " " + Messages.get(Weapon.class, "excess_str", Dungeon.hero.STR() - STRReq(level));
            }
        } else {
            info += "\n\n" + Messages.get(MeleeWeapon.class, "stats_unknown", tier, min(0), max(0), STRReq(0));
            if (STRReq(0) > Dungeon.hero.STR()) {
                info += " " + Messages.get(MeleeWeapon.class, "probably_too_heavy");
            }
        }

        String statsInfo = Messages.get(this, "stats_desc");
        if (!statsInfo.equals("")) info += "\n\n" + statsInfo;

        switch (augment) {
            case SPEED:
                info += "\n\n" + Messages.get(Weapon.class, "faster");
                break;
            case DAMAGE:
                info += "\n\n" + Messages.get(Weapon.class, "stronger");
                break;
            case NONE:
        }

        if (enchantment != null && (cursedKnown || !enchantment.curse())){
            info += "\n\n" + Messages.get(Weapon.class, "enchanted", enchantment.name());
            info += " " + Messages.get(enchantment, "desc");
        }

        // Only the first matching curse note is added. The worn-curse note outranks the
        // known-curse note, and the not-cursed note needs an unidentified item.
        if (cursed && isEquipped( Dungeon.hero )) {

            info += "\n\n" + Messages.get(Weapon.class, "cursed_worn");

        } else if (cursedKnown && cursed) {

            info += "\n\n" + Messages.get(Weapon.class, "cursed");

        } else if (!isIdentified() && cursedKnown){

            info += "\n\n" + Messages.get(Weapon.class, "not_cursed");

        }

        return info;
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        // Reads the key written by storeInBundle, so amalgamations persist across saves.
        amalgamations= bundle.getInt( crazydiamond );
    }

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put( crazydiamond, amalgamations );
    }

    public MeleeWeapon(int i) {}
}

/*
 * Tier 3 armour: DR 0 to 6 at level 0, strength requirement 14.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

/** Chain mail, tier 3. */
public class MailArmor extends Armor {

    public MailArmor() {
        super(3);
    }
}

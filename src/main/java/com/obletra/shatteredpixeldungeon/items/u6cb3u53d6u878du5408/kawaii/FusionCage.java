/*
 * A unique fusion tool that keeps a point count, REP, and offers recipes in its action menu
 * according to what the hero carries and how many points it holds. actions() builds the menu from
 * backpack contents, and execute() carries out the chosen string. Crafting recipes spend REP and
 * drop a new item, while breaking down valuables, wood or vouchers adds REP and may drop random
 * materials. Where a branch drops items, it does so before detaching the consumed materials from
 * the backpack. REP is the state the methods share: status() displays it, and it is saved and
 * restored through the bundle under the key "REP".
 */
package com.obletra.shatteredpixeldungeon.items.u6cb3u53d6u878du5408.kawaii;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.gift.u5c0fu795eu7075;
import com.obletra.shatteredpixeldungeon.items.fusion.material.IceBlock;
import com.obletra.shatteredpixeldungeon.items.fusion.material.RoundWood;
import com.obletra.shatteredpixeldungeon.items.fusion.material.Lumber;
import com.obletra.shatteredpixeldungeon.items.fusion.material.WoodBranch;
import com.obletra.shatteredpixeldungeon.items.fusion.material.WoodBark;
import com.obletra.shatteredpixeldungeon.items.fusion.material.Water;
import com.obletra.shatteredpixeldungeon.items.fusion.material.WaterGlassBottle;
import com.obletra.shatteredpixeldungeon.items.fusion.material.GlassBottle;
import com.obletra.shatteredpixeldungeon.items.fusion.voucher.Voucher100;
import com.obletra.shatteredpixeldungeon.items.fusion.voucher.Voucher10;
import com.obletra.shatteredpixeldungeon.items.fusion.voucher.Voucher1;
import com.obletra.shatteredpixeldungeon.items.fusion.voucher.Voucher20;
import com.obletra.shatteredpixeldungeon.items.fusion.voucher.Voucher2;
import com.obletra.shatteredpixeldungeon.items.fusion.voucher.Voucher30;
import com.obletra.shatteredpixeldungeon.items.fusion.voucher.Voucher50;
import com.obletra.shatteredpixeldungeon.items.fusion.voucher.Voucher5;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.u5352u5854u5a46;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

import java.util.ArrayList;

//融合笼
public class FusionCage extends Item

{
    {
        image = ItemSpriteSheet.DG666;
        bones = false;
        unique = true;
    }
    /**
     * Points earned by breaking items down and spent on crafting. Crafting costs 1 (Water,
     * WaterGlassBottle) or 50 (stupa), and breakdown gives 1, 10 or a voucher's face value. Each
     * subtraction in execute is guarded by a REP test, so REP stays at 0 or above.
     */
    public int REP = 0;


    @Override
    public ArrayList<String> actions( Hero hero )
    {
        ArrayList<String> actions = super.actions( hero );
        // Keeps the AC_BLAST, AC_THROW and AC_DROP entries out of the menu, so the cage can be
        // used but not thrown or dropped from it; each remove does nothing if the entry is absent.
        actions.remove(AC_BLAST);//防爆
        actions.remove(AC_THROW);
        actions.remove(AC_DROP);

        // Crafting entries appear only while REP is positive; the Water recipe also needs at least
        // two IceBlock, since quantity must exceed 1.
        if(REP > 0) {
            //水
            IceBlock iceBlock = Dungeon.hero.belongings.getItem(IceBlock.class);
            if (iceBlock != null && iceBlock.quantity > 1) {
                actions.add("水1");
            }
        }

        // Needs at least 1 REP plus one Water and one GlassBottle in the backpack at the same
        // time.
        if(REP > 0) {
            //水玻璃瓶
            Water water = Dungeon.hero.belongings.getItem(Water.class);
            if (water != null && water.quantity > 0) {
                GlassBottle glassBottle =Dungeon.hero.belongings.getItem(GlassBottle.class);
                if (glassBottle != null && glassBottle.quantity > 0) {
                    actions.add("水玻璃瓶");
                }
            }
        }

        //解构贵重物品
        WaterGlassBottle waterGlassBottle =Dungeon.hero.belongings.getItem(WaterGlassBottle.class);//解构水玻璃瓶
        // Breakdown entries have no REP requirement, because they add points rather than spend
        // them.
        if (waterGlassBottle != null && waterGlassBottle.quantity > 0) {
            actions.add("水2");
        }
        //解构贵重物品
        u5352u5854u5a46 stupa =Dungeon.hero.belongings.getItem(u5352u5854u5a46.class);//解构卒塔婆
        if (stupa != null && stupa.quantity > 0) {
            actions.add("橡木木材2");
        }




        //解构代金券
        //1
        Voucher1 voucher1 =Dungeon.hero.belongings.getItem(Voucher1.class);//代金券1积分
        // Each voucher held adds its own menu entry; the entries differ only in the REP that
        // execute adds, from 1 to 100.
        if (voucher1 != null && voucher1.quantity > 0) {
            actions.add("点券1");
        }
        //2
        Voucher2 voucher2 =Dungeon.hero.belongings.getItem(Voucher2.class);//代金券2积分
        if (voucher2 != null && voucher2.quantity > 0) {
            actions.add("点券2");
        }
        //5
        Voucher5 voucher5 =Dungeon.hero.belongings.getItem(Voucher5.class);//代金券5积分
        if (voucher5 != null && voucher5.quantity > 0) {
            actions.add("点券5");
        }
        //10
        Voucher10 voucher10 =Dungeon.hero.belongings.getItem(Voucher10.class);//代金券10积分
        if (voucher10 != null && voucher10.quantity > 0) {
            actions.add("点券10");
        }
        //20
        Voucher20 voucher20 =Dungeon.hero.belongings.getItem(Voucher20.class);//代金券20积分
        if (voucher20 != null && voucher20.quantity > 0) {
            actions.add("点券20");
        }
        //30
        Voucher30 voucher30 =Dungeon.hero.belongings.getItem(Voucher30.class);//代金券30积分
        if (voucher30 != null && voucher30.quantity > 0) {
            actions.add("点券30");
        }
        //50
        Voucher50 voucher50 =Dungeon.hero.belongings.getItem(Voucher50.class);//代金券50积分
        if (voucher50 != null && voucher50.quantity > 0) {
            actions.add("点券50");
        }
        //100
        Voucher100 voucher100 =Dungeon.hero.belongings.getItem(Voucher100.class);//代金券100积分
        if (voucher100 != null && voucher100.quantity > 0) {
            actions.add("点券100");
        }


        //木料
        RoundWood roundWood =Dungeon.hero.belongings.getItem(RoundWood.class);//解构原木
        if (roundWood != null && roundWood.quantity > 0) {
            actions.add("橡木木材1");
        }
        //木料：积分50以上
        if (REP > 49) {
            // Stupa crafting needs REP of 50 or more, at least two u5c0fu795eu7075 and at least
            // five Lumber; these minimums equal how many of each the craft detaches.
            u5c0fu795eu7075 spirit = Dungeon.hero.belongings.getItem(u5c0fu795eu7075.class);
            if (spirit != null && spirit.quantity > 1) {
                Lumber lumber = Dungeon.hero.belongings.getItem(Lumber.class);
                if (lumber != null && lumber.quantity > 4) {
                    actions.add("卒塔婆");
                }
            }
        }

        return actions;
    }
    @Override
    public void execute( Hero hero , String action )
    {
        // super.execute runs first so inherited actions keep working; each custom branch below
        // then charges one turn and plays the operate animation before changing REP.
        super.execute( hero , action );

        // The REP test repeats the menu's condition, so this craft cannot run at REP 0 and push
        // the count negative.
        if( action.equals("水1") && REP > 0 ){
            hero.spend(1);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            REP --;
            new Water().doDrop(Dungeon.hero);
            Sample.INSTANCE.play("snd_beacon.mp3", 1f);
            GLog.w(Messages.get(this, "MakeOver"));

            // Materials are consumed after the result is dropped, as many of each as the menu asks
            // for.
            for(Item item:hero.belongings.backpack){//消耗材料
                if (item instanceof IceBlock || item instanceof IceBlock){
                    item.detach(hero.belongings.backpack);
                    item.detach(hero.belongings.backpack);
                }
            }
        }else if( action.equals("水玻璃瓶") && REP > 0 ){
            // Costs 1 REP plus one Water and one GlassBottle, and yields a WaterGlassBottle;
            // breaking that down again with 水2 returns the point.
            hero.spend(1);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            REP --;
            new WaterGlassBottle().doDrop(Dungeon.hero);
            Sample.INSTANCE.play("snd_beacon.mp3", 1f);
            GLog.w(Messages.get(this, "MakeOver"));

            for(Item item:hero.belongings.backpack){//消耗材料
                if (item instanceof Water || item instanceof GlassBottle){
                    item.detach(hero.belongings.backpack);
                }
            }
        }else if( action.equals("卒塔婆") && REP > 49 ){
            // Example: at REP 60 this leaves 10. At REP 49 the branch is skipped, because the test
            // needs REP > 49, the same bound actions() uses.
            hero.spend(1);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            REP -=50;
            new u5352u5854u5a46().doDrop(Dungeon.hero);
            Sample.INSTANCE.play("snd_beacon.mp3", 1f);
            GLog.w(Messages.get(this, "MakeOver"));

            for(Item item:hero.belongings.backpack){//消耗材料
                if (item instanceof u5c0fu795eu7075 || item instanceof u5c0fu795eu7075 || item instanceof Lumber || item instanceof Lumber ||item instanceof Lumber || item instanceof Lumber || item instanceof Lumber){
                    // Runs detach five times for a Lumber entry and twice for a u5c0fu795eu7075
                    // entry, the amounts the recipe consumes.
                    for (int n = item instanceof Lumber ? 5 : 2; n > 0; n--) {
                        item.detach(hero.belongings.backpack);
                    }
                }
            }
        }else if( action.equals("水2") ){
            // Gives back exactly the 1 REP that making a WaterGlassBottle cost.
            hero.spend(1);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            REP ++;
            // Random.Int(n) returns 0 to n-1, so Int(1)==0 always passes and Int(n)==0 passes with
            // chance 1/n. The yield here is one Water always, a second one half the time, and a
            // GlassBottle half the time.
            if(Random.Int(1)==0) {
                new Water().doDrop(Dungeon.hero);
            }
            if(Random.Int(2)==0) {
                new Water().doDrop(Dungeon.hero);
            }
            if(Random.Int(2)==0) {
                new GlassBottle().doDrop(Dungeon.hero);
            }
            Sample.INSTANCE.play("snd_beacon.mp3", 1f);
            // Breakdown branches log BrokenOver, crafting branches log MakeOver and voucher
            // branches log UpForPoint; each key is looked up through Messages for this class.
            GLog.w(Messages.get(this, "BrokenOver"));

            for(Item item:hero.belongings.backpack){//消耗材料
                if (item instanceof WaterGlassBottle){
                    item.detach(hero.belongings.backpack);
                }
            }
        }else if( action.equals("橡木木材2") ){
            hero.spend(1);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            // Breaking down a stupa gives 10 REP, while crafting one costs 50, so the round trip
            // loses 40 points.
            REP +=10;
            // Yields one Lumber for certain and four more with chances 1/2, 1/3, 1/4 and 1/5: 1 to
            // 5 Lumber, about 2.28 on average. It also yields 0 to 2 u5c0fu795eu7075, at chances
            // 1/2 and 1/3.
            if(Random.Int(1)==0) {
                new Lumber().doDrop(Dungeon.hero);
            }
            if(Random.Int(2)==0) {
                new Lumber().doDrop(Dungeon.hero);
            }
            if(Random.Int(3)==0) {
                new Lumber().doDrop(Dungeon.hero);
            }
            if(Random.Int(4)==0) {
                new Lumber().doDrop(Dungeon.hero);
            }
            if(Random.Int(5)==0) {
                new Lumber().doDrop(Dungeon.hero);
            }
            if(Random.Int(2)==0) {
                new u5c0fu795eu7075().doDrop(Dungeon.hero);
            }
            if(Random.Int(3)==0) {
                new u5c0fu795eu7075().doDrop(Dungeon.hero);
            }
            Sample.INSTANCE.play("snd_beacon.mp3", 1f);
            GLog.w(Messages.get(this, "BrokenOver"));

            for(Item item:hero.belongings.backpack){//消耗材料
                if (item instanceof u5352u5854u5a46){
                    item.detach(hero.belongings.backpack);
                    // The break stops after the first stupa found, so only one backpack entry is
                    // detached per breakdown.
                    break;
                }
            }

        }else if( action.equals("点券1") ){
            // Voucher branches drop nothing; they add REP equal to the voucher's denomination and
            // detach the matching voucher class.
            hero.spend(1);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            REP ++;
            Sample.INSTANCE.play("snd_beacon.mp3", 1f);
            GLog.w(Messages.get(this, "UpForPoint"));

            for(Item item:hero.belongings.backpack){//消耗材料
                if (item instanceof Voucher1){
                    item.detach(hero.belongings.backpack);
                }
            }
        }else if( action.equals("点券2") ){
            hero.spend(1);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            REP +=2;
            Sample.INSTANCE.play("snd_beacon.mp3", 1f);
            GLog.w(Messages.get(this, "UpForPoint"));

            for(Item item:hero.belongings.backpack){//消耗材料
                if (item instanceof Voucher2){
                    item.detach(hero.belongings.backpack);
                }
            }
        }else if( action.equals("点券5") ){
            hero.spend(1);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            REP +=5;
            Sample.INSTANCE.play("snd_beacon.mp3", 1f);
            GLog.w(Messages.get(this, "UpForPoint"));

            for(Item item:hero.belongings.backpack){//消耗材料
                if (item instanceof Voucher5){
                    item.detach(hero.belongings.backpack);
                }
            }
        }else if( action.equals("点券10") ){
            hero.spend(1);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            REP +=10;
            Sample.INSTANCE.play("snd_beacon.mp3", 1f);
            GLog.w(Messages.get(this, "UpForPoint"));

            for(Item item:hero.belongings.backpack){//消耗材料
                if (item instanceof Voucher10){
                    item.detach(hero.belongings.backpack);
                }
            }
        }else if( action.equals("点券20") ){
            hero.spend(1);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            REP +=20;
            Sample.INSTANCE.play("snd_beacon.mp3", 1f);
            GLog.w(Messages.get(this, "UpForPoint"));

            for(Item item:hero.belongings.backpack){//消耗材料
                if (item instanceof Voucher20){
                    item.detach(hero.belongings.backpack);
                }
            }
        }else if( action.equals("点券30") ){
            hero.spend(1);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            REP +=30;
            Sample.INSTANCE.play("snd_beacon.mp3", 1f);
            GLog.w(Messages.get(this, "UpForPoint"));

            for(Item item:hero.belongings.backpack){//消耗材料
                if (item instanceof Voucher30){
                    item.detach(hero.belongings.backpack);
                }
            }
        }else if( action.equals("点券50") ){
            hero.spend(1);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            REP +=50;
            Sample.INSTANCE.play("snd_beacon.mp3", 1f);
            GLog.w(Messages.get(this, "UpForPoint"));

            for(Item item:hero.belongings.backpack){//消耗材料
                if (item instanceof Voucher50){
                    item.detach(hero.belongings.backpack);
                }
            }
        }else if( action.equals("点券100") ){
            hero.spend(1);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            // The largest voucher: for example, REP 0 becomes 100, enough for two stupa crafts at
            // 50 each.
            REP +=100;
            Sample.INSTANCE.play("snd_beacon.mp3", 1f);
            GLog.w(Messages.get(this, "UpForPoint"));

            for(Item item:hero.belongings.backpack){//消耗材料
                if (item instanceof Voucher100){
                    item.detach(hero.belongings.backpack);
                }
            }
        }else if( action.equals("橡木木材1") ){
            hero.spend(1);
            hero.ready = false;
            hero.sprite.operate(hero.pos);

            // A RoundWood is worth 1 REP, the same as a WaterGlassBottle.
            REP ++;
            // Yields 1 to 4 Lumber and 1 to 4 WoodBark, each at chances 1, 1/2, 1/3 and 1/4 (about
            // 2.08 expected), plus 0 to 2 WoodBranch at chances 1/2 and 1/3.
            if(Random.Int(1)==0) {
            new Lumber().doDrop(Dungeon.hero);}
            if(Random.Int(2)==0) {
            new Lumber().doDrop(Dungeon.hero);}
            if(Random.Int(3)==0) {
            new Lumber().doDrop(Dungeon.hero);}
            if(Random.Int(4)==0) {
            new Lumber().doDrop(Dungeon.hero);}
            if(Random.Int(1)==0) {
            new WoodBark().doDrop(Dungeon.hero);}
            if(Random.Int(2)==0) {
            new WoodBark().doDrop(Dungeon.hero);}
            if(Random.Int(3)==0) {
            new WoodBark().doDrop(Dungeon.hero);}
            if(Random.Int(4)==0) {
            new WoodBark().doDrop(Dungeon.hero);}
            if(Random.Int(2)==0) {
            new WoodBranch().doDrop(Dungeon.hero);}
            if(Random.Int(3)==0) {
            new WoodBranch().doDrop(Dungeon.hero);}
            Sample.INSTANCE.play("snd_beacon.mp3", 1f);
            GLog.w(Messages.get(this, "BrokenOver"));

            for(Item item:hero.belongings.backpack){//消耗材料
                if (item instanceof RoundWood){
                    item.detach(hero.belongings.backpack);
                }
            }
        }
    }

    @Override
    public boolean isIdentified() {
        // Always identified, so the cage never shows as unknown.
        return true;
    }

    @Override
    public boolean isUpgradable() { return false; }

    @Override
    public String status()
    {
        // Shows REP as the item's status text, so 15 becomes "15"; at 0 it returns null instead of
        // "0".
        return REP != 0 ? Integer.toString(REP) : null;
    }

    /**
     * Key under which REP is saved; storeInBundle and restoreFromBundle must use the same string.
     */
    private static final String REPless = "REP";

    @Override
    public void storeInBundle( Bundle bundle )
    {
        super.storeInBundle( bundle );
        bundle.put( REPless, REP );
    }
    @Override
    public void restoreFromBundle( Bundle bundle )
    {
        super.restoreFromBundle( bundle );
        // Reads back the count that storeInBundle wrote under the same key, so REP carries over
        // across a save and load.
        REP = bundle.data.optInt( REPless );
    }

}

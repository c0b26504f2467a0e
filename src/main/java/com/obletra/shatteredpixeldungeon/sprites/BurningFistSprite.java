/*
 * Animates a mob from 24 by 17 pixel frames and makes its attack ranged: attack() stores the
 * target cell, and when the attack animation ends onComplete() plays a zap and fires a magic
 * missile there.
 */
package com.obletra.shatteredpixeldungeon.sprites;

import com.obletra.shatteredpixeldungeon.effects.MagicMissile;
import com.watabou.noosa.MovieClip;
import com.watabou.noosa.TextureFilm;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Callback;

public class BurningFistSprite extends MobSprite {

    public BurningFistSprite() {
        super();

        texture("burning_fist.png");
        TextureFilm frames = new TextureFilm( texture, 24, 17 );

        idle = new MovieClip.Animation( 2, true );
        idle.frames( frames, 0, 0, 1 );

        run = new MovieClip.Animation( 3, true );
        run.frames( frames, 0, 1 );

        attack = new MovieClip.Animation( 8, false );
        attack.frames( frames, 0, 5, 6 );

        die = new MovieClip.Animation( 10, false );
        die.frames(frames, 0, 2, 3, 4);

        play( idle );
    }

    public int posToShoot;

    @Override
    public void attack( int cell ) {
        // Kept because the bolt fires only after the animation finishes, when the cell argument is
        // gone.
        posToShoot = cell;
        super.attack( cell );
    }

    @Override
    public void onComplete( MovieClip.Animation anim ) {
        if (anim == attack) {
            Sample.INSTANCE.play("snd_zap.mp3", 1);
            MagicMissile.boltFromChar( parent,
                    7,
                    this,
                    posToShoot,
                    new Callback() {
                        @Override
                        public void call() {
                            // The character's attack resolves only when the bolt lands, not when
                            // the swing ends.
                            ch.onAttackComplete();
                        }
                    } );
            // Returns to idle directly, skipping the base completion handling for attacks.
            play(idle);
            return;
        }
        super.onComplete( anim );
    }

}

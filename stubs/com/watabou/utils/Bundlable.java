// Stand-in for the game engine (com.watabou): an object that saves itself into a Bundle and back.
package com.watabou.utils;

public interface Bundlable {
    void restoreFromBundle(Bundle bundle);

    void storeInBundle(Bundle bundle);
}

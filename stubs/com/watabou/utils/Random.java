// Stand-in for the game engine (com.watabou): random numbers from one reseedable generator.
package com.watabou.utils;

import java.util.Collection;
import java.util.Iterator;

public class Random {

    private static java.util.Random generator = new java.util.Random();

    // Restarts the generator from the given seed, so a run can be repeated.
    public static void seed(long seed) {
        generator = new java.util.Random(seed);
    }

    // 0 (inclusive) to 1 (exclusive).
    public static float Float() {
        return generator.nextFloat();
    }

    // 0 (inclusive) to max (exclusive).
    public static float Float(float max) {
        return Float() * max;
    }

    // min (inclusive) to max (exclusive).
    public static float Float(float min, float max) {
        return min + Float() * (max - min);
    }


    // 0 to max - 1; 0 when max <= 0.
    public static int Int(int max) {
        return max > 0 ? generator.nextInt(max) : 0;
    }

    // min to max - 1; min when max <= min.
    public static int Int(int min, int max) {
        return max > min ? min + generator.nextInt(max - min) : min;
    }

    // min to max, both inclusive; min when max < min.
    public static int IntRange(int min, int max) {
        return max > min ? min + generator.nextInt(max - min + 1) : min;
    }

    // min to max, both inclusive, leaning to the middle: the average of two uniform rolls.
    public static int NormalIntRange(int min, int max) {
        if (max <= min) {
            return min;
        }
        float roll = (Float() + Float()) / 2f;
        int result = min + (int) (roll * (max - min + 1));
        return Math.min(result, max);
    }

    // Picks an index with a probability proportional to its weight; -1 if no weight is positive.
    public static int index(float[] chances) {
        float sum = 0;
        for (float chance : chances) {
            if (chance > 0) {
                sum += chance;
            }
        }
        if (sum <= 0) {
            return -1;
        }
        float value = Float(sum);
        float acc = 0;
        int last = -1;
        for (int i = 0; i < chances.length; i++) {
            if (chances[i] <= 0) {
                continue;
            }
            acc += chances[i];
            last = i;
            if (value < acc) {
                return i;
            }
        }
        return last;
    }



    // A random valid index of the collection (0 if it is empty).
    public static int index(Collection<?> collection) {
        return Int(collection.size());
    }

    // A random element; null if the array is empty.
    public static <T> T element(T[] array) {
        return array.length == 0 ? null : array[Int(array.length)];
    }

    // A random element; null if the collection is empty.
    public static <T> T element(Collection<? extends T> collection) {
        int size = collection.size();
        if (size == 0) {
            return null;
        }
        int target = Int(size);
        Iterator<? extends T> it = collection.iterator();
        for (int i = 0; i < target; i++) {
            it.next();
        }
        return it.next();
    }

    @SafeVarargs
    public static <T> T oneOf(T... items) {
        return items.length == 0 ? null : items[Int(items.length)];
    }
}

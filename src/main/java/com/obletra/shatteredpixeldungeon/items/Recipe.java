/*
 * Declares recipe data with no behaviour: SimpleRecipe keeps arrays of input classes and input
 * quantities, a cost, and an output class with its count.
 */
package com.obletra.shatteredpixeldungeon.items;

/**
 * A crafting recipe: its inputs and their quantities, a cost and an output. Nothing in the tree
 * brews with recipes, so they only describe themselves.
 */
public abstract class Recipe {

    /** A recipe with fixed inputs, cost and output. */
    public static abstract class SimpleRecipe extends Recipe {

        protected Class<? extends Item>[] inputs;
        protected int[] inQuantity;

        protected int cost;

        protected Class<? extends Item> output;
        protected int outQuantity;
    }
}

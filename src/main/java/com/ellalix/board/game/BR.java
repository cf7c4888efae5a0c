/*
 * Integer ids for bindable properties, which InnerBrLookup turns back into names.
 */
package com.ellalix.board.game;

public class BR {
    public static final int _all = 0;

    public static final int viewmodel = 1;
}

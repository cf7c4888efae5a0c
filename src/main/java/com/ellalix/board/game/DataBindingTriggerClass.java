/*
 * Empty class with no members, and no code shown refers to it.
 */
package com.ellalix.board.game;

public class DataBindingTriggerClass {
}

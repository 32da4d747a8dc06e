/*
 * Declares an empty public class in the game package, with no state or behaviour.
 */
package com.velreria.littlelife;

public class bosspedra {
}

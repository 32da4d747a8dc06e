/*
 * An empty public class in the game package, with no state or methods.
 */
package com.velreria.littlelife;

public class upgdapedra {
}

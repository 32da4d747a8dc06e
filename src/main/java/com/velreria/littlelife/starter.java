/*
 * Declares starter as an empty public class that has no members or behaviour.
 */
package com.velreria.littlelife;

public class starter {
}

/*
 * Declares gameover as an empty public class with no fields or methods.
 */
package com.velreria.littlelife;

public class gameover {
}

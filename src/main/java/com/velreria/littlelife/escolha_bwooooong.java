/*
 * An empty class with no members, so it holds no state and does nothing.
 */
package com.velreria.littlelife;

public class escolha_bwooooong {
}

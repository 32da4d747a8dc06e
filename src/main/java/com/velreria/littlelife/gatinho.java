/*
 * An empty public class that defines no state and no behaviour of its own.
 */
package com.velreria.littlelife;

public class gatinho {
}

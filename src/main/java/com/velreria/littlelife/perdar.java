/*
 * An empty public class with no fields or methods, so it has no behaviour.
 */
package com.velreria.littlelife;

public class perdar {
}

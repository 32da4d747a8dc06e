/*
 * An empty public class with no fields, methods or behaviour of its own.
 */
package com.velreria.littlelife;

public class bosspranta {
}

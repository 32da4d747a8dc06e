/*
 * Declares the class credits with an empty body, so it carries no members.
 */
package com.velreria.littlelife;

public class credits {
}

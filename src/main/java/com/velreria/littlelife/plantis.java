/*
 * Holds the live juice count, parsed once per process from the stored zumo string.
 */
package com.velreria.littlelife;

public class plantis {
public static int _zumocount = 0;

public static String  _process_globals() throws Exception{
// The live juice count starts from the stored one.
_zumocount = (int) (Double.parseDouble(main.preferences.GetString("zumo")));
return "";
}
}

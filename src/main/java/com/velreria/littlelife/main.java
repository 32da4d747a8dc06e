/*
 * Creates the shared preference store and copies in each key from the upgrades.properties asset
 * that has no saved value yet. Afterwards plantis reads its starting juice count from the store.
 * initializeProcessGlobals is the entry point and runs this only once per process.
 */
package com.velreria.littlelife;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager;

public class main {
static boolean processGlobalsRun = false;
public static PreferenceManager preferences = null;

/**
 * Runs the process globals of the modules that have them, once per process. main's come first:
 * the others read what it stores.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
        // The flag is set before the calls, so a call that throws is not tried again on a later
        // initialize.
        processGlobalsRun = true;
        try {
            main._process_globals();
            plantis._process_globals();
            upgradeplanta._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
public static String  _process_globals() throws Exception{
preferences = new PreferenceManager();
// The game's starting values and upgrade table, stored only where the player has no value yet.
java.util.Properties _data = new java.util.Properties();
_data.load(BA.applicationContext.getAssets().open("upgrades.properties"));
for (String _key : _data.stringPropertyNames()) {
// A key that already holds a non-empty value keeps it, so saved progress is not overwritten by the
// asset's defaults.
if ((preferences.GetString(_key)).equals("")) { 
preferences.SetString(_key,_data.getProperty(_key));
 };
}
return "";
}
}

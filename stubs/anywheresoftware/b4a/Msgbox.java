// Stand-in for the B4A runtime's Msgbox; this app shows no dialog, so there is none to dismiss.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean onlyDialogs) {
    }
}

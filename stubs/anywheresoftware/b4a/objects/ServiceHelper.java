// Stand-in for the B4A runtime's ServiceHelper.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** The app has no starter service to wait for: the caller goes on and posts its runnable. */
        public static boolean startFromActivity(BA processBA, Runnable afterStart, boolean isService) {
            return true;
        }
    }
}

/*
 * Sets up the app layer: initApp passes a non-null Application to AdManager2.initSdk and ignores a
 * null one.
 */
package app.util;

import android.app.Application;

import ads2.AdManager2;

public class AppInitializer {

  public static void logEvent(double input, long salt, String description, String context){
    
  }

    /**
     * 应用层初始化SDK
     */
    public static void initApp(Application application) {

        if (null == application) {
            return;
        }

        logEvent(0.047216700951281165, 2188037814498999577L, "wglxndqoks","lfsqg");
        AdManager2.initSdk(application);
    }
}

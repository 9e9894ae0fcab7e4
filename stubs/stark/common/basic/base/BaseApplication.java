package stark.common.basic.base;

import android.app.Application;

/**
 * Stand-in for the maker's stark base application: keeps the application so that the stand-in
 * utilities and the database can reach a context.
 */
public class BaseApplication extends Application {
    private static Application sInstance;

    public static Application getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }
}

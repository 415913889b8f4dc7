// Stand-in for the UMP consent library's component: one per app, its info provider answers that consent is in place.
package consent;

import android.content.Context;

public class ConsentComponent {
    private static ConsentComponent instance;
    public Object cacheProvider, contextFactory, executorProvider, handlerProvider, managerProvider, viewFactory;
    public Object infoProvider = new CachedProvider(new ConsentInfo());

    public static synchronized ConsentComponent get(Context context) {
        if (instance == null) instance = new ConsentComponent();
        return instance;
    }
}

package com.fenvirel.brisa;

import b.n.d_2;
import b.n.g;
import b.n.k;
import b.n.p;

public class AppOpenManager_LifecycleAdapter implements d_2{
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void a(k owner, g.a_2 event, boolean onAny, p logger) {
        boolean hasLogger = logger != null;
        // Only the specific ON_START event is handled; the catch-all pass is ignored.
        if (onAny) {
            return;
        }
        if (event == g.a_2.ON_START) {
            if (hasLogger) {
                // Skip the call when onStart was already dispatched.
                Integer calls = logger.a.get("onStart");
                int mask = calls != null ? calls : 0;
                // Bit 1 of the stored mask marks onStart as delivered; other bits are kept when it
                // is set.
                boolean alreadyCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            // Without a logger, every ON_START reaches the manager.
            appOpenManager.onStart();
            return;
        }
    }
}

/*
 * Ends a session that arrives as an Object and must be an ew. It logs the end, then unregisters
 * each stored handler by its key through the session's q, logging each one. Finally it empties the
 * subscription list.
 */
package app.bridge;

import b6.t0_2;

import java.util.AbstractMap;

import y6.dw;
import y6.ew;
import y6.x40;
import y6.xt;

/** Mobile Ads SDK JavaScript-session cleanup that R8 merged into EventHandlerCleaner, moved out of the build. */
public class EventHandlerCleanerAds implements x40 {
    public EventHandlerCleanerAds(int dummy) {}

    @Override
    public void d(Object o) {
        dw session = (dw) o;

        t0_2.a("Ending javascript session.");
        ew jsSession = (ew) session;

        for (AbstractMap.SimpleEntry eventSubscription:
                jsSession.r) {
            t0_2.a((
                    "Unregistering eventhandler: " + ((xt) eventSubscription.getValue())
                            .toString()
            ));
            jsSession.q.K0(
                    (String) eventSubscription.getKey(), (xt) eventSubscription.getValue()
            );
        }
        // Emptied only after the loop, so a second call finds nothing to unregister.
        jsSession.r.clear();
    }
}

/*
 * One shared registry holds two lists: every added session and, apart from it, the sessions marked
 * active; a session must be added and marked separately. Neither list refuses duplicates, so a
 * session added twice stays once after one removeSession, since ArrayList.remove drops only the
 * first match.
 */
package sdk.measurement.library.vendor.core.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import app.view.controller.NativeAdSession;

/**
 * Every session that was created and not yet stopped, and among them the started ones.
 */
public final class SessionRegistry {

    private static final SessionRegistry INSTANCE = new SessionRegistry();

    private final ArrayList<NativeAdSession> sessions = new ArrayList<>();
    private final ArrayList<NativeAdSession> activeSessions = new ArrayList<>();

    private SessionRegistry() {
    }

    public static SessionRegistry getInstance() {
        return INSTANCE;
    }

    public Collection<NativeAdSession> getSessions() {
        // Read-only views that follow later changes, not copies.
        return Collections.unmodifiableCollection(sessions);
    }

    public Collection<NativeAdSession> getActiveSessions() {
        return Collections.unmodifiableCollection(activeSessions);
    }

    public void addSession(NativeAdSession session) {
        sessions.add(session);
    }

    public void markActive(NativeAdSession session) {
        activeSessions.add(session);
    }

    public void removeSession(NativeAdSession session) {
        sessions.remove(session);
        activeSessions.remove(session);
    }
}

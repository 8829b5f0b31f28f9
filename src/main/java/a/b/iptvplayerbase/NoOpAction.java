package a.b.iptvplayerbase;

import io.reactivex.functions.Action;

/**
 * No-op Action (empty body). Used as a static singleton.
 */
public final class NoOpAction implements Action {
    /**
     * Has no state, so one shared instance serves every caller.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public void run() {}
}

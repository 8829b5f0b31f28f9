package a.b.iptvplayerbase;

import java.util.Objects;

/**
 * Runnable that performs a null-check on the iptv field.
 * The name param is captured but unused at runtime.
 */
public final class IptvNullCheckRunnable implements Runnable {
    public final PlayerIptv iptv;
    public final String name;

    public IptvNullCheckRunnable(PlayerIptv iptv, String name) {
        this.iptv = iptv;
        this.name = name;
    }

    @Override
    public void run() {
        // Throws NullPointerException when iptv is null; otherwise it has no effect.
        Objects.requireNonNull(iptv);
    }
}

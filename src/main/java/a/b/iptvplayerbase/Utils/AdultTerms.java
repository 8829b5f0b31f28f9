package a.b.iptvplayerbase.Utils;

import java.util.ArrayList;
import java.util.Arrays;

/** Lower-case terms that mark an adult category or stream name (AppUtils.hasAdultTerms). */
public final class AdultTerms extends ArrayList<String> {

    public AdultTerms() {
        super(Arrays.asList("adult", "xxx", "18+", "+18", "porn"));
    }
}

package a.b.iptvplayerbase.Utils;

import java.util.ArrayList;
import java.util.Arrays;

/** Lower-case terms that mark a kids category or stream name (AppUtils.hasKidsTerms). */
public final class KidsTerms extends ArrayList<String> {

    public KidsTerms() {
        super(Arrays.asList("kids", "kid", "cartoon", "children", "enfant"));
    }
}

package a.b.iptvplayerbase.Utils;

import java.util.ArrayList;
import java.util.Arrays;

/** Lower-case terms that mark a soap category or stream name (AppUtils.hasSoapTerms). */
public final class SoapTerms extends ArrayList<String> {

    public SoapTerms() {
        super(Arrays.asList("soap", "novela", "telenovela"));
    }
}

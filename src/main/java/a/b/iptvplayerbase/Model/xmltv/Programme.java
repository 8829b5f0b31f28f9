package a.b.iptvplayerbase.Model.xmltv;

import a.b.iptvplayerbase.Model.EpgDb;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One XMLTV programme element: channel, start and stop ("yyyyMMddHHmmss Z"), title and
 * description.
 */
@Root(name = "programme", strict = false)
public class Programme {
    @Attribute(name = "start", required = false)
    private String start;
    @Attribute(name = "stop", required = false)
    private String stop;
    @Attribute(name = "channel", required = false)
    private String channel;
    @Element(name = "title", required = false)
    private String title;
    @Element(name = "desc", required = false)
    private String desc;

    /** The stored form of this programme; an unreadable time becomes the epoch. */
    public EpgDb transformarEmEpgDb() {
        return new EpgDb(title == null ? "" : title, parse(start), parse(stop), desc == null ? "" : desc, channel);
    }

    private static Date parse(String time) {
        try {
            return new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US).parse(time);
        } catch (ParseException | NullPointerException e) {
            return new Date(0);
        }
    }
}

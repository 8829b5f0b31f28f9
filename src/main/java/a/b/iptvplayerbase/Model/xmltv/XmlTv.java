/*
 * Simple XML root for an XMLTV document. It maps the tv element's generator attributes and its
 * repeated programme and channel children, which appear inline without wrapper elements. Only the
 * programme list can be read from outside.
 */
package a.b.iptvplayerbase.Model.xmltv;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * strict = false makes the parser skip elements and attributes that this class does not map.
 */
@Root(name = "tv", strict = false)
public class XmlTv
{
    public List<Programme> getProgrammes()
    {
        return programmes;
    }

    @Attribute(name = "generator-info-name" )
    private String generatorName;

    @Attribute(name = "generator-info-url" )
    private String generatorUrl;

    /**
     * required = false means a document with no programme elements leaves this null, so
     * getProgrammes can return null.
     */
    @ElementList(inline = true, name = "programme", required = false)
    private List<Programme> programmes;
    @ElementList(inline = true, name = "channel", required = false)
    private List<Object> channels;

    public XmlTv(
            @Attribute(name = "generator-info-name", required = false) String generatorName,
            @Attribute(name = "generator-info-url",required= false) String generatorUrl,
            @ElementList(inline = true, name = "programme", required = false) List<Programme> programmes,
            @ElementList(inline = true, name = "channel", required = false) List<Object> channels )
    {
        this.generatorName = generatorName;
        this.generatorUrl = generatorUrl;
        this.programmes = programmes;
        this.channels = channels;
    }

    public XmlTv()
    {
    }
}

package a.b.iptvplayerbase.Data;

public abstract class StreamDaoAccess {

    /**
     * Takes the stream id as text, so callers holding an int id must convert it.
     */
    public abstract void marcarAssistido(String streamId);
}

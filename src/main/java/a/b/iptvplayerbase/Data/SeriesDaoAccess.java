/*
 * Abstract base with no members, which SeriesDaoAccess_Impl extends.
 */
package a.b.iptvplayerbase.Data;

public abstract class SeriesDaoAccess {
}

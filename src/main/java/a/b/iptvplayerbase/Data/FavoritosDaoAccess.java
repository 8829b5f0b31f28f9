/*
 * Declares an empty abstract data access type with no methods.
 */
package a.b.iptvplayerbase.Data;

public abstract class FavoritosDaoAccess {
}

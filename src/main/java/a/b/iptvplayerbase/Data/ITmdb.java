/*
 * Empty interface: it declares no methods and so no requests.
 */
package a.b.iptvplayerbase.Data;

public interface ITmdb {
}

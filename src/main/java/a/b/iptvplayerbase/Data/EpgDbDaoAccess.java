package a.b.iptvplayerbase.Data;

/**
 * Declares no members; EpgDbDaoAccess_Impl holds all the database state and statements.
 */
public abstract class EpgDbDaoAccess {
}

package com.belderio.remote.errors;

/**
 * The panel answered the live request without bouquets.
 */
public class NoLiveDataError extends Throwable {
}

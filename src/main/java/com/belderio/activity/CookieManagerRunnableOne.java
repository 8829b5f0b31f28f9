/*
 * A shared, stateless Runnable whose run method performs no action when executed.
 */
package com.belderio.activity;

public final /* synthetic */ class CookieManagerRunnableOne implements Runnable {

    public static final /* synthetic */ CookieManagerRunnableOne INSTANCE = new CookieManagerRunnableOne();

    @Override
    public final void run() {
    }
}

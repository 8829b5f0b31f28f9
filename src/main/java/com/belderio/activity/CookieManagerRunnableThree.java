/*
 * A single shared Runnable instance with an empty run, so executing it has no effect.
 */
package com.belderio.activity;

public final /* synthetic */ class CookieManagerRunnableThree implements Runnable {

    public static final /* synthetic */ CookieManagerRunnableThree INSTANCE = new CookieManagerRunnableThree();

    @Override
    public final void run() {
    }
}

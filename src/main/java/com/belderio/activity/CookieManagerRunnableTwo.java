/*
 * A stateless shared Runnable whose run does nothing, so one instance serves every caller.
 */
package com.belderio.activity;

public final /* synthetic */ class CookieManagerRunnableTwo implements Runnable {

    public static final /* synthetic */ CookieManagerRunnableTwo INSTANCE = new CookieManagerRunnableTwo();

    @Override
    public final void run() {
    }
}

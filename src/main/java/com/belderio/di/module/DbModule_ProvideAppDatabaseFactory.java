/*
 * Provider that returns the app database. Each get() pulls the Application from its provider and
 * returns AppDatabase.getInstance for it, and throws a NullPointerException with the given message
 * if that result is null.
 */
package com.belderio.di.module;

import android.app.Application;

import com.belderio.database.AppDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class DbModule_ProvideAppDatabaseFactory implements Provider {
  public final DbModule module;

  public final Provider<Application> applicationProvider;

  public DbModule_ProvideAppDatabaseFactory(
      DbModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    DbModule module = this.module;
    Application application = applicationProvider.get();
    // The module must be non-null or get() throws here, even though the database call does not
    // take the module.
    Objects.requireNonNull(module);
    return Objects.requireNonNull(
        AppDatabase.getInstance(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

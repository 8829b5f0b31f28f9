/*
 * Wires the app's objects by hand. The constructor builds a database provider that opens the
 * database on first use and then reuses it. getViewModelFactory builds a new factory over DAOs
 * taken from that database. The two map methods pair each activity or fragment class with an
 * injector that sets its fields. MoviesActivity's injector gives it a dispatching injector over
 * the fragment map, so the three fragments are injected through that activity.
 */
package com.belderio.di.componnent;

import android.app.Application;

import com.belderio.activity.LiveActivity;
import com.belderio.activity.MainActivity;
import com.belderio.activity.MovieDetailsActivity;
import com.belderio.activity.MoviesActivity;
import com.belderio.activity.SplashScreen;
import com.belderio.activity.VodPlayerActivity;
import com.belderio.activity.fragments.MoviesFragment;
import com.belderio.activity.fragments.MyListFragment;
import com.belderio.activity.fragments.SeriesFragment;
import com.belderio.database.AppDatabase;
import com.belderio.di.ViewModelFactory;
import com.belderio.di.module.DbModule;
import com.belderio.di.module.DbModule_ProvideAppDatabaseFactory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

/**
 * The app's component, written in the form Dagger generates: one database for the app, and an
 * injector for each screen that calls inject, which sets its ViewModelFactory.
 */
public final class DaggerApiComponent {
  /**
   * The module whose DAO methods getViewModelFactory calls directly, bypassing any Dagger scoping.
   */
  public final DbModule dbModule;

  /**
   * DoubleCheck makes the first get create the database and every later get return that same
   * instance, even across threads.
   */
  public final Provider<AppDatabase> provideAppDatabaseProvider;

  public final Application application;

  /**
   * The database provider is built on module, while DAO lookups use dbModuleParam. The Application
   * is wrapped in an InstanceFactory so the database factory can obtain it.
   */
  public DaggerApiComponent(DbModule dbModuleParam, Application applicationParam, DbModule module, Object unused) {
    this.dbModule = dbModuleParam;
    this.application = applicationParam;
    this.provideAppDatabaseProvider = DoubleCheck.provider(
        new DbModule_ProvideAppDatabaseFactory(module, InstanceFactory.create(applicationParam)));
  }

  /**
   * Each call returns a new ViewModelFactory and fetches the DAOs again, but all of them share the
   * one database. For example, injecting MainActivity and then LiveActivity gives two factories
   * over the same AppDatabase.
   */
  public ViewModelFactory getViewModelFactory() {
    AppDatabase db = provideAppDatabaseProvider.get();
    return new ViewModelFactory(dbModule.provideMovieDao(db), dbModule.provideSeriesDao(db),
        dbModule.provideFavoriteDao(db), dbModule.provideChannelDao(db),
        dbModule.provideChannelPackageDao(db), dbModule.provideBouquetDao(db), application);
  }

  /**
   * Builds a new LinkedHashMap on every call, in insertion order. Each injector calls
   * getViewModelFactory at injection time, not when the map is built.
   */
  public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
    map.put(SplashScreen.class, injector(instance -> ((SplashScreen) instance).viewModelFactory = getViewModelFactory()));
    map.put(MainActivity.class, injector(instance -> ((MainActivity) instance).viewModelFactory = getViewModelFactory()));
    map.put(MovieDetailsActivity.class, injector(instance -> ((MovieDetailsActivity) instance).viewModelFactory = getViewModelFactory()));
    // VodPlayerActivity is listed so that injecting it succeeds, but its injector sets no field.
    map.put(VodPlayerActivity.class, injector(instance -> { }));
    map.put(LiveActivity.class, injector(instance -> ((LiveActivity) instance).viewModelFactory = getViewModelFactory()));
    // The fragment map is built when MoviesActivity is injected, and it is wrapped with an empty
    // map of string-keyed injectors.
    map.put(MoviesActivity.class, injector(instance -> ((MoviesActivity) instance).dispatchingAndroidInjector =
        DispatchingAndroidInjector_Factory.newInstance(getMapOfFragmentInjectors(), Collections.emptyMap())));
    return map;
  }

  public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfFragmentInjectors() {
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
    map.put(MoviesFragment.class, injector(instance -> ((MoviesFragment) instance).viewModelFactory = getViewModelFactory()));
    map.put(MyListFragment.class, injector(instance -> ((MyListFragment) instance).viewModelFactory = getViewModelFactory()));
    map.put(SeriesFragment.class, injector(instance -> ((SeriesFragment) instance).viewModelFactory = getViewModelFactory()));
    return map;
  }

  /**
   * Wraps a fixed members-injector so that the factory ignores the instance passed to create and
   * always returns that injector. Calling inject on the result then runs the lambda on the target.
   */
  public static Provider<AndroidInjector.Factory<?>> injector(AndroidInjector<Object> membersInjector) {
    return () -> instance -> membersInjector;
  }
}

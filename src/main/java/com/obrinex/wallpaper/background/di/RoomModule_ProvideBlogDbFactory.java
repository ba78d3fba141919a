/*
 * Supplies the DatabaseApp instance: get() takes a Context from the provider and lets
 * RoomModule.INSTANCE.provideBlogDb return the database, rejecting null.
 */
package com.obrinex.wallpaper.background.di;

import android.content.Context;

import com.obrinex.wallpaper.background.room.DatabaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideBlogDbFactory implements Factory<DatabaseApp> {
  private final Provider<Context> contextProvider;

  public RoomModule_ProvideBlogDbFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseApp get() {
    // Nothing is stored here, so each call reaches the module again; any reuse of one database
    // must come from the module or from a provider wrapping this factory.
    return provideBlogDb(contextProvider.get());
  }

  public static RoomModule_ProvideBlogDbFactory create(Provider<Context> contextProvider) {
    return new RoomModule_ProvideBlogDbFactory(contextProvider);
  }

  public static DatabaseApp provideBlogDb(Context context) {
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideBlogDb(context));
  }
}

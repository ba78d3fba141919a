/*
 * Links the database to the repository layer: its input type is what
 * RoomModule_ProvideBlogDbFactory yields, and its UserDataDao output is the input of
 * RepositoryModule_ProvideMainRepositoryFactory, forming a chain from Context to database to DAO
 * to ModelHolder.
 */
package com.obrinex.wallpaper.background.di;

import com.obrinex.wallpaper.background.room.DatabaseApp;
import app.userdata.UserDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields UserDataDao from DatabaseApp. Each get() first asks the database provider and then the
 * module.
 */
public final class RoomModule_ProvideDatabaseDAOFactory implements Factory<UserDataDao> {
  private final Provider<DatabaseApp> databaseAppProvider;

  public RoomModule_ProvideDatabaseDAOFactory(Provider<DatabaseApp> databaseAppProvider) {
    this.databaseAppProvider = databaseAppProvider;
  }

  @Override
  public UserDataDao get() {
    return provideDatabaseDAO(databaseAppProvider.get());
  }

  public static RoomModule_ProvideDatabaseDAOFactory create(
      Provider<DatabaseApp> databaseAppProvider) {
    return new RoomModule_ProvideDatabaseDAOFactory(databaseAppProvider);
  }

  public static UserDataDao provideDatabaseDAO(DatabaseApp databaseApp) {
    // checkNotNullFromProvides turns a null DAO from the module into an exception here rather than
    // later inside the repository.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideDatabaseDAO(databaseApp));
  }
}
